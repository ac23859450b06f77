/*
 * Shows question-and-answer pairs, one row per item, with the question and answer text set on each
 * bind.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnAskQuestionListBean;

public class QuestionAnswerAdapter  extends BaseQuickAdapter<LearnAskQuestionListBean, BaseViewHolder> {
    public QuestionAnswerAdapter() {
        super(R.layout.learn_item_question_and_answer, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, LearnAskQuestionListBean item) {
        // Only the text is set; the row has no click handlers.
        helper.setText(R.id.tv_question,item.getQ())
              .setText(R.id.tv_answer,item.getA());
    }
}
