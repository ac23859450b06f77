/*
 * Shows one true-or-false question and records the learner's choice in a
 * StudyVideoTopicCheckedBean. onCreateView inflates the layout once and reads TopicOption and
 * Checked from the arguments. initAdapter then builds the option list and stores the topic id, and
 * bindQuestion fills in the question text, the options and the correct letter. Tapping an option
 * updates answer, isRight and mindAns on the checked bean. While the fragment is started, it
 * listens for StudyVideoTopicEvent to reveal or clear answers.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.video.VideoRadioListAdapter;
import com.ixlavia.study.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoWhetherFragment extends Fragment{

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private VideoRadioListAdapter adapter;

    /**
     * topicOption supplies the question and its options, and topicChecked is the answer record
     * this fragment writes into.
     */
    private StudyVideoTopicOptionBean topicOption;
    private StudyVideoTopicCheckedBean topicChecked;

    private View rootView;


    /**
     * Must run before bindQuestion, which fills the adapter created here. It needs topicOption and
     * its topic bean to be non-null.
     */
    private void initAdapter() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoRadioListAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        topicChecked.setTopicId(topicOption.getTopicBean().getQASTORE_ID()); // 设置问题主键

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.selectSingle(position); // 更新点击的item
                StudyVideoMapOptionBean option = adapter.getItem(position);
                // The checked flag is read after selectSingle has updated it. A tap that leaves
                // the option unchecked therefore clears answer and mindAns and sets isRight to
                // "N".
                if (option.getMap().isChecked()){
                    //若是选中了某个选项，，则更新对应的答案
                    topicChecked.setAnswer(adapter.getItem(position).getMap().getOPTION_ID()); // 设置选择的答案

                    if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y")){
                        // 若点击的选项就是答案
                        topicChecked.setIsRight("Y");
                    }else {
                        //若不是正确答案
                        topicChecked.setIsRight("N");
                    }

                    // The letter follows the list position: tapping the second option stores
                    // OPTION_LETTERS[1].
                    topicChecked.setMindAns(OptionLetters.OPTION_LETTERS[position]); // 设置点击的选项
                }else {
                    topicChecked.setAnswer(null);
                    topicChecked.setIsRight("N");
                    topicChecked.setMindAns(null);
                }
            }
        });
    }

    /**
     * Only options whose IS_ANSWER equals "Y" set rightAns. If several match, the last one wins;
     * if none match, rightAns keeps whatever the passed bean held.
     */
    private void bindQuestion() {
        if (topicOption !=null){
            questionType.setText("是非题");
            if (topicOption.getTopicBean() != null){
                if (!TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_CONTENT())) {
                    RichText.from(topicOption.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
                }
            }
            if (topicOption.getOptions() != null && topicOption.getOptions().size() != 0){
                adapter.setNewData(topicOption.getOptions());
                for (int i = 0; i < topicOption.getOptions().size(); i++) {
                    if (topicOption.getOptions().get(i).getMap().getIS_ANSWER().equals("Y")){
                        topicChecked.setRightAns(OptionLetters.OPTION_LETTERS[i]);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the cached view and detach it from its previous parent first, so it
        // can be attached again. Arguments are read only the first time.
        if (rootView != null){
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null){
                viewGroup.removeView(rootView);
            }

            return rootView;
        }else {

            rootView = inflater.inflate(R.layout.study_fragment_studyvideo_whether,container,false);
            ButterKnife.bind(this,rootView);
            topicOption = getArguments().getParcelable("TopicOption");
            topicChecked = getArguments().getParcelable("Checked");
            initAdapter();
            bindQuestion();

            return rootView;
        }
    }

    /**
     * Type 1 makes the adapter show the answers and type 2 clears them; any other type is ignored.
     * With the default thread mode, this handler runs on the posting thread.
     */
    @Subscribe
    public void onEvent(StudyVideoTopicEvent event){
        if(event.getEventType() == 1){
            adapter.showAnswers();
        }else if(event.getEventType() == 2){
            adapter.clearAnswers();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
