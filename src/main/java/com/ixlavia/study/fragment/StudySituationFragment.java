/*
 * Shows one student's study situation. On the first onCreateView it inflates the layout, binds the
 * views, sets the title and asks the SituationPresenter to load data. The presenter then calls
 * back into showLoading, hideLoading, getDataFail or showSituation. showSituation maps the bean's
 * state codes to a background, an icon glyph, a label and colors, and writes score, progress and
 * online time with the number part enlarged. The inflated root view is kept and handed back on
 * later onCreateView calls, so binding and loading happen once per fragment instance. Tapping the
 * back layout posts a MonitorLogoutEvent on the default EventBus and finishes the host activity.
 */
package com.ixlavia.study.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySituationBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.api.situation.SituationPresenter;
import com.ixlavia.study.api.situation.SituationView;

import org.greenrobot.eventbus.EventBus;

public class StudySituationFragment extends MvpFragment implements SituationView {
    /**
     * Root view from the first onCreateView; once non-null, the views are bound and data has
     * already been requested.
     */
    private View rootView;
    /**
     * Created lazily by showLoading and reused for every later load.
     */
    private WaitDialog loadingDialog;
    @BindView(R.id.stateIcon)
    IconTextView stateIcon;
    @BindView(R.id.stateText)
    TextView stateText;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.mark)
    TextView mark;
    @BindView(R.id.markIcon)
    IconTextView markIcon;
    @BindView(R.id.markText)
    TextView markText;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.speedHint)
    TextView speedHint;
    @BindView(R.id.speedIcon)
    IconTextView speedIcon;
    @BindView(R.id.speedText)
    TextView speedText;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.durationHint)
    TextView durationHint;
    @BindView(R.id.durationIcon)
    IconTextView durationIcon;
    @BindView(R.id.durationText)
    TextView durationText;
    @BindView(R.id.stateLayout)
    LinearLayout stateLayout;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Needs binding first, since title stays null until ButterKnife.bind has run in onCreateView.
     */
    private void initTitle() {
            title.setText("学情");
    }

    /**
     * The cast holds because createPresenter returns buildPresenter's SituationPresenter; results
     * come back through showSituation or getDataFail.
     */
    private void loadData() {
        ((SituationPresenter) mvpPresenter).loadSituation();
    }

    /**
     * Delegates to buildPresenter, so a subclass can supply another SituationPresenter there and
     * loadData's cast still holds.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected SituationPresenter buildPresenter() {
        return new SituationPresenter(this);
    }

    /**
     * Builds the dialog only on the first call, set so an outside touch does not cancel it, then
     * shows it; later calls reuse the same dialog.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is not showing, so it can run before any
     * showLoading.
     */
    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, 0);
    }

    /**
     * Fills the sections in a fixed order: study state, tips, score, grade comparison, progress,
     * online time. Each state field is compared only with the codes listed below, and a code
     * outside them leaves that section's icon, label and colors as they were before the call.
     */
    @Override
    public void showSituation(StudySituationBean bean) {
        // Code "2" is the only study state that uses the warn oval; the other four codes use the
        // normal one.
        if (bean.getSTUDYSTATE().equals("1")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("7");
            stateText.setText("未学习");
        } else if (bean.getSTUDYSTATE().equals("2")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_warn);
            stateIcon.setText("T");
            stateText.setText("学习落后");
        } else if (bean.getSTUDYSTATE().equals("3")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText(">");
            stateText.setText("学习正常");
        } else if (bean.getSTUDYSTATE().equals("4")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("9");
            stateText.setText("考核通过");
        } else if (bean.getSTUDYSTATE().equals("5")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("Y");
            stateText.setText("学霸");
        }

        tips.setText(bean.getTIPSMSG());

        // For MY_GRADES 85 and ALL_GRADES 100 the text is "85/100分". The span covers only the
        // length of "85", so those two characters are drawn at 30 dp while the slash, total and
        // unit keep the view's own size.
        Spannable span= new SpannableString(bean.getMY_GRADES()+"/"+bean.getALL_GRADES()+"分");
        span.setSpan(new AbsoluteSizeSpan(30,true), 0,bean.getMY_GRADES().toString().length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        score.setText(span, TextView.BufferType.SPANNABLE);
        mark.setText(bean.getGRADEMSG());

        // Codes "1" and "2" share the first color and differ only in the icon glyph; code "3"
        // switches both the icon and the average message to the second color.
        if (bean.getGRADESTATE().equals("1")) {
            markIcon.setText(";");
            markIcon.setTextColor(Color.parseColor("#64b5f6"));
            markText.setText(bean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (bean.getGRADESTATE().equals("2")) {
            markIcon.setText("8");
            markIcon.setTextColor(Color.parseColor("#64b5f6"));
            markText.setText(bean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (bean.getGRADESTATE().equals("3")) {
            markIcon.setText("=");
            markIcon.setTextColor(Color.parseColor("#f85d34"));
            markText.setText(bean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#f85d34"));
        }

        // Same enlarging as the score: for MY_PROGRESS 40 the text is "40%" and only "40" is
        // enlarged.
        Spannable span2= new SpannableString(bean.getMY_PROGRESS()+"%");
        span2.setSpan(new AbsoluteSizeSpan(30,true), 0,bean.getMY_PROGRESS().toString().length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        speed.setText(span2, TextView.BufferType.SPANNABLE);
        speedHint.setText(bean.getPROGRESSMSG());
        // Same three-way mapping as GRADESTATE, applied to the progress row.
        if (bean.getPROGRESSSTATE().equals("1")) {
            speedIcon.setText(";");
            speedIcon.setTextColor(Color.parseColor("#64b5f6"));
            speedText.setText(bean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (bean.getPROGRESSSTATE().equals("2")) {
            speedIcon.setText("8");
            speedIcon.setTextColor(Color.parseColor("#64b5f6"));
            speedText.setText(bean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (bean.getPROGRESSSTATE().equals("3")) {
            speedIcon.setText("=");
            speedIcon.setTextColor(Color.parseColor("#f85d34"));
            speedText.setText(bean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#f85d34"));
        }

        durationHint.setText(bean.getTIMEMSG());
        // For MY_ONLINE_TIME 12 the text is "12小时" and only "12" is enlarged.
        Spannable span3= new SpannableString(bean.getMY_ONLINE_TIME()+"小时");
        span3.setSpan(new AbsoluteSizeSpan(30,true), 0,bean.getMY_ONLINE_TIME().toString().length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        duration.setText(span3, TextView.BufferType.SPANNABLE);
        // Same mapping again, for the online-time row.
        if (bean.getTIMESTATE().equals("1")) {
            durationIcon.setText(";");
            durationIcon.setTextColor(Color.parseColor("#64b5f6"));
            durationText.setText(bean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (bean.getTIMESTATE().equals("2")) {
            durationIcon.setText("8");
            durationIcon.setTextColor(Color.parseColor("#64b5f6"));
            durationText.setText(bean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (bean.getTIMESTATE().equals("3")) {
            durationIcon.setText("=");
            durationIcon.setTextColor(Color.parseColor("#f85d34"));
            durationText.setText(bean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#f85d34"));
        }

    }

    /**
     * The event is posted before finish() runs. getActivity() is dereferenced here, so the
     * fragment must still be attached.
     */
    @OnClick(R.id.back_layout)
    public void onClick(){
        EventBus.getDefault().post(new MonitorLogoutEvent());
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reuse the already inflated view, detaching it from its old parent
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A view can have only one parent, so without removeView adding it to the new
            // container would throw IllegalStateException.
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // ButterKnife.bind must run before initTitle and loadData, since both use bound views;
            // because this branch runs only once, the situation is requested once per instance,
            // not on each view recreation.
            rootView = inflater.inflate(R.layout.study_fragment_situation,container, false);
            ButterKnife.bind(this, rootView);

            initTitle();
            loadData();
        }

        return rootView;
    }
}
