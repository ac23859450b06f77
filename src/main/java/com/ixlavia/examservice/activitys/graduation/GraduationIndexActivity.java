/*
 * Shows a student's graduation dashboard. It posts the student id to a graduation endpoint, parses
 * the reply into a GraduationBean, and uses that bean to fill a six-step progress view, one status
 * panel, the photo and material collection labels and two horizontal card lists. Loading runs on
 * create, on every resume, after a successful application and whenever a broadcast with the
 * refresh action arrives. Each load rebuilds the two adapters over list fields that persist
 * between loads. Buttons in the visible panel either post an application or open
 * GraduationPromiseActivity with a type code and the bean, and cards in the second list open a
 * news page in WapPreviewActivity.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomGradationScrollView;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter2.GraduationSquareAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.graduation.wap.WapPreviewActivity;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.StringUtils2;
import com.ixlavia.examservice.event.LiveEvent;
import com.ixlavia.examservice.widght.GradProcessView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for both card adapters and tells them apart by reference in
 * onGraduationClick; the AdapterView item callback does nothing.
 */
public class GraduationIndexActivity extends BaseRootActivity implements AdapterView.OnItemClickListener, GraduationSquareAdapter.OnGraduationClickListener {

    private boolean autoRefresh = true;
    @BindView(R.id.cyclerview_ceremony)
    RecyclerView cyclerview_ceremony;
    @BindView(R.id.cyclerview_excellent)
    RecyclerView cyclerview_excellent;
    @BindView(R.id.bt_grad_image)
    Button bt_grad_image;   //拍照按钮
    @BindView(R.id.bt_grad_register)
    Button bt_grad_register;//上传材料按钮
    @BindView(R.id.btn_getDiploma)
    Button btn_getDiploma;//申请证书编号

    /**
     * At most one of these ten panels is visible after a load, chosen by the status string in
     * showStatusPanel. Status 5 and unknown statuses leave all of them hidden, and no status shows
     * graduation_index_7.
     */
    @BindView(R.id.graduation_index_0)
    RelativeLayout graduation_index_0;//入学状态
    @BindView(R.id.graduation_index_1)
    RelativeLayout graduation_index_1;//符合条件状态
    @BindView(R.id.graduation_index_2)
    RelativeLayout graduation_index_2;//选择状态
    @BindView(R.id.graduation_index_3)
    RelativeLayout graduation_index_3;//申请学位
    @BindView(R.id.graduation_index_4)
    RelativeLayout graduation_index_4;//已获学位
    @BindView(R.id.graduation_index_5)
    RelativeLayout graduation_index_5;//学校拒绝
    @BindView(R.id.graduation_index_6)
    RelativeLayout graduation_index_6;//延迟毕业
    @BindView(R.id.graduation_index_7)
    RelativeLayout graduation_index_7;//弃学
    @BindView(R.id.graduation_index_8)
    RelativeLayout graduation_index_8;//待发证
    @BindView(R.id.graduation_index_9)
    RelativeLayout graduation_index_9;//我的毕业典礼

    @BindView(R.id.v_gradProcessView)
    GradProcessView gradProcessView;

    @BindView(R.id.tv_grad_image_desc)
    TextView tv_grad_image_desc; //把照片采集进行初始化
    @BindView(R.id.tv_grad_register_desc)
    TextView tv_grad_register_desc;
    @BindView(R.id.img_search)
    ImageView img_search; //搜索按钮
    @BindView(R.id.rl_navTitle)
    RelativeLayout r1_navTitle; //滚动后改变颜色

    /**
     * Both adapters are recreated by initRecyclerViews on every successful load, so
     * onGraduationClick compares against whichever pair is current.
     */
    private GraduationSquareAdapter ceremonyAdapter;
    private GraduationSquareAdapter excellentAdapter;

    /**
     * These lists outlive the adapters. Placeholders are only added while a list is empty, so
     * repeated loads keep one ceremony card and two excellent cards instead of adding more each
     * time.
     */
    private List<GraduationBean> ceremonyList = new ArrayList<>();
    private List<GraduationBean> excellentList = new ArrayList<>();
    /**
     * These three are copied from the most recent load that returned data; a load without data
     * leaves the previous values in place.
     */
    private String registerCompany;
    private String registerCompanyNo;
    private String expressNumber;

    /**
     * Reloads the dashboard when another screen sends a broadcast with this action. It is
     * registered in onCreate and onResume and unregistered in onDestroy.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("NOTIFICATION_REFRESH_GRADUATION_DETAIL")) {
                loadGraduationData();
            }
        }
    };

    /**
     * Both collection buttons only show a not-yet-available toast; the collection state itself is
     * shown through the labels set in updateCollectionStatus.
     */
    @OnClick(R.id.bt_grad_image)
    public void graduationImageOnclick() {
        ToastTool.showToast("功能尚未开放，敬请期待", 2);
    }

    @OnClick(R.id.bt_grad_register)
    public void graduationRegisteOnclick() {
        ToastTool.showToast("功能尚未开放，敬请期待", 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the first load because the response handler writes to
        // views from this layout.
        setContentView(R.layout.grad_activity_graduation_index);

        setNavTitle("毕业");

        loadStudentId();//判断开放毕业功能

        loadGraduationData();
        registerRefreshReceiver(true);
    }

    /**
     * Only hides the diploma-number button. It runs on create and on each resume, so the button
     * stays hidden whatever the layout declares.
     */
    private void loadStudentId() {
        btn_getDiploma.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Repeats the create-time load and receiver registration each time the screen returns to the
     * front, so status changes made on GraduationPromiseActivity show up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadStudentId();//判断开放毕业功能

        loadGraduationData();
        registerRefreshReceiver(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in onCreate and onResume; any exception from unregistering
        // is caught inside registerRefreshReceiver.
        registerRefreshReceiver(false);
    }

    /**
     * Requests the dashboard for the student id held in ApiConfig. Both callbacks dismiss the wait
     * dialog shown here, and the failure path only shows a toast without touching the views
     * already on screen.
     */
    private void loadGraduationData() {
        showWaitDialog();
                Map<String, String> params = new HashMap<>();
                params.put("studentId", ApiConfig.studentId);
                HttpRequestUtil.doPost(this, "http://study.school.example/api/graduation/certif/main",
                        params, new HttpRequestUtil.RequestCallback() {
                            @Override
                            public void onFail() {
                        hideWaitDialog();
                                Toast.makeText(GraduationIndexActivity.this,
                                        "加载失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String jsonText) {
                        hideWaitDialog();

                        // The parsed map carries the dashboard under the key data. When that key
                        // is missing, nothing on screen changes apart from the dialog closing.
                        Map<String, Object> m = GraduationBean.parseListJson(jsonText);
                        GraduationBean graduationBean = (GraduationBean) m.get("data");
                        List<GraduationBean> gradList = (List<GraduationBean>) m.get("students");
                        if (graduationBean != null) {
                            // The six progress fields arrive as strings and are converted with
                            // StringUtils2.toInteger before being passed to the progress view in
                            // field order 1 to 6.
                            gradProcessView.setProcess(StringUtils2.toInteger(graduationBean.getProgressStu1()).intValue(),
                                    StringUtils2.toInteger(graduationBean.getProgressStu2()).intValue(), StringUtils2.toInteger(graduationBean.getProgressStu3()).intValue(),
                                    StringUtils2.toInteger(graduationBean.getProgressStu4()).intValue(), StringUtils2.toInteger(graduationBean.getProgressStu5()).intValue(),
                                    StringUtils2.toInteger(graduationBean.getProgressStu6()).intValue());

                            // initRecyclerViews has to run before the two add calls below, because
                            // they call notifyDataSetChanged on the adapters it creates; on the
                            // first load those adapter fields are still null until it runs.
                            initRecyclerViews(graduationBean);
                            showStatusPanel(graduationBean);
                            updateCollectionStatus(graduationBean);

                            // Passing null takes the placeholder path, which fills each list with
                            // blank cards only while that list is empty.
                            addCeremonyBeans(null);
                            addExcellentBeans(null);

                            registerCompany = graduationBean.getREGISTER_COMPANY();
                            registerCompanyNo = graduationBean.getREGISTER_COMPANY_NO();
                            expressNumber = graduationBean.getEXPRESS_NUMBER();
                        }

                            }
                        });
    }

    @BindView(R.id.v_customScrollView)
    CustomGradationScrollView v_customScrollView;

    /**
     * Builds a new adapter and a horizontal layout manager for each list on every call, reusing
     * the same list objects; the type strings gra and gra1 are handed to GraduationSquareAdapter
     * unchanged.
     */
    private void initRecyclerViews(GraduationBean bn) {
        ceremonyAdapter = new GraduationSquareAdapter(this, ceremonyList,"gra");
        ceremonyAdapter.setOnGraduationClickListener(this);
        cyclerview_ceremony.setAdapter(ceremonyAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                cyclerview_ceremony.setLayoutManager(layoutManager);

        excellentAdapter = new GraduationSquareAdapter(this, excellentList,"gra1");
        excellentAdapter.setOnGraduationClickListener(this);
        cyclerview_excellent.setAdapter(excellentAdapter);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                cyclerview_excellent.setLayoutManager(layoutManager2);

        // Whenever the scroll offset y is above zero, the title bar is opaque white with the dark
        // search icon. At y of zero or below it goes back to a fully transparent background
        // (#00000000 is ARGB with zero alpha) and the light icon.
        v_customScrollView.setScrollViewListener(new CustomGradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomGradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                /**
                 * 将ScrollView滚动事情转递给外部
                 * @param scrollView
                 * @param x 当前x坐标
                 * @param y 当前y坐标
                 * @param oldx 上一个状态x坐标
                 * @param oldy 上一个状态y坐标
                 */
                if (y > 0) {
                    r1_navTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    img_search.setBackground(getResources().getDrawable(R.drawable.img_grad_search_black));
                } else {
                    r1_navTitle.setBackgroundColor(Color.parseColor("#00000000"));
                    img_search.setBackground(getResources().getDrawable(R.drawable.img_grad_search));
                }
            }
        });
    }

    /**
     * Builds the credit and delay texts first, hides every panel, then shows the one matching the
     * status string and wires its buttons. The listeners capture this load's bean, and a later
     * load replaces them with listeners for the new bean.
     */
    private void showStatusPanel(GraduationBean graduationBean) {
        String status = graduationBean.getSTATE();
        // For a bean with CREDIT 80 and CREDIT_TOTAL 120, this builds 已获得80/120学分; StringBuilder
        // writes a null field as the text null.
        StringBuilder credits = new StringBuilder();
        credits.append("已获得");
        credits.append(graduationBean.getCREDIT()); //获得学分
        credits.append("/");
        credits.append(graduationBean.getCREDIT_TOTAL());//学分总数
        credits.append("学分");
        // Only the status 6 panel uses this text; a DELAY_GRADUATION_DT of 30 gives 已延迟毕业30天.
        StringBuilder delayed = new StringBuilder();
        delayed.append("已延迟毕业");
        delayed.append(graduationBean.getDELAY_GRADUATION_DT());//已延迟毕业天数
        delayed.append("天");
        // Hiding all ten panels first means a status change between loads cannot leave the
        // previous panel showing next to the new one.
        for (View panel : new View[]{graduation_index_0, graduation_index_1, graduation_index_2, graduation_index_3, graduation_index_4,
                graduation_index_5, graduation_index_6, graduation_index_7, graduation_index_8, graduation_index_9}) {
            panel.setVisibility(View.GONE);
        }
        // Status codes are compared as strings. Code 7 maps to the graduation_index_5 panel, 5
        // shows nothing, and a code outside 0 to 9 also leaves every panel hidden.
        if (StringUtils2.isEquals(status, "0")) {
            graduation_index_0.setVisibility(View.VISIBLE);    //入学状态
            TextView tv_grad_index_desc = findViewById(R.id.tv_grad_index_desc);
            // The day count is inserted from STUDY_DATE as it arrives, so a value of 120 reads
            // 今天是你入学的第120天.
            tv_grad_index_desc.setText("今天是你入学的第" + graduationBean.getSTUDY_DATE() + "天");

            TextView tv_grad_index_score = graduation_index_0.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
        } else if (StringUtils2.isEquals(status, "1")) {
            graduation_index_1.setVisibility(View.VISIBLE);    //符合条件状态
            TextView tv_grad_index_score = graduation_index_1.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
            // Applying is offered only when isReadyToApply holds. Otherwise the same button just
            // reports that the photo or the application form is still missing.
            if (isReadyToApply(graduationBean)) {
                Button bt_grad_apply_grad = graduation_index_1.findViewById(R.id.bt_grad_apply_grad);
                bt_grad_apply_grad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On success applyForGraduation reloads the dashboard, so the panel then
                        // follows whatever status the server reports.
                        applyForGraduation("http://study.school.example/api/graduation/certif/apply1");
                    }
                });
            } else {

                Button bt_grad_apply_grad = findViewById(R.id.bt_grad_apply_grad);
                bt_grad_apply_grad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(GraduationIndexActivity.this, "未采集相片或者未提交毕业申请表", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else if (StringUtils2.isEquals(status, "2")) {
            graduation_index_2.setVisibility(View.VISIBLE);    //选择状态
            TextView tv_grad_index_score = graduation_index_2.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
            Button bt_grad_quit_apply_grad = graduation_index_2.findViewById(R.id.bt_grad_quit_apply_grad);
            bt_grad_quit_apply_grad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // GraduationPromiseActivity receives a type code together with the whole bean:
                    // 0 from this button, 2 from the delay button below and 1 from the degree
                    // button in status 3.
                    Intent intent = new Intent(GraduationIndexActivity.this, GraduationPromiseActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("bean", graduationBean);
                    startActivity(intent);
                }
            });
            Button bt_grad_delay_grad = graduation_index_2.findViewById(R.id.bt_grad_delay_grad);
            bt_grad_delay_grad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GraduationIndexActivity.this, GraduationPromiseActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("bean", graduationBean);
                    startActivity(intent);
                }
            });
        } else if (StringUtils2.isEquals(status, "3")) {
            graduation_index_3.setVisibility(View.VISIBLE);    //申请学位
            TextView tv_grad_index_score = graduation_index_3.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());

            Button bt_grad_apply_degree = graduation_index_3.findViewById(R.id.bt_grad_apply_degree);
            bt_grad_apply_degree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GraduationIndexActivity.this, GraduationPromiseActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("bean", graduationBean);
                    startActivity(intent);
                }
            });

        } else if (StringUtils2.isEquals(status, "4")) {
            graduation_index_4.setVisibility(View.VISIBLE);    //已获学位
            TextView tv_grad_index_score = graduation_index_4.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
        } else if (StringUtils2.isEquals(status, "7")) {
            graduation_index_5.setVisibility(View.VISIBLE);    //学校拒绝
            TextView tv_grad_index_score = graduation_index_5.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
            Button bt_grad_refuse_realized = graduation_index_5.findViewById(R.id.bt_grad_refuse_realized);
            bt_grad_refuse_realized.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(GraduationIndexActivity.this, "知道啦", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (StringUtils2.isEquals(status, "6")) {
            graduation_index_6.setVisibility(View.VISIBLE);    //延迟毕业
            TextView tv_grad_index_score = graduation_index_6.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
            TextView tv_grad_index_desc = graduation_index_6.findViewById(R.id.tv_grad_index_desc);
            tv_grad_index_desc.setText(delayed.toString());
        } else if (StringUtils2.isEquals(status, "5")) {
            // 状态5不显示任何面板
        } else if (StringUtils2.isEquals(status, "8")) {
            graduation_index_8.setVisibility(View.VISIBLE);    //待发证
            TextView tv_grad_index_score = graduation_index_8.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
        } else if (StringUtils2.isEquals(status, "9")) {
            graduation_index_9.setVisibility(View.VISIBLE);    //毕业典礼
            TextView tv_grad_index_score = graduation_index_9.findViewById(R.id.tv_grad_index_score);
            tv_grad_index_score.setText(credits.toString());
            Button bt_grad_attend = graduation_index_9.findViewById(R.id.bt_grad_attend);
            bt_grad_attend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(GraduationIndexActivity.this, "我要参加毕业典礼啦", Toast.LENGTH_SHORT).show();
                }
            });
        }


        setProgress(2);


    }

    /**
     * Posts the student id to the given endpoint and reads the outcome from the bean stored under
     * the key bean. A msgCode of 200 reloads the dashboard and registers the receiver again; any
     * other code shows a failure toast.
     */
    private void applyForGraduation(String url) {
        showWaitDialog();
                Map<String, String> params = new HashMap<>();
                params.put("studentId", ApiConfig.studentId);
                HttpRequestUtil.doPost(this, url, params, new HttpRequestUtil.RequestCallback() {
                    @Override
                    public void onFail() {
                hideWaitDialog();
                        Toast.makeText(GraduationIndexActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String jsonText) {
                hideWaitDialog();
                        // The catch also covers a reply without a bean or without msgCode, because
                        // calling a method on that null throws inside the try and leads to the
                        // same failure toast.
                        try {
                            Map<String, Object> m = GraduationBean.parseListJson(jsonText);
                            GraduationBean bean = (GraduationBean) m.get("bean");
                            if (bean.getMsgCode().equals("200")) {
                                Toast.makeText(GraduationIndexActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                                loadGraduationData();
                                registerRefreshReceiver(true);
                            } else {
                                Toast.makeText(GraduationIndexActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(GraduationIndexActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Returns true only when both flags parse to 1 and an express number is present, for example
     * HAS_PHOTO 1, HAS_REGISTER 1 and a non-empty express number. A flag that is not a decimal
     * integer makes Integer.valueOf throw NumberFormatException out of this method.
     */
    private Boolean isReadyToApply(GraduationBean graduationBean) {
        Boolean ret = false;
        Integer hasPhoto = Integer.valueOf(graduationBean.getHAS_PHOTO());
        Integer hasMaterial = Integer.valueOf(graduationBean.getHAS_REGISTER());
        String expressNumber = graduationBean.getEXPRESS_NUMBER();

        if (hasPhoto == 1 && hasMaterial == 1 && !StringUtils2.isEmpty(expressNumber)) {
            ret = true;
        }

        return ret;
    }

    /**
     * A photo flag of 0 or 1 sets 未采集 or 已采集. The material label reads 已提交 only with flag 1 plus
     * an express number; flag 1 alone gives 未登记 and 0 gives 未提交. Any other flag value leaves the
     * label text from the previous load or from the layout.
     */
    private void updateCollectionStatus(GraduationBean graduationBean) {

        Integer hasPhoto = Integer.valueOf(graduationBean.getHAS_PHOTO());
        Integer hasMaterial = Integer.valueOf(graduationBean.getHAS_REGISTER());
        String expressNumber = graduationBean.getEXPRESS_NUMBER();

        if (hasPhoto == 0) {
            tv_grad_image_desc.setText("未采集");
        } else if (hasPhoto == 1) {
            tv_grad_image_desc.setText("已采集");
        }

        if (hasMaterial == 1) {
            if (!StringUtils2.isEmpty(expressNumber)) {
                tv_grad_register_desc.setText("已提交");
            } else {
                tv_grad_register_desc.setText("未登记");
            }
        } else if (hasMaterial == 0) {
            tv_grad_register_desc.setText("未提交");
        }
    }

    /**
     * A non-null list is appended after the existing items without clearing, so beans passed in
     * twice appear twice; null delegates to the placeholder method.
     */
    private void addCeremonyBeans(List<GraduationBean> beans) {
        if (beans == null) {
            addPlaceholderCeremonyItem();
        } else {
            for (int i = 0; i < beans.size(); i++) {
                GraduationBean bean = beans.get(i);
                ceremonyList.add(bean);
            }
            ceremonyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The loop body runs once and adds one blank bean only while the list is empty; the adapter is
     * notified either way.
     */
    private void addPlaceholderCeremonyItem() {
        for (int i = 0; i < 1; i++) {
            GraduationBean bean = new GraduationBean();
            if (ceremonyList != null && ceremonyList.size() == 0) {
                ceremonyList.add(bean);
            }
        }
        ceremonyAdapter.notifyDataSetChanged();
    }

    /**
     * Every bean appended here has its ID overwritten with 6470, so all of them open the same news
     * page in onGraduationClick.
     */
    private void addExcellentBeans(List<GraduationBean> beans) {
        if (beans == null) {
            addPlaceholderExcellentItems();
        } else {
            for (int i = 0; i < beans.size(); i++) {
                GraduationBean bean = beans.get(i);
                bean.setID("6470");
                excellentList.add(bean);
            }
            excellentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds two blank beans with ids 6470 and 6471 only when the list is empty. If the list already
     * has items, nothing is added and the adapter is not notified.
     */
    private void addPlaceholderExcellentItems() {
        if (excellentList != null && excellentList.size() == 0) {
            for (int i = 0; i < 2; i++) {
                GraduationBean bean = new GraduationBean();
                if (i == 0) {
                    bean.setID("6470");
                } else {
                    bean.setID("6471");
                }
                excellentList.add(bean);
            }
            excellentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Exceptions from either call are caught and printed. Unregistering a receiver that is not
     * registered makes unregisterReceiver throw IllegalArgumentException, and this catch keeps
     * that from ending the activity.
     */
    public void registerRefreshReceiver(boolean isRegister) {
        try {
            if (isRegister) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("NOTIFICATION_REFRESH_GRADUATION_DETAIL");
                registerReceiver(refreshReceiver, intentFilter);
            } else {
                unregisterReceiver(refreshReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void imgSearchOnClick() {
        Toast.makeText(this, "你点击了搜索", Toast.LENGTH_SHORT).show();
    }         //搜索按钮点击事件

    @OnClick
    public void onClickShare(View view) {
        Toast.makeText(this, "分享", Toast.LENGTH_SHORT).show();

    }

    /**
     * Ceremony cards post a LiveEvent to the default EventBus for whichever subscriber handles it.
     * Excellent cards open WapPreviewActivity with a news URL ending in the card id, for example
     * d_id=6471 for the second placeholder.
     */
    @Override
    public void onGraduationClick(GraduationSquareAdapter adapter, GraduationBean info) {
        if (adapter == ceremonyAdapter) {
            EventBus.getDefault().post(new LiveEvent());
        } else if (adapter == excellentAdapter) {
            Intent intent = new Intent(this, WapPreviewActivity.class);
            intent.putExtra("url", "http://news.school.example/2018/campus/news_details.html?d_id=" + info.getID());
            startActivity(intent);
        }
    }
}
