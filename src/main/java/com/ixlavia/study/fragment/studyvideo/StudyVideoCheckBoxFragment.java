/*
 * Shows one multiple-choice video quiz question and records the user's current answer in a
 * StudyVideoTopicCheckedBean taken from the arguments. onCreateView reads the "TopicOption" and
 * "Checked" parcelables, initRecyclerView builds the list and its tap handler, then bindQuestion
 * fills the text, the options and the right-answer letters. Each tap toggles one option and then
 * rebuilds the chosen ids, the chosen letters and the correctness flag from all options. While the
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
import com.ixlavia.study.adapter.video.VideoCheckboxAdapter;
import com.ixlavia.study.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoTopicEvent;
import com.zzhoujay.richtext.RichText;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyVideoCheckBoxFragment extends Fragment {
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private VideoCheckboxAdapter adapter;
    /**
     * Holds the state written on each tap: topic id, comma-joined chosen option ids, chosen
     * letters, right letters and a "Y"/"N" correctness flag.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private StudyVideoTopicOptionBean optionBean;

    private void initRecyclerView() {
        DividerLine line = new DividerLine(DividerLine.VERTICAL);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoCheckboxAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Needs optionBean and its topic bean to be non-null, so the arguments must be read before
        // this method runs.
        checkedBean.setTopicId(optionBean.getTopicBean().getQASTORE_ID());

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The toggle comes first so the scan below sees the new checked state.
                adapter.toggleChecked(position);
                StringBuffer optionSB = new StringBuffer();
                StringBuffer optionIdSB = new StringBuffer();
                // i counts every option, not only checked ones, so each letter matches the
                // option's place in the list; with the first and third options checked, the
                // letters at indexes 0 and 2 are joined.
                int i = 0;
                // Starts true and drops to false as soon as any checked option has IS_ANSWER other
                // than "Y"; it never turns back on.
                boolean isRight = true;
                List data = adapter.getData();
                Iterator iterator = data.iterator();
                while (iterator.hasNext()) {
                    StudyVideoMapOptionBean optionBean = (StudyVideoMapOptionBean) iterator.next();
                    if (optionBean.getMap().isChecked()) {
                        optionSB.append(OptionLetters.letters[i] + ",");
                        optionIdSB.append(optionBean.getMap().getOPTION_ID() + ",");
                        if (!optionBean.getMap().getIS_ANSWER().equals("Y"))
                            isRight = false;
                    }
                    i++;
                }
                // Every id is appended with a trailing comma, so an empty string means no option
                // is checked.
                String options = optionIdSB.toString();
                if (options.length() > 0) {
                    // Cuts the trailing comma; ids "3," and "7," give "3,7".
                    String optionString = options.substring(0, options.length() - 1);
                    checkedBean.setAnswer(optionString);
                    String letterString = optionSB.toString();
                    letterString = letterString.substring(0, letterString.length() - 1);
                    checkedBean.setMindAns(letterString);
                    // Having no wrong pick is not enough. The character length of the joined ids
                    // is compared with the length of the tapped item's QASTORE_ANS, minus one
                    // trailing comma. Example: QASTORE_ANS "3,7," has length 4, so correctCount is
                    // 3; the picks "3,7" (length 3) give "Y", while "3" alone (length 1) gives
                    // "N".
                    if (isRight) {
                        //选对了，检查选的个数对不对
                        int length = adapter.getItem(position).getMap().getQASTORE_ANS().length();
                        int correctCount;
                        if (adapter.getItem(position).getMap().getQASTORE_ANS().endsWith(","))
                            correctCount = length - 1;
                        else
                            correctCount = length;
                        if (optionString.length() != correctCount)
                            checkedBean.setIsRight("N");
                        else
                            checkedBean.setIsRight("Y");
                    } else
                        checkedBean.setIsRight("N");
                } else {
                    // With nothing checked, the answer and letters are cleared and the question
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
            questionType.setText("\u591a\u9009\u9898");
            if (optionBean.getTopicBean() != null) {
                if (!TextUtils.isEmpty(optionBean.getTopicBean().getQASTORE_CONTENT()))
                    RichText.from(optionBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
            }
            // The adapter and the right answer are set only when options exist; otherwise the
            // right answer stays as it came in the arguments.
            if (optionBean.getOptions() != null && optionBean.getOptions().size() != 0) {
                adapter.setNewData(optionBean.getOptions());

                // Right letters are built the same way as the chosen ones, by list position and
                // comma-joined; at least one option must have IS_ANSWER "Y", because the last
                // character is cut off unconditionally.
                StringBuffer rightSB = new StringBuffer();
                for (int i = 0; i < optionBean.getOptions().size(); i++) {
                    if (optionBean.getOptions().get(i).getMap().getIS_ANSWER().equals("Y"))
                        rightSB.append(OptionLetters.letters[i] + ",");
                }
                String rightStr = rightSB.toString();
                checkedBean.setRightAns(rightStr.substring(0, rightStr.length() - 1));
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
            rootView = inflater.inflate(R.layout.study_fragment_videotopic_checkbox, container, false);
            ButterKnife.bind(this, rootView);

            optionBean = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
            // initRecyclerView creates the adapter and sets the topic id, and bindQuestion then
            // fills that adapter, so the order matters.
            initRecyclerView();
            bindQuestion();
        }
        return rootView;
    }

    @Subscribe
    public void onEvent(StudyVideoTopicEvent event){
        if (event.getEventType()==1){
            //显示答案
            adapter.showAnswers();
        }else if (event.getEventType()==2){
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
