/*
 * Builds the teacher study tab once per fragment instance and reuses that view afterwards.
 * loadData fires four presenter requests together: roles, courses for the current role, activities
 * and articles. The presenter answers through the TeacherSpaceView callbacks, which rebuild
 * adapters from the latest data, and hideLoading or getDataFail stop the refresh spinner. Two
 * fields steer the screen: teacherType chooses which role's courses are requested and passed on
 * when a course opens, and showArticles chooses which stored card list is drawn and where the more
 * button leads. The scroll callback drives the sticky header's top margin, bounded by its measured
 * height.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucOnLineGuideActivity;
import com.evrivio.mobile.activites.OucPublicRelationsActivity;
import com.evrivio.mobile.activites.OucTeacherTrainingActivity;
import com.evrivio.mobile.activites.active.OucActiveDetailActivity;
import com.evrivio.mobile.activites.active.OucTeacherActiveListActivity;
import com.evrivio.mobile.activites.tieba.OucMoreArcticleActivity;
import com.evrivio.mobile.activites.tieba.TiebaDetialActivity;
import com.evrivio.mobile.adapter.ModerateCourseAdapter;
import com.evrivio.mobile.adapter.ServiceGridAdapter;
import com.evrivio.mobile.adapter.misc.ActiveCardAdapter;
import com.evrivio.mobile.adapter.misc.TeacherSpaceAdapter;
import com.evrivio.mobile.bean.OucSchoolWorkServiceBean;
import com.evrivio.mobile.bean.OucTeacherTyprBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.ServiceType;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.presenter.teacherspace.TeacherSpacePresenter;
import com.evrivio.mobile.presenter.teacherspace.TeacherSpaceView;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The study tab of a teacher (pref IS_TEACHER): the service grid (address book, cloud classroom,
 * tutoring, training), my courses by role tab (主持/责任/辅导 teacher; the role tabs the teacher holds
 * are shown), and my activities or articles as cards. The header slides away as the page scrolls
 * and a floating header takes its place.
 */
public class OucLastTeacherSpaceFragment extends MvpFragment implements TeacherSpaceView,
        ObserverNestedScrollView.OnObserverScrollListener, SwipeRefreshLayout.OnRefreshListener {

    /** Teacher types of the role tabs, in tab order: 主持教师, 责任教师, 辅导教师. */
    private static final String TYPE_ZHUCHI = "1";
    private static final String TYPE_ZEREN = "2";
    private static final String TYPE_FUDAO = "3";
    /**
     * Rows per request; every request in this fragment asks for page 1 of this size.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.tv_my_school_work)
    TextView mTvMySchoolWork;
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;
    @BindView(R.id.school_work_message)
    LinearLayout mSchoolWorkMessage;
    @BindView(R.id.iv_custom_service)
    ImageView mIvCustomService;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.ll_school_work_header)
    LinearLayout mLlSchoolWorkHeader;
    @BindView(R.id.stick_header)
    RelativeLayout mStickHeader;
    @BindView(R.id.teacher_space_grid)
    NoScrollGridView teacher_space_grid;
    @BindView(R.id.scroll)
    ObserverNestedScrollView scroll;
    @BindView(R.id.llay_courseList)
    LinearLayout llay_courseList;
    @BindView(R.id.header_msg_count)
    TextView header_msg_count;
    @BindView(R.id.tv_msg_count)
    TextView tv_msg_count;
    @BindView(R.id.tv_tab_zeren)
    TextView tv_zeren;
    @BindView(R.id.tv_tab_fudao)
    TextView tv_fudao;
    @BindView(R.id.tv_tab_zhuchi)
    TextView tv_zhuchi;
    @BindView(R.id.tv_tab_zactive)
    TextView tv_zactive;
    @BindView(R.id.tv_tab_article)
    TextView tv_article;
    @BindView(R.id.v_under_line_fudao)
    View view_fudao;
    @BindView(R.id.v_under_line_zeren)
    View view_zeren;
    @BindView(R.id.v_under_line_zhuchi)
    View view_zhuchi;
    @BindView(R.id.v_under_line_active)
    View view_active;
    @BindView(R.id.v_under_line_article)
    View view_article;
    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.recView_active)
    RecyclerView recView_active;
    @BindView(R.id.llay_zhuchi)
    LinearLayout llay_zhuchi;
    @BindView(R.id.llay_zeren)
    LinearLayout llay_zeren;
    @BindView(R.id.llay_fudao)
    LinearLayout llay_fudao;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;

    /**
     * Kept across onCreateView calls, so the inflated layout, its bindings and the data already
     * loaded are reused when the fragment's view is requested again.
     */
    private View rootView;
    /**
     * Updated on every layout pass of the sticky header; it is 0 before the first layout, and
     * while both it and the margin are 0 an upward scroll changes nothing.
     */
    private int headerHeight;
    /**
     * Only ever holds one of the three role constants, so Integer.parseInt on it yields 1, 2 or 3.
     */
    private String teacherType = TYPE_ZHUCHI;
    /**
     * True while the article tab is selected; it decides which list a fresh response redraws and
     * which screen the more button opens.
     */
    private boolean showArticles;
    private ModerateCourseAdapter courseAdapter;
    /**
     * Final lists that the callbacks clear and refill; adapters receive copies, so changing these
     * lists does not alter cards already on screen.
     */
    private final List<ActiveBean> activities = new ArrayList<>();
    private final List<TiebaBean> articles = new ArrayList<>();
    /**
     * Cards take 60% of the window width and keep a 300:168 ratio; for a 1080-pixel window, 1080 *
     * 0.6 = 648 and 648 / 300 * 168 = 362.88, truncated to 362.
     */
    private int cardWidth;
    private int cardHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a cached root is detached from its old container
        // before it is returned; this path skips binding and loading, so no request is sent again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_last_teacher_space, container, false);
            ButterKnife.bind(this, rootView);
            initView();
            loadData();
        }
        return rootView;
    }

    private void initView() {
        // The listener is never removed, so headerHeight follows any later size change of the
        // header.
        mStickHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = mStickHeader.getMeasuredHeight();
            }
        });
        scroll.setOnScrollListener(this);
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        // Both message counters start hidden, and nothing in this fragment shows them again.
        header_msg_count.setVisibility(View.GONE);
        tv_msg_count.setVisibility(View.GONE);

        final ServiceGridAdapter gridAdapter = new ServiceGridAdapter(getActivity());
        teacher_space_grid.setAdapter(gridAdapter);
        gridAdapter.setItems(buildServices());
        teacher_space_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's type, not its position, chooses the screen in onServiceClick.
                onServiceClick(gridAdapter.getItem(position).type);
            }
        });

        recView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off on both lists so they move with the outer scroll view instead of
        // scrolling on their own.
        recView.setNestedScrollingEnabled(false);
        recView_active.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recView_active.setNestedScrollingEnabled(false);
        cardWidth = (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.6);
        cardHeight = (int) (cardWidth / 300f * 168f);
        // Sets the starting tabs to the TYPE_ZHUCHI role and the activity cards; the lists are
        // still empty here, so the first card adapter shows nothing until showActivities delivers
        // data.
        selectRole(TYPE_ZHUCHI);
        selectCards(false);
    }

    private List<OucSchoolWorkServiceBean> buildServices() {
        List<OucSchoolWorkServiceBean> services = new ArrayList<>();
        // Grid cells appear in this insertion order.
        services.add(new OucSchoolWorkServiceBean(R.mipmap.addressbook, "通讯录", false, ServiceType.ADDRESS_BOOK));
        services.add(new OucSchoolWorkServiceBean(R.mipmap.classroom, "云教室", false, ServiceType.CLASSROOM));
        services.add(new OucSchoolWorkServiceBean(R.mipmap.tutoring, "在线辅导", false, ServiceType.TUTORING));
        services.add(new OucSchoolWorkServiceBean(R.mipmap.teacher_study, "教师研修", false, ServiceType.STUDY));
        return services;
    }

    /**
     * Any type other than these four is ignored without feedback.
     */
    private void onServiceClick(ServiceType type) {
        if (type == ServiceType.ADDRESS_BOOK) {
            startActivity(new Intent(getActivity(), MessageActivity.class));
        } else if (type == ServiceType.CLASSROOM) {
            OucCustomWebActivity.start(getContext(), "http://portal.example/views/app/cloud-class-room.html");
        } else if (type == ServiceType.TUTORING) {
            startActivity(new Intent(getActivity(), OucOnLineGuideActivity.class));
        } else if (type == ServiceType.STUDY) {
            startActivity(new Intent(getActivity(), OucTeacherTrainingActivity.class));
        }
    }

    private String username() {
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        // Returns an empty string when no user is cached; a cached user with no username still
        // yields null.
        return userInfo == null ? "" : userInfo.getUsername();
    }

    private int uid() {
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        // Null or non-numeric uid text makes parseInt throw NumberFormatException, which is caught
        // to return 0; "42" gives 42, while "12a" gives 0.
        try {
            return userInfo == null ? 0 : Integer.parseInt(userInfo.getUid());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void loadData() {
        // The cast relies on createPresenter returning a TeacherSpacePresenter.
        TeacherSpacePresenter presenter = (TeacherSpacePresenter) mvpPresenter;
        // The four requests go out at once without waiting on each other; if the roles answer
        // names a different first role, showTeacherTypes switches tabs and sends a second course
        // request.
        presenter.loadTeacherTypes(username());
        presenter.loadTeacherCourses(1, PAGE_SIZE, username(), Integer.parseInt(teacherType), "", "");
        presenter.loadTeacherActivities(1, PAGE_SIZE, uid());
        presenter.loadTeacherWeibaList(1, PAGE_SIZE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats all four requests; the spinner stops only when hideLoading or
        // getDataFail runs.
        loadData();
    }

    /** Marks the role tab of the given teacher type and loads its courses. */
    private void selectRole(String type) {
        // Only the field and the tab marks change here; every caller requests the matching courses
        // itself.
        teacherType = type;
        tv_zhuchi.setSelected(TYPE_ZHUCHI.equals(type));
        tv_zeren.setSelected(TYPE_ZEREN.equals(type));
        tv_fudao.setSelected(TYPE_FUDAO.equals(type));
        // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not shift
        // when the selection moves.
        view_zhuchi.setVisibility(TYPE_ZHUCHI.equals(type) ? View.VISIBLE : View.INVISIBLE);
        view_zeren.setVisibility(TYPE_ZEREN.equals(type) ? View.VISIBLE : View.INVISIBLE);
        view_fudao.setVisibility(TYPE_FUDAO.equals(type) ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows the activity cards or the article cards under their tab. */
    private void selectCards(boolean articles) {
        // Builds a new adapter on every call from a copy of the stored list, so fresh data appears
        // only when this method runs again.
        showArticles = articles;
        tv_zactive.setSelected(!articles);
        tv_article.setSelected(articles);
        view_active.setVisibility(articles ? View.INVISIBLE : View.VISIBLE);
        view_article.setVisibility(articles ? View.VISIBLE : View.INVISIBLE);
        if (articles) {
            final TeacherSpaceAdapter adapter = new TeacherSpaceAdapter(getActivity(), new ArrayList<>(this.articles), cardWidth, cardHeight);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // The cast holds because this adapter is built only from the articles list of
                    // TiebaBean items.
                    TiebaBean bean = (TiebaBean) adapter.getItem(i);
                    // Opens the post with its id and content; the third argument is passed empty.
                    TiebaDetialActivity.start(getActivity(), bean.getPost_id(), "", bean.getContent());
                }
            });
            recView_active.setAdapter(adapter);
        } else {
            final ActiveCardAdapter adapter = new ActiveCardAdapter(getActivity(), new ArrayList<>(activities), cardWidth, cardHeight);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Intent intent = new Intent(getActivity(), OucActiveDetailActivity.class);
                    // The detail screen receives the activity id under the "id" extra.
                    intent.putExtra("id", ((ActiveBean) adapter.getItem(i)).getId());
                    startActivity(intent);
                }
            });
            recView_active.setAdapter(adapter);
        }
    }

    /**
     * Role tabs both mark the tab and fetch that role's first page of courses; card tabs only swap
     * adapters over data already held and send no request.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.school_work_message:
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.customer_service:
            case R.id.iv_custom_service:
                CustomerService.getInstance().initCustomerService(getActivity());
                break;
            case R.id.llay_zhuchi:
                selectRole(TYPE_ZHUCHI);
                ((TeacherSpacePresenter) mvpPresenter).loadTeacherCourses(1, PAGE_SIZE, username(), Integer.parseInt(TYPE_ZHUCHI), "", "");
                break;
            case R.id.llay_zeren:
                selectRole(TYPE_ZEREN);
                ((TeacherSpacePresenter) mvpPresenter).loadTeacherCourses(1, PAGE_SIZE, username(), Integer.parseInt(TYPE_ZEREN), "", "");
                break;
            case R.id.llay_fudao:
                selectRole(TYPE_FUDAO);
                ((TeacherSpacePresenter) mvpPresenter).loadTeacherCourses(1, PAGE_SIZE, username(), Integer.parseInt(TYPE_FUDAO), "", "");
                break;
            case R.id.llay_active:
                selectCards(false);
                break;
            case R.id.llay_article:
                selectCards(true);
                break;
            case R.id.tv_active_more:
                // The more button follows whichever card tab is selected.
                startActivity(new Intent(getActivity(), showArticles ? OucMoreArcticleActivity.class : OucTeacherActiveListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showTeacherTypes(List<OucTeacherTyprBean> types) {
        // A null or empty answer leaves tab visibility and selection as they were.
        if (types == null || types.isEmpty()) {
            return;
        }
        boolean zhuchi = false;
        boolean zeren = false;
        boolean fudao = false;
        for (OucTeacherTyprBean type : types) {
            // The flags are ORed across all entries, so duplicate or unknown codes do no harm.
            zhuchi |= TYPE_ZHUCHI.equals(type.getTeacherType());
            zeren |= TYPE_ZEREN.equals(type.getTeacherType());
            fudao |= TYPE_FUDAO.equals(type.getTeacherType());
        }
        llay_zhuchi.setVisibility(zhuchi ? View.VISIBLE : View.GONE);
        llay_zeren.setVisibility(zeren ? View.VISIBLE : View.GONE);
        llay_fudao.setVisibility(fudao ? View.VISIBLE : View.GONE);
        // Picks the first held role in the order 1, 2, 3; for entries "2" and "3" with teacherType
        // "1" the result is "2", so the TYPE_ZEREN tab is selected and its courses loaded. If no
        // entry matches, teacherType itself is kept, nothing is reloaded, and all three tabs are
        // hidden.
        String first = zhuchi ? TYPE_ZHUCHI : zeren ? TYPE_ZEREN : fudao ? TYPE_FUDAO : teacherType;
        if (!first.equals(teacherType)) {
            selectRole(first);
            ((TeacherSpacePresenter) mvpPresenter).loadTeacherCourses(1, PAGE_SIZE, username(), Integer.parseInt(first), "", "");
        }
    }

    @Override
    public void showCourses(final List<TeacherNewCourseBean> data, boolean isShowTitle) {
        // Each answer replaces the adapter; the click handler reads the courseAdapter field and
        // teacherType at tap time, so it sees the newest data and role.
        courseAdapter = new ModerateCourseAdapter(getActivity());
        courseAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), OucPublicRelationsActivity.class);
                // The Serializable cast works because the adapter's items come from data, a list
                // of TeacherNewCourseBean.
                intent.putExtra("teacherCourseBean", (Serializable) courseAdapter.getData().get(i));
                intent.putExtra("teacherType", teacherType);
                startActivity(intent);
            }
        });
        // A null answer still installs an empty adapter and shows the course block.
        if (data != null) {
            courseAdapter.addData(new ArrayList<Object>(data));
        }
        recView.setAdapter(courseAdapter);
        llay_courseList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTiebas(List<TiebaBean> tiebas) {
        // Stored even while the activity tab is showing, so switching to the article tab later
        // shows these posts without a new request.
        articles.clear();
        if (tiebas != null) {
            articles.addAll(tiebas);
        }
        if (showArticles) {
            selectCards(true);
        }
    }

    @Override
    public void showActivities(List<ActiveBean> activeBeans) {
        activities.clear();
        if (activeBeans != null) {
            activities.addAll(activeBeans);
        }
        // Redraws only when the activity tab is the one showing.
        if (!showArticles) {
            selectCards(false);
        }
    }

    @Override
    public void onScroll(int dy) {
        // The sticky header slides by changing its top margin, which is kept between -headerHeight
        // and 0.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStickHeader.getLayoutParams();
        // A negative dy pushes the header up: with headerHeight 150 and margin 0, dy -100 gives
        // -100, then dy -80 would give -180, which is clamped to -150, and at that point the title
        // and the school work header are shown.
        if (dy < 0) {
            if (Math.abs(lp.topMargin) != headerHeight) {
                lp.topMargin = -(Math.abs(lp.topMargin) + Math.abs(dy));
                if (Math.abs(lp.topMargin) > headerHeight) {
                    lp.topMargin = -headerHeight;
                    mTvMySchoolWork.setVisibility(View.VISIBLE);
                    mLlSchoolWorkHeader.setVisibility(View.VISIBLE);
                }
                // Setting the params again is what applies the new margin.
                mStickHeader.setLayoutParams(lp);
            }
        } else if (lp.topMargin != 0) {
            // A non-negative dy pulls the header back down: from -150, dy 60 gives -90, then dy
            // 120 would give 30, which is clamped to 0, and the title is hidden.
            lp.topMargin += dy;
            if (lp.topMargin > 0) {
                lp.topMargin = 0;
                mTvMySchoolWork.setVisibility(View.GONE);
            }
            mStickHeader.setLayoutParams(lp);
        }
    }

    /**
     * Factory that createPresenter delegates to; the presenter casts elsewhere in this class
     * depend on its return type.
     */
    protected TeacherSpacePresenter newPresenter() {
        return new TeacherSpacePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Guarded because refresh stays null until ButterKnife binds the view, and the spinner is
        // only stopped while a refresh is running.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The message is not shown; only the spinner stops, and the lists already on screen stay
        // in place.
        hideLoading();
    }
}
