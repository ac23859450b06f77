/*
 * Shows a teacher-space screen whose layout is inflated and bound once and then reused across view
 * re-creations. initView fills a five-entry service grid and two horizontal lists of fixed
 * live-class entries; tapping a list entry launches a live session built from the entry and the
 * current user session. Taps on service entries and header icons open message, web, guide or
 * training screens or start customer service. onScroll moves the sticky header through its
 * negative top margin, collapsing it by up to headerHeight and restoring it to zero. headerHeight
 * is kept current by a layout listener.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.geesen.LiveLauncher;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucOnLineGuideActivity;
import com.evrivio.mobile.activites.OucTeacherTrainingActivity;
import com.evrivio.mobile.adapter.SchoolWorkActiveAdapter;
import com.evrivio.mobile.adapter.ServiceGridAdapter;
import com.evrivio.mobile.bean.OucSchoolWorkActiveBean;
import com.evrivio.mobile.bean.OucSchoolWorkServiceBean;
import com.evrivio.mobile.bean.ServiceType;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OucNewTeacherSpaceFragment extends BaseFragment implements ObserverNestedScrollView.OnObserverScrollListener {


    @BindView(R.id.teacher_space_tabs)
    TabLayout teacher_space_tabs;//固定的顶部TabLayout
    @BindView(R.id.viewPager)
    ViewPager viewPager; //固定的顶部Tablayout的ViewPager
    @BindView(R.id.list_teacher_team)
    RecyclerView list_teacher_team; //我的教学团队
    @BindView(R.id.list_my_train)
    RecyclerView list_my_train; //我的研修
    @BindView(R.id.tv_my_school_work)
    TextView mTvMySchoolWork;//悬浮的我的名师空间
    @BindView(R.id.ll_school_work_header)
    LinearLayout mLlSchoolWorkHeader;//悬浮的顶部布局
    @BindView(R.id.school_work_message)
    LinearLayout mSchoolWorkMessage;//悬浮布局中的消息
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;//悬浮布局中的客服
    @BindView(R.id.iv_custom_service)
    ImageView mIvCustomService;//首页客服
    @BindView(R.id.iv_message)
    ImageView mIvMessage;//首页消息
    @BindView(R.id.stick_header)
    RelativeLayout mStickHeader;//头布局
    @BindView(R.id.stick_content)
    LinearLayout mStickContent;//被覆盖的内容布局
    @BindView(R.id.teacher_space_grid)
    NoScrollGridView teacher_space_grid;



    //首页头布局的悬浮高度
    private int headerHeight;

    /**
     * Shows two fixed entries in a horizontal list, sized from the screen width. For example, a
     * width of 1080 px gives itemWidth 648, and 648 / 300 × 168 = 362.88 gives itemHeight 362
     * after truncation.
     */
    public void setupTeacherTeamList(){
        List<OucSchoolWorkActiveBean> activeBeanList = new ArrayList<>();
        activeBeanList.add(new OucSchoolWorkActiveBean("开学第一堂课","3月28日","06666301","<room_token_1>",""));
        activeBeanList.add(new OucSchoolWorkActiveBean("新·趣·潮 英语口语音标课","3月14日","96727116","<room_token_2>",""));

        //宽度为屏幕宽度的0.6倍
        int itemWidth = (int)(ScreenTools.getWindowsWidth(getActivity())*0.6);
        //按300:168的宽高比计算高度
        int itemHeight = (int)(itemWidth/300f*168f);//得到高度
        // The adapter is final so that the click listener below can read the tapped entry from it
        // by position.
        final SchoolWorkActiveAdapter adapter = new SchoolWorkActiveAdapter(activeBeanList,itemWidth,itemHeight);

        list_teacher_team.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        list_teacher_team.setAdapter(adapter);
        // With nested scrolling off, this horizontal list no longer passes scroll events up to the
        // enclosing scrolling parent.
        list_teacher_team.setNestedScrollingEnabled(false);//禁用嵌套滑动

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Builds the launch parameters for the tapped entry: its title, room token and
                // room number from the bean, plus the session's display name, student id and phone
                // number.
                Map<String,String> map = new HashMap<>();
                map.put("title", adapter.getItem(i).getTitle());//直播课名称
                map.put("room_token", adapter.getItem(i).getRoomToken());//直播房间密码
                map.put("room_number", adapter.getItem(i).getRoomNuber());//直播房间号
                map.put("user_name", UserSession.getInstance().getDisplayName());//第三方账号用户名
                map.put("user_name", UserSession.getInstance().getDisplayName());//第三方账号用户名
                map.put("user_id", UserSession.getInstance().getStudentId());//学员ID
                map.put("mobile", UserSession.getInstance().getPhone());//手机号码
                LiveLauncher.start(getActivity(),map, LiveVodActivity.class);
            }
        });
    }

    /**
     * Uses the same entries, sizing and click handling as setupTeacherTeamList but binds them to
     * list_my_train. Each call builds its own list and adapter, so the two rows share no data.
     */
    public void setupMyTrainList(){
        List<OucSchoolWorkActiveBean> activeBeanList = new ArrayList<>();
        activeBeanList.add(new OucSchoolWorkActiveBean("开学第一堂课","3月28日","06666301","<room_token_1>",""));
        activeBeanList.add(new OucSchoolWorkActiveBean("新·趣·潮 英语口语音标课","3月14日","96727116","<room_token_2>",""));

        //宽度为屏幕宽度的0.6倍
        int itemWidth = (int)(ScreenTools.getWindowsWidth(getActivity())*0.6);
        //按300:168的宽高比计算高度
        int itemHeight = (int)(itemWidth/300f*168f);//得到高度
        final SchoolWorkActiveAdapter adapter = new SchoolWorkActiveAdapter(activeBeanList,itemWidth,itemHeight);

        list_my_train.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        list_my_train.setAdapter(adapter);
        list_my_train.setNestedScrollingEnabled(false);//禁用嵌套滑动

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Map<String,String> map = new HashMap<>();
                map.put("title", adapter.getItem(i).getTitle());//直播课名称
                map.put("room_token", adapter.getItem(i).getRoomToken());//直播房间密码
                map.put("room_number", adapter.getItem(i).getRoomNuber());//直播房间号
                map.put("user_name", UserSession.getInstance().getDisplayName());//第三方账号用户名
                map.put("user_name", UserSession.getInstance().getDisplayName());//第三方账号用户名
                map.put("user_id", UserSession.getInstance().getStudentId());//学员ID
                map.put("mobile", UserSession.getInstance().getPhone());//手机号码
                LiveLauncher.start(getActivity(),map, LiveVodActivity.class);
            }
        });
    }

    @OnClick({R.id.school_work_message,R.id.customer_service,R.id.iv_custom_service,R.id.iv_message})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.school_work_message://消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.customer_service: //客服
            case R.id.iv_custom_service:
                CustomerService.getInstance().initCustomerService(getActivity());
                break;
            case R.id.iv_message: //消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Cached for the fragment's lifetime, so the layout is inflated, bound and initialised only
     * once per fragment instance.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the cached view may still be attached to the previous container. It must
        // be detached first, because a view that already has a parent cannot be added to another
        // one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_teacher_space, container, false);
            // Binding must come before initView, which reads the bound fields. On later calls the
            // fields keep pointing at the cached view, so binding again is not needed.
            ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    private void initView() {
        // The listener stays registered, so headerHeight is refreshed on every layout pass. Before
        // the first pass it is 0, and onScroll then leaves the header where it is.
        mStickHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = mStickHeader.getMeasuredHeight();
            }
        });
        setupServiceGrid();

        setupTeacherTeamList();
        setupMyTrainList();
    }

    /**
     * Creates five entries, each with an icon, a label, a false show flag and the ServiceType that
     * onServiceClick dispatches on.
     */
    private List<OucSchoolWorkServiceBean> createServiceItems(){
        List<OucSchoolWorkServiceBean> serviceItems = new ArrayList<>();
        serviceItems.add(new OucSchoolWorkServiceBean(R.mipmap.teacherteam,"教师团队",false, ServiceType.TEACHER_TEAM));
        serviceItems.add(new OucSchoolWorkServiceBean(R.mipmap.teacher_study,"教师研修",false,ServiceType.TEACHER_TRAIN));
        serviceItems.add(new OucSchoolWorkServiceBean(R.mipmap.xueshengdayi,"学生答疑",false,ServiceType.STUDENT_QUESTION));
        serviceItems.add(new OucSchoolWorkServiceBean(R.mipmap.tiyanxuexi,"体验学习",false,ServiceType.EXPERIENTIAL_LEANRING));
        serviceItems.add(new OucSchoolWorkServiceBean(R.mipmap.huodongzuzhi,"活动组织",false,ServiceType.EVENT_ORIGANIZATION));
        return serviceItems;
    }

    /**
     * 设置导航栏目
     */
    private void setupServiceGrid() {
        final ServiceGridAdapter adapter = new ServiceGridAdapter(getActivity());
        teacher_space_grid.setAdapter(adapter);
        adapter.setItems(createServiceItems());
        teacher_space_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem is given the row id rather than the position, so ServiceGridAdapter's
                // getItemId decides which entry a tap resolves to.
                onServiceClick(adapter.getItem((int) id).type,adapter.getItem((int) id).show);
            }
        });
    }

    /**
     * Dispatches on the entry's type. Teacher team opens messages, teacher training opens a web
     * page in OucCustomWebActivity, and student questions and experiential learning each open
     * their own activity.
     */
    private void onServiceClick(ServiceType type,boolean show){
        if(type == ServiceType.TEACHER_TEAM){ //教师团队


            startActivity(new Intent(getActivity(),MessageActivity.class));

        }else if(type == ServiceType.TEACHER_TRAIN){//教师研修

            OucCustomWebActivity.start(getContext(),"http://portal.example/views/app/cloud-class-room.html");
        }else if(type == ServiceType.STUDENT_QUESTION){ //学生答疑
            startActivity(new Intent(getActivity(), OucOnLineGuideActivity.class));

        }else if(type == ServiceType.EXPERIENTIAL_LEANRING){//体验学习

            startActivity(new Intent(getActivity(), OucTeacherTrainingActivity.class));
        }else if(type == ServiceType.EVENT_ORIGANIZATION){ //活动组织

        }
    }

    /**
     * Negative dy collapses the header by making its top margin more negative, capped at
     * headerHeight. For example, with headerHeight 200, topMargin -150 and dy -80, the sum is 230,
     * which is clamped to -200, and the pinned header is shown. Positive dy brings the header back
     * down, capped at 0.
     */
    @Override
    public void onScroll(int dy) {
        // The cast assumes the sticky header sits inside a LinearLayout; any other parent type
        // would throw a ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStickHeader.getLayoutParams();

        if (dy < 0) {
            //手指滑动整个内容的Y的距离大于TabLayout的Top;则滑动隐藏TabLayout模拟悬浮
            if (Math.abs(lp.topMargin) != headerHeight) {
                int sumMargin = Math.abs(lp.topMargin) + Math.abs(dy);
                lp.topMargin = 0 - sumMargin;
                if (Math.abs(lp.topMargin) > headerHeight) {
                    lp.topMargin = 0 - headerHeight;
                    //显示置顶的头部
                    mTvMySchoolWork.setVisibility(View.VISIBLE);
                    mLlSchoolWorkHeader.setVisibility(View.VISIBLE);
                }
                // Changing lp alone does not lay the view out again, so setLayoutParams is needed
                // to apply the new margin.
                mStickHeader.setLayoutParams(lp);
            }

        } else {
            //反向滑动，逐渐恢复头布局，最多恢复到0
            if (lp.topMargin != 0) {
                // For example, topMargin -200 with dy 50 gives -150. A later dy of 180 gives 30,
                // which is clamped to 0.
                lp.topMargin += dy;
                if (lp.topMargin > 0) {
                    lp.topMargin = 0;
                    // At full restore the pinned title is hidden while its container stays
                    // visible.
                    mTvMySchoolWork.setVisibility(View.GONE);
                    mLlSchoolWorkHeader.setVisibility(View.VISIBLE);
                }
                mStickHeader.setLayoutParams(lp);
            }
        }
    }
}
