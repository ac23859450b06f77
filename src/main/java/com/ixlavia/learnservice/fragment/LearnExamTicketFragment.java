/*
 * Shows the current student's exam admission tickets as a list, with a header of student and exam
 * site details, a footer, and a bottom bar for navigation and download. loadNext calls loadExam
 * when there is no batch code and loadTicket otherwise. showExam takes the batch code of the plan
 * flagged "1" and calls loadNext again, which then loads the tickets. showTicket passes the
 * tickets to the base list and adds the header, footer and bottom bar only when there are tickets.
 * Navigation geocodes the exam address through the presenter once, keeps the location, and opens a
 * dialog with a raw route and a converted route.
 */
package com.ixlavia.learnservice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseListFragment;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.ListAdapter;
import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.map.RouteInfo;
import com.ixlavia.androidbase.map.GeoUtils;
import com.ixlavia.androidbase.map.LocationInfo;
import com.ixlavia.androidbase.location.GeocoderResult;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.adapter.ExamTicketAdapter;
import com.ixlavia.learnservice.presenter.examdetail.ExamTicketPresenter;
import com.ixlavia.learnservice.presenter.examdetail.ExamTicketView;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamPLANLISTBean;
import com.ixlavia.learnservice.bean.LearnExamTicketBean;
import com.ixlavia.learnservice.bean.LearnExamTicketWrapperBean;
import com.ixlavia.learnservice.utils.ExamUtils;
import com.ixlavia.learnservice.widght.dialog.NavDialog;

import java.util.ArrayList;
import java.util.List;

public class LearnExamTicketFragment extends BaseListFragment implements ExamTicketView {

    /**
     * Set only by showTicket when it gets a non-null wrapper. Until then a tap on the navigation
     * button does nothing, because onNavClick needs it to geocode and the route builders read the
     * exam address from it.
     */
    private LearnExamTicketWrapperBean ticketWrapper;
    /**
     * Read from the arguments and possibly empty. When empty, showExam fills it from the current
     * plan. The download button also sends it, so a tap after showExam sends the replaced value.
     */
    private String batchCode;
    private String examStyle;
    private ExamTicketAdapter ticketAdapter;
    private View bottomLayout;
    /**
     * The geocoded exam address. It stays null until showLocation gets a complete result, and the
     * route builders read it directly, so they run only after it is set.
     */
    private LocationInfo location;
    /**
     * Created on the first showLoading and reused after that.
     */
    private WaitDialog waitDialog;

    /**
     * The two argument keys must match the ones initArguments reads back.
     */
    public static LearnExamTicketFragment newInstance(String batchCode, String examStyle) {
        LearnExamTicketFragment examTicketFragment = new LearnExamTicketFragment();
        Bundle args = new Bundle();
        args.putString("EXAM_STYLE", examStyle);
        args.putString("EXAM_BATCH_CODE", batchCode);
        examTicketFragment.setArguments(args);
        return examTicketFragment;
    }


    /**
     * Uses the static student id together with the id passed in.
     */
    private void downloadTicket(String examId) {
        ExamUtils.downloadExamTicket(getActivity(), LearnConstants.studentId, examId);
    }

    /**
     * Inflates against the list's view group without attaching, so the root gets layout params
     * from that parent while the adapter adds the view as a header. The default avatar is used
     * both as the placeholder and as the error image.
     */
    private View createHeaderView(LearnExamTicketWrapperBean wrapper) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_exam_ticket_header, mPullToRefreshLayout.getAVGroup(), false);
        ImageView studentImg = (ImageView) headerView.findViewById(R.id.student_photo);
        TextView studentNameTv = (TextView) headerView.findViewById(R.id.student_name);
        TextView studentNumberTv = (TextView) headerView.findViewById(R.id.student_number);
        TextView examPointTv = (TextView) headerView.findViewById(R.id.exam_point);
        TextView examAddrTv = (TextView) headerView.findViewById(R.id.exam_address);

        ImageLoader2.loadImage(getContext(), wrapper.getStudentPhoto(), studentImg, R.drawable.bg_default_student_avatar, R.drawable.bg_default_student_avatar, 4);
        studentNameTv.setText(wrapper.getStudentName());
        studentNumberTv.setText(wrapper.getStudentNumber());
        examPointTv.setText(wrapper.getExamPointName());
        examAddrTv.setText(wrapper.getExamAddress());
        return headerView;
    }


    /**
     * The first tap starts geocoding, and showLocation opens the dialog when the result arrives.
     * Later taps reuse the stored location and open the dialog at once.
     */
    private void onNavClick() {
        if (location != null) {
            showNavDialog();
        } else {
            if (ticketWrapper != null)
                ((ExamTicketPresenter) mvpPresenter).loadLocation(ticketWrapper.getExamAddress());
        }
    }

    /**
     * Builds both routes on every call, so they always use the latest session position.
     */
    private void showNavDialog() {
        NavDialog dialog = new NavDialog(getActivity());
        dialog.setRoute(buildCurrentRoute(), buildCorrectedRoute());
        dialog.show();
    }

    /**
     * Uses the session's latitude, longitude and address as given for the start, and the geocoded
     * point for the end.
     */
    private RouteInfo buildCurrentRoute() {
        RouteInfo routeInfo = new RouteInfo();
        routeInfo.setStartLatitude(AppSession.getInstance().getLatitude());
        routeInfo.setStartLongitude(AppSession.getInstance().getLongitude());
        routeInfo.setStartName(AppSession.getInstance().getAddress());
        routeInfo.setEndName(ticketWrapper.getExamAddress());
        routeInfo.setEndLatitude(location.getLatitude());
        routeInfo.setEndLongitude(location.getLongitude());

        return routeInfo;
    }

    /**
     * Matches buildCurrentRoute except that both endpoints go through GeoUtils.convertCoordinate.
     * Element 0 of the result is used as latitude and element 1 as longitude. The names are
     * unchanged.
     */
    private RouteInfo buildCorrectedRoute() {
        RouteInfo routeInfo = new RouteInfo();
        double[] currentGeo = GeoUtils.convertCoordinate(AppSession.getInstance().getLatitude(), AppSession.getInstance().getLongitude());
        routeInfo.setStartLatitude(currentGeo[0]);
        routeInfo.setStartLongitude(currentGeo[1]);
        routeInfo.setStartName(AppSession.getInstance().getAddress());
        routeInfo.setEndName(ticketWrapper.getExamAddress());
        double[] nvagGeo = GeoUtils.convertCoordinate(location.getLatitude(), location.getLongitude());
        routeInfo.setEndLatitude(nvagGeo[0]);
        routeInfo.setEndLongitude(nvagGeo[1]);
        return routeInfo;
    }


    /**
     * The footer has no data bound to it.
     */
    private View createFooterView() {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_exam_ticket_footer, mPullToRefreshLayout.getAVGroup(), false);
        return footerView;
    }


    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.learn_fragment_exam_ticket;
    }

    @Override
    protected com.ixlavia.androidbase.mvp.BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * getArguments is used without a null check, so the fragment must be created through
     * newInstance.
     */
    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        batchCode = bundle.getString("EXAM_BATCH_CODE");
        examStyle = bundle.getString("EXAM_STYLE");
    }

    @Override
    public ListAdapter getAdapter() {
        return getTicketAdapter();
    }

    /**
     * The click handlers read the fields when the tap happens, not when they are wired, so they
     * see values set later by showExam and showTicket.
     */
    @Override
    protected void initContentView(View contentView) {
        super.initContentView(contentView);
        bottomLayout = contentView.findViewById(R.id.bottom_layout);
        contentView.findViewById(R.id.nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavClick();
            }
        });
        contentView.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTicket(batchCode);
            }
        });
    }

    /**
     * Pull-to-refresh and load-more are both turned off here.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    /**
     * pageNumb is ignored. With no batch code, the exam plans are fetched first so showExam can
     * find one. Otherwise the tickets for this batch and exam style are fetched.
     */
    @Override
    public void loadNext(int pageNumb) {
        if (TextUtils.isEmpty(batchCode)) {
            ((ExamTicketPresenter) mvpPresenter).loadExam(LearnConstants.studentId);
        } else {
            ((ExamTicketPresenter) mvpPresenter).loadTicket(LearnConstants.studentId, batchCode, examStyle);
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.learn_empty_exam_ticket, parent, false);
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    /**
     * Geocoding is wrapped in the wait dialog: onLocationStart shows it and onLocationFinish hides
     * it.
     */
    @Override
    public void onLocationStart() {
        showLoading();
    }

    @Override
    public void onLocationFinish() {
        hideLoading();
    }

    /**
     * If the result, its inner result or its location is null, no dialog opens and location stays
     * null, so the next tap geocodes again.
     */
    @Override
    public void showLocation(GeocoderResult result) {
        if (result != null && result.getResult() != null && result.getResult().getLocation() != null) {
            this.location = result.getResult().getLocation();
            showNavDialog();
        }
    }


    /**
     * Only the first plan whose CURRENT_FLAG is "1" is used. For example, with plans flagged "0"
     * and "1", the second plan's batch code is stored, and loadNext then takes the loadTicket
     * branch because batchCode is no longer empty. A null result does nothing, and a non-empty
     * list with no current plan starts no ticket load.
     */
    @Override
    public void showExam(LearnExamBean exams) {
        if (exams != null) {
            if (exams.getPLAN_LIST() != null && !exams.getPLAN_LIST().isEmpty()) {
                for (LearnExamPLANLISTBean exam : exams.getPLAN_LIST()) {
                    if ("1".equals(exam.getCURRENT_FLAG())) {
                        this.batchCode = exam.getEXAM_BATCH_CODE();
                        loadNext(getIndexPage());
                        return;
                    }
                }
                if (TextUtils.isEmpty(batchCode)) {
                }
            } else {//没有准考证
                // With no plans, an empty wrapper goes through the normal ticket path so the list
                // ends its load with no tickets.
                showTicket(new LearnExamTicketWrapperBean());
            }
        }
    }

    /**
     * A null wrapper becomes an empty list and leaves the previous ticketWrapper in place. The
     * header, footer and bottom bar are added only when at least one ticket exists. ticketAdapter
     * here is the instance getAdapter hands out.
     */
    @Override
    public void showTicket(LearnExamTicketWrapperBean wrapper) {
        List<LearnExamTicketBean> list = new ArrayList<>();
        if (wrapper != null) {
            ticketWrapper = wrapper;
            list = wrapper.getExamTicketList();
        }
        super.onLoadSuccess(list);
        if (list != null && !list.isEmpty()) {
            ticketAdapter.addHeaderView(createHeaderView(wrapper));
            ticketAdapter.addFooterView(createFooterView());
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any override must return an ExamTicketPresenter, because mvpPresenter is cast to that type
     * throughout this fragment.
     */
    protected ExamTicketPresenter newPresenter() {
        return new ExamTicketPresenter(this);
    }


    /**
     * Created on first use and reused, so getAdapter and showTicket always work on the same
     * adapter.
     */
    public ExamTicketAdapter getTicketAdapter() {
        if (ticketAdapter == null) {
            ticketAdapter = new ExamTicketAdapter();
        }
        return ticketAdapter;
    }


    /**
     * The dialog is created once, and show is skipped while it is already visible.
     */
    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.dialog);
        }
        if (!waitDialog.isShowing())
            waitDialog.show();
    }
}
