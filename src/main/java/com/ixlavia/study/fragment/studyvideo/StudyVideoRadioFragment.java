/*
 * Shows one single-choice video quiz question and writes the user's pick into a
 * StudyVideoTopicCheckedBean taken from the arguments. onCreateView reads "TopicOption" and
 * "Checked", initRecyclerView builds the list and its tap handler, then bindQuestion fills the
 * text, the options and the right letter. Each tap calls selectSingle on the adapter, and the bean
 * then gets either the tapped option's id, letter and correctness, or cleared values. While the
 * fragment is started, a StudyVideoTopicEvent of type 1 reveals the answers and one of type 2
 * clears them.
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
import com.ixlavia.study.adapter.video.VideoRadioAdapter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoRadioFragment extends Fragment {
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private VideoRadioAdapter adapter;
    private StudyVideoTopicOptionBean optionBean;
    private StudyVideoTopicCheckedBean checkedBean;

    private void initRecyclerView() {
        DividerLine line = new DividerLine(DividerLine.VERTICAL);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoRadioAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Needs optionBean and its topic bean to be non-null, so the arguments must be read before
        // this method runs.
        checkedBean.setTopicId(optionBean.getTopicBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The branch reads the tapped item's checked state after selectSingle, so it
                // handles both a new pick and an option that ends up unchecked.
                adapter.selectSingle(position);
                if (adapter.getItem(position).getMap().isChecked()) {
                    checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());
                    // Correctness depends only on this one option's IS_ANSWER, with no count check
                    // as in the multiple-choice case.
                    if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y"))
                        checkedBean.setIsRight("Y");
                    else
                        checkedBean.setIsRight("N");
                    // The letter is taken at the tapped position, so it matches the option's place
                    // in the list.
                    checkedBean.setMindAns(OptionLetters.letters[position]);
                } else {
                    // With nothing picked, the answer and letter are cleared and the question
                    // counts as wrong.
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    private void bindQuestion() {
        if (optionBean != null) {
            // Sets the fixed label for this kind of question.
            questionType.setText("\u5355\u9009\u9898");
            if (optionBean.getTopicBean() != null) {
                if (!TextUtils.isEmpty(optionBean.getTopicBean().getQASTORE_CONTENT()))
                    RichText.from(optionBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
            }
            if (optionBean.getOptions() != null && optionBean.getOptions().size() != 0) {
                adapter.setNewData(optionBean.getOptions());

                // Each option marked "Y" overwrites the previous one, so the last one wins; if
                // none is marked, the right answer stays as it came in the arguments.
                for (int i = 0; i < optionBean.getOptions().size(); i++) {
                    if (optionBean.getOptions().get(i).getMap().getIS_ANSWER().equals("Y"))
                        checkedBean.setRightAns(OptionLetters.letters[i]);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached root view after detaching it from any old parent, so the adapter and
        // the answer state are built only once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_studyvideo_radio, container, false);
            ButterKnife.bind(this, rootView);

            optionBean = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
            // initRecyclerView creates the adapter and sets the topic id before bindQuestion fills
            // that adapter.
            initRecyclerView();
            bindQuestion();
        }
        return rootView;
    }

    @Subscribe
    public void onEvent(StudyVideoTopicEvent event) {
        if (event.getEventType() == 1) {
            //显示答案
            adapter.showAnswers();
        } else if (event.getEventType() == 2) {
            //重做
            adapter.clearAnswers();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started, so events posted while it is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
