/*
 * Shows a white vertical panel headed by a centred title, which setServiceType fills with a grid
 * of icon-and-label tiles for the chosen service type. Each rebuild removes the old rows, has
 * cteateEmptyGuideLayouts add rows of three equal-width empty cells kept in guideViews in
 * row-major order, then has createSingleGuideLayout drop one tile into a cell by index. A tapped
 * tile starts its target activity with examType and courseBean as extras, fetches content through
 * requestContent for two labels, or otherwise toasts its label. requestContent needs a non-null
 * courseBean and a context that is a BaseRootActivity.
 */
package com.ixlavia.examservice.widght;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.exam.ExamDetailExamTypeDescActivity;
import com.ixlavia.examservice.activitys.exam.ExamDocListActivity;
import com.ixlavia.examservice.activitys.exam.ExamEmergencyHelpActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.config.ExamTypeNames;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义View，显示考试服务引导部分View
 */

public class ExamGuideView extends LinearLayout {

    /** 上下文 */
    private Context context;

    /** 服务类型 */
    private int serviceType;

    /**
     * Read only when a tile is tapped: passed as the "course" extra, and its type string picks the
     * type parameter in requestContent, which reads it without a null check, so it must be set
     * before those taps.
     */
    private ExamBean courseBean;

    /**
     * Passed as the "examType" extra to any target activity; null until setExamType is called.
     */
    private String examType;

    /** 每一行的布局 */
    private List<LinearLayout> LinearLayouts = new ArrayList<>();

    /** 每个引导项的容器 */
    private List<LinearLayout> guideViews = new ArrayList<>();

    public ExamGuideView(Context context) {
        super(context);
        initView(context);
    }

    public ExamGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExamGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setPadding(0, PXtoDPTools.dip2px(context,20),0,PXtoDPTools.dip2px(context,20));
        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mainLayoutParams.topMargin = PXtoDPTools.dip2px(context, 10);
        setLayoutParams(mainLayoutParams);
        TextView title = new TextView(context);
        title.setText("考试服务");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(context.getResources().getColor(R.color.darkGray));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(title,titleParams);

    }


    /**
     * 创建单个详情
     *
     * @param position 所在位置
     * @param resId 图片id
     * @param text 字符串
     */
    private LinearLayout createSingleGuideLayout(int position, int resId, String text,Class activity) {
        // Each tile stacks a square icon (24 through dip2px on both sides) over its label, centred
        // in its cell.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(resId);
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(PXtoDPTools.dip2px(context, 24), PXtoDPTools.dip2px(context, 24));
        layout.addView(imageView, bannerParams);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextColor(context.getResources().getColor(R.color.darkGray));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = PXtoDPTools.dip2px(context, 10);
        layout.addView(textView, textParams);
        // The tile goes into the cell at position in guideViews, so position must be below the
        // number of cells created for this build or get throws IndexOutOfBoundsException.
        guideViews.get(position).addView(layout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A target activity takes priority over the label checks; examType and courseBean
                // are read at tap time, so later setter calls change the extras sent.
                if (activity!=null){
                    Intent intent = new Intent(context, activity);
                    intent.putExtra("examType",examType);
                    intent.putExtra("course",courseBean);
                    context.startActivity(intent);
                }else if (StringUtils2.isEqual(text,"怎么补考")){
                    requestContent(5);
                } else if (StringUtils2.isEqual(text,"怎么考试")){
                    requestContent(4);
                }else{
                    // Tiles with neither a target nor a known label just echo their text in a
                    // short toast.
                    Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
                }

            }
        });
        return layout;
    }


    /**
     * 创建服务引导的空LinearLayout，每行3个
     *
     * @param size 引导项数量
     */
    private void cteateEmptyGuideLayouts(int size) {
        int row;
        // Ceiling division by three: for size 4, 4 % 3 is 1, so row is 4 / 3 + 1 = 2, giving six
        // cells, of which the last two stay empty.
        if (size % 3 == 0) {
            row = size / 3;
        } else {
            row = size / 3 + 1;
        }
        Logger.logError("==cteateEmptyGuideLayouts==","3 | "+row);
        for (int i = 0; i < row; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);// 设置Layout内容居中对齐。
            LinearLayout.LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lineParams.topMargin = PXtoDPTools.dip2px(context, 15);
            // Rows are added after the title and recorded in LinearLayouts at the end of each pass
            // so setServiceType can remove them later.
            addView(linearLayout,lineParams);

            // Every row gets exactly three cells even when fewer tiles are placed, so a single
            // tile sits centred in the first third of the row rather than in the whole row.
            for (int j = 0; j < 3; j++) {
                LinearLayout childLayout = new LinearLayout(context);
                childLayout.setOrientation(VERTICAL);
                childLayout.setGravity(Gravity.CENTER); //设置LinearLayout内容居中对齐。
                LinearLayout.LayoutParams childParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // MATCH_PARENT width with equal weight 1 makes the three cells share the row width
                // equally.
                childParams.weight = 1;
                linearLayout.addView(childLayout,childParams);
                // Cells are appended row by row, so cell index = row * 3 + column; index 4 is the
                // middle cell of the second row.
                guideViews.add(childLayout);
            }
            LinearLayouts.add(linearLayout);
        }
    }


    /**
     * 请求内容
     */
    private void requestContent(int uid) {
        // courseBean must be set before this runs; its type string goes through
        // StringUtils2.toInteger and ExamTypeNames to form the type parameter.
        String type = courseBean.getType();

        // The cast requires the view to live in a BaseRootActivity; the wait dialog shown here is
        // hidden on both the failure and success paths.
        final BaseRootActivity activity = (BaseRootActivity) context;
        activity.showWaitDialog();
        HttpRequestUtil.doGet(activity, "http://exam.example/api/columnsContent/list?studentId=" + ApiConfig.studentId + "&sid=" + 0 + "&uid=" + uid + "&type=" + ExamTypeNames.getExamTypeName(StringUtils2.toInteger((Object) type).intValue()), new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                activity.hideWaitDialog();
                Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                activity.hideWaitDialog();
                // A null map from parseListJson only produces a toast; no screen is opened.
                Map<String, Object> returnMap = ExamBean.parseListJson(response);
                if (returnMap == null) {
                    Toast.makeText(activity, "请求数据失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<ExamBean> resultList = new ArrayList<>();
                if (returnMap.get("result") != null) {
                    resultList = (List<ExamBean>) returnMap.get("result");
                }
                if (resultList.size() > 0) {
                    // Only the first item is used; its title and content are handed to
                    // ExamDetailExamTypeDescActivity as extras.
                    ExamBean bean = resultList.get(0);
                    String title = bean.getTitle();
                    String content = bean.getContent();

                    Intent intent = new Intent(context, ExamDetailExamTypeDescActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("content",content);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "暂无内容", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    public ExamBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(ExamBean courseBean) {
        this.courseBean = courseBean;
    }

    /**
     * Only stores the value; existing tiles pick it up on their next tap without a rebuild.
     */
    public void setExamType(String examType) {
        this.examType = examType;
    }

    /**
     * 设置服务类型，并重建引导项
     *
     * @param serviceType 服务类型，取值0到4
     */
    public void setServiceType(int serviceType) {
        Logger.logError("==serviceType==",serviceType+" |");
        // Removes every row built by the previous call so repeated calls don't stack grids; the
        // title is not in LinearLayouts and stays.
        for(int i = 0; i < LinearLayouts.size(); i++){
            LinearLayout layout = LinearLayouts.get(i);
            layout.removeAllViews();
            removeView(layout);
        }
        LinearLayouts.clear();
        // guideViews must be emptied too, or new tile indices would point into the old detached
        // cells.
        guideViews.clear();


        this.serviceType = serviceType;
        // Each branch sizes the grid for its tile count, then places tiles by cell index; values
        // outside 0 to 4 leave only the title.
        if (this.serviceType == 0) {
            cteateEmptyGuideLayouts(1);
            createSingleGuideLayout(0, R.mipmap.img_exam_light, "紧急求助",ExamEmergencyHelpActivity.class);
        } else if (this.serviceType == 1) {
            // Type 1 reserves room for two tiles but fills only the first cell, so its layout
            // matches type 0: one row with a single tile.
            cteateEmptyGuideLayouts(2);
            createSingleGuideLayout(0, R.mipmap.img_exam_light, "紧急求助",ExamEmergencyHelpActivity.class);
        } else if (this.serviceType == 2) {
            cteateEmptyGuideLayouts(6);
            createSingleGuideLayout(0, R.mipmap.img_exam_how, "怎么补考",null);
            createSingleGuideLayout(1, R.mipmap.img_exam_applyscore, "申请查分",null);
            createSingleGuideLayout(2, R.mipmap.img_exam_practise, "考试练习",null);
            createSingleGuideLayout(3, R.mipmap.img_exam_list, "复习资料", ExamDocListActivity.class);
            createSingleGuideLayout(4, R.mipmap.img_exam_cap, "考前辅导",null);
            createSingleGuideLayout(5, R.mipmap.img_exam_light, "紧急求助",ExamEmergencyHelpActivity.class);
        } else if (this.serviceType == 3) {
            cteateEmptyGuideLayouts(6);
            createSingleGuideLayout(0, R.mipmap.img_exam_how, "如何报考",null);
            createSingleGuideLayout(1, R.mipmap.img_exam_practise, "考试练习",null);
            createSingleGuideLayout(2, R.mipmap.img_exam_list, "复习资料", ExamDocListActivity.class);
            createSingleGuideLayout(3, R.mipmap.img_exam_cap, "考前辅导",null);
            createSingleGuideLayout(4, R.mipmap.img_exam_howtoexam, "准考证号",null);
            createSingleGuideLayout(5, R.mipmap.img_exam_light, "紧急求助",ExamEmergencyHelpActivity.class);
        } else if(this.serviceType == 4){
            // Size 4 rounds up to two rows of three cells, so index 4 used by the fifth tile
            // exists and the sixth cell stays empty.
            cteateEmptyGuideLayouts(4);
            createSingleGuideLayout(0, R.mipmap.img_exam_how, "怎么考试",null);
            createSingleGuideLayout(1, R.mipmap.img_exam_practise, "考试练习",null);
            createSingleGuideLayout(2, R.mipmap.img_exam_list, "复习资料", ExamDocListActivity.class);
            createSingleGuideLayout(3, R.mipmap.img_exam_cap, "考前辅导",null);
            createSingleGuideLayout(4, R.mipmap.img_exam_light, "紧急求助",ExamEmergencyHelpActivity.class);

        }

    }




}
