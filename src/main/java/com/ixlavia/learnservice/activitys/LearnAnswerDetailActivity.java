/*
 * Shows one answered question with its feedback thread. The question sits in a list header with
 * its title, text, time and images, and the feedback entries are listed below through
 * ReplyAdapter. All data comes from the parcelable bean in the start intent: initView fills the
 * list and decides whether the ask-again button shows, and bindHeader fills the header. Tapping
 * the button opens LearnAskAgainActivity with the pid of the first feedback entry. When that
 * screen posts a LearnAskEvent, onEvent appends a local "ask" entry and hides the button; this
 * works only between the EventBus register in onCreate and the unregister in onDestroy.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.ReplyAdapter;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerContentBean;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerFeedContentBean;
import com.ixlavia.learnservice.bean.LearnTrendsMediaBean;
import com.ixlavia.learnservice.event.LearnAskEvent;
import com.evrivio.mobile.widget.MultiImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 回答详情页
 */
public class LearnAnswerDetailActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_ask)
    Button mBtnAsk;

    private ReplyAdapter adapter;
    private LearnQuestionAnswerContentBean contentBean;
    /**
     * This is the bean's own feedback list, and it stays null when the bean has no entries.
     * onEvent appends to it and then notifies the adapter, relying on setNewData having handed the
     * adapter this same list.
     */
    private List<LearnQuestionAnswerFeedContentBean> feedList;
    /**
     * Taken from the first feedback entry, so it stays null when the bean has no feedback entries.
     */
    private String pid;//请求追问时用到

    /**
     * "content_bean" must hold a LearnQuestionAnswerContentBean, since initView reads it with no
     * null check. The ask button needs an extra "isAnswer" equal to "Y", taken from the bean.
     */
    public static void start(Context context, LearnQuestionAnswerContentBean content,String type) {
        Intent starter = new Intent(context, LearnAnswerDetailActivity.class);
        starter.putExtra("content_bean",content);
        starter.putExtra("type",type);
        starter.putExtra("isAnswer",content.getIsAnswer());
        context.startActivity(starter);
    }

    /**
     * The two ids are checked separately, and a view can match at most one of them.
     */
    @OnClick({R.id.back_layout,R.id.btn_ask})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        }
        if(id == R.id.btn_ask){
            LearnAskAgainActivity.start(this,pid);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_answer_detail);
        ButterKnife.bind(this);
        // The status bar is painted white, and light mode makes its icons dark so they stay
        // visible on white.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Registration comes before initView, and LearnAskEvent posts reach onEvent until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        mTitle.setText("详情");
        contentBean = getIntent().getParcelableExtra("content_bean");

        // This extra is the bean's isAnswer value copied in by start; only "Y" can lead to the
        // button being shown.
        String stringExtra = getIntent().getStringExtra("isAnswer");

        if(!TextUtils.isEmpty(stringExtra)){
            // updateAskButton reads the last element, so it runs only when the feedback list is
            // non-null and non-empty. Otherwise the button is hidden.
            if(stringExtra.equals("Y")&&contentBean.getGjtFeedbackVoList()!=null&&contentBean.getGjtFeedbackVoList().size()>0){
                //处理追问按钮是否隐藏
                updateAskButton(contentBean.getGjtFeedbackVoList());
            }else{
                mBtnAsk.setVisibility(View.GONE);
            }
        }else {
            mBtnAsk.setVisibility(View.GONE);
        }


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReplyAdapter();
        // With no entries, the adapter gets no data, pid stays null and feedList stays null; only
        // the header will show.
        if(contentBean.getGjtFeedbackVoList()!=null&&contentBean.getGjtFeedbackVoList().size()>0){
            pid = contentBean.getGjtFeedbackVoList().get(0).getPid();
            feedList = contentBean.getGjtFeedbackVoList();
            adapter.setNewData(feedList);
        }

        mRecyclerView.setAdapter(adapter);

        // The header is inflated with no parent and added after the adapter is set; bindHeader
        // then fills it from contentBean.
        View header = LayoutInflater.from(this).inflate(R.layout.learn_header_reply, null);
        adapter.addHeaderView(header);

        bindHeader(header);
    }

    /**
     * Fills the header's text from the bean. Images are set up only when imgUrls is non-empty:
     * each url becomes a media bean whose index is its position, so a tap at position i maps back
     * to imgUrls.get(i).
     */
    private void bindHeader(View header) {
        TextView title = (TextView) header.findViewById(R.id.tv_title);
        TextView content = (TextView) header.findViewById(R.id.tv_content);
        TextView answerTime = (TextView) header.findViewById(R.id.tv_answer_time);
        MultiImageView learnMultiView = (MultiImageView) header.findViewById(R.id.learnMultiView);

        title.setText(contentBean.getTitle());
        content.setText(contentBean.getContent());
        answerTime.setText(contentBean.getCreateDt());

        List<LearnTrendsMediaBean> mediaBeanList = new ArrayList<>();
        final List<String> imageUrlList = new ArrayList<>();
         if(contentBean.getImgUrls()!=null&&contentBean.getImgUrls().size()>0){

             for (int i = 0; i < contentBean.getImgUrls().size(); i++) {
                 mediaBeanList.add(new LearnTrendsMediaBean("","", i, contentBean.getImgUrls().get(i),""));
                 imageUrlList.add(contentBean.getImgUrls().get(i));
             }
             learnMultiView.setList(mediaBeanList);
             learnMultiView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                 @Override
                 public void onItemClick(View view, int position) {
                     String imgUrl = contentBean.getImgUrls().get(position);
                     if(!TextUtils.isEmpty(imgUrl)){
                         Intent intent=new Intent(LearnAnswerDetailActivity.this, LearnScaleImageActivity.class);
                         if (imageUrlList.size()>0) {
                             // The full url list goes with the tapped url, so the zoom screen can
                             // receive every image along with the one that was tapped.
                             intent.putStringArrayListExtra("img_list", (ArrayList<String>) imageUrlList);
                         }
                         intent.putExtra("img_url",imgUrl);
                         startActivity(intent);
                     }
                 }
             });
         }
    }

    /**
     * Only the last entry decides. For example, types [ask, reply] show the button, while [ask,
     * reply, ask] hide it. The caller must pass a non-empty list.
     */
    private void updateAskButton(List<LearnQuestionAnswerFeedContentBean> gjtFeedbackVoList) {
        String type = gjtFeedbackVoList.get(gjtFeedbackVoList.size()-1).getType();
        if("reply".equals(type)){
            mBtnAsk.setVisibility(View.VISIBLE);
        }else {
            mBtnAsk.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到追问事件，更新UI
     */
    @Subscribe
    public void onEvent(LearnAskEvent asksEvent) {
        // The local entry carries only the content and the type "ask". Since it is now the last
        // entry, hiding the button matches what updateAskButton would decide.
        LearnQuestionAnswerFeedContentBean feedbackVosBean = new LearnQuestionAnswerFeedContentBean();
        feedbackVosBean.setContent(asksEvent.getContent());
        feedbackVosBean.setType("ask");
        feedList.add(feedbackVosBean);
        adapter.notifyDataSetChanged();
        mBtnAsk.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name "详情" matches the one passed to onPageStart in onResume, so the two calls
        // pair up.
        MobclickAgent.onPageEnd("详情");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("详情");
        MobclickAgent.onResume(this);
    }
}
