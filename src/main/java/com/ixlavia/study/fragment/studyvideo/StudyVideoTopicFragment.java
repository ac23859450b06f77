/*
 * Shows the quiz topics of one video activity and opens a topic that is not yet answered.
 * onCreateView inflates the layout once, reads ActId, ActType and TaskId from the arguments,
 * builds the list and asks TopicListPresenter2 for topics. The presenter answers through
 * showTopicList, showLoading, hideLoading and getDataFail. The fragment stays registered on the
 * default EventBus from onCreate to onDestroy. A StudyVideoActFinishEvent reloads the list, and a
 * StudyVideoActTopicEvent opens StudyVideoTopicActivity for the topic at the event's position
 * unless that topic is already marked right.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyVideoTopicActivity;
import com.ixlavia.study.adapter.video.VideoTopicAdapter;
import com.ixlavia.study.api.video.TopicListPresenter2;
import com.ixlavia.study.api.video.TopicListView;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyVideoTopicFragment extends MvpFragment implements TopicListView{

    private VideoTopicAdapter adapter;
    /**
     * These ids are read from the arguments on first view creation and sent to loadTopicList.
     * actType is not forwarded when a topic is opened.
     */
    private String actId;
    private String actType;
    private String taskId;

    private WaitDialog waitDialog;

    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Must run after ButterKnife.bind, because it uses the bound recyclerView. It must also run
     * before loadData, because showTopicList writes into the adapter created here.
     */
    private void initRecyclerView() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoTopicAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap does nothing unless isPreviousAnswered(position) holds.
                if (adapter.isPreviousAnswered(position)){
                    EventBus.getDefault().post(new StudyVideoChangeSkipStateEvent(position));//改变答案显示的跳转状态
                }
            }
        });
    }


    /**
     * Runs on first view creation and again on every StudyVideoActFinishEvent. The cast matches
     * the type newPresenter returns.
     */
    private void loadData() {
        ((TopicListPresenter2)mvpPresenter).loadTopicList(actId,taskId,actType); // 加载数据
    }


    protected TopicListPresenter2 newPresenter() {
        return new TopicListPresenter2(this);
    }

    @Override
    public void showTopicList(List<StudyVideoTopicOptionBean> list) {
        adapter.setNewData(list);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        if (waitDialog == null){
            waitDialog = new WaitDialog(getActivity(),R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onStart means events arrive for the whole fragment
        // lifetime, even while its view is off screen. onDestroy balances this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls detach the cached view from its old parent before returning it, because
        // Android will not add a view that already has a parent.
        if (rootView != null){
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null){
                viewGroup.removeView(rootView);
            }

            return rootView;
        }else {
            rootView = inflater.inflate(R.layout.study_fragment_videotopic,container,false);
            ButterKnife.bind(this,rootView);

            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");

            initRecyclerView();
            loadData();
            return rootView;
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActFinishEvent event){
        // Reloads the whole list, for example after StudyCommentDialog publishes with openType 2.
        if (event != null){
            loadData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent event){
        if (event != null){
            StudyVideoTopicOptionBean option = adapter.getItem(event.getPosition());
            // A topic whose IS_RIGHT is exactly "Y" is left alone. Null or any other value opens
            // StudyVideoTopicActivity with TopicOption, ActId and TaskId.
            if (option.getTopicBean().getIS_RIGHT() != null && option.getTopicBean().getIS_RIGHT().equals("Y")){
                //若该题是已经回答完成
            } else {
                //若没有完成答题，则跳转到该题
                Bundle bundle = new Bundle();
                bundle.putParcelable("TopicOption",option);
                bundle.putString("ActId",actId);
                bundle.putString("TaskId",taskId);
                Intent intent = new Intent(getContext(), StudyVideoTopicActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
