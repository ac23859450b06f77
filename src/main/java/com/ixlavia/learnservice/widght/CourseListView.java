/*
 * Lists exam results in a LinearLayout: setDatas stores the beans, and notifyDataSetChanged
 * rebuilds one inflated row per bean and passes row clicks to OnItemClickListener by index. Each
 * row shows the course name, the exam type and three scores parsed from strings. It also shows the
 * share of the total that two of those scores make, as whole percentages, and a coloured label
 * chosen by the score-state code.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamPassEXAMLISTBean;
import com.flyco.labelview.LabelView;

import java.util.ArrayList;
import java.util.List;

public class CourseListView extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    private int itemColor;
    private int itemSelectorColor;
    private LayoutInflater layoutInflater;
    private List<LearnExamPassEXAMLISTBean> mDatas;

    public CourseListView(Context context) {
        super(context);
    }

    public CourseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CourseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Inflates a fresh row on every call, and only the inflater is kept between calls.
     */
    private View getView(int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view = layoutInflater.inflate(R.layout.learn_item_exam_pass_body, null, false);
        TextView tv_course = (TextView) view.findViewById(R.id.tv_course);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        TextView tv_grade_formation = (TextView) view.findViewById(R.id.tv_grade_formation);
        TextView tv_grade_final = (TextView) view.findViewById(R.id.tv_grade_final);
        TextView tv_grade_all = (TextView) view.findViewById(R.id.tv_grade_all);
        TextView tv_height_formation = (TextView) view.findViewById(R.id.tv_height_formation);
        TextView tv_height_final = (TextView) view.findViewById(R.id.tv_height_final);
        LabelView lv_right = (LabelView) view.findViewById(R.id.lv_right);
        LearnExamPassEXAMLISTBean bean = mDatas.get(position);
        tv_course.setText(bean.getCOURSE_NAME());
        tv_type.setText(bean.getEXAM_TYPE());

        // Null or blank score strings leave the value at 0.0. Any other string goes through
        // Double.valueOf, which throws NumberFormatException when it is not a number.
        Double formationValue = 0.0;//形成性成绩
        Double finalValue = 0.0;//终结性成绩
        Double allValue = 0.0;//总成绩

        if (!TextUtils.isEmpty(bean.getEXAM_SCORE())) {
            formationValue = Double.valueOf(bean.getEXAM_SCORE());
        }
        if (!TextUtils.isEmpty(bean.getEXAM_SCORE1())) {
            finalValue = Double.valueOf(bean.getEXAM_SCORE1());
        }
        if (!TextUtils.isEmpty(bean.getEXAM_SCORE2())) {
            allValue = Double.valueOf(bean.getEXAM_SCORE2());
        }

        // Shown in Double form, so a score string of "85" displays as 85.0.
        tv_grade_formation.setText(String.valueOf(formationValue));
        tv_grade_final.setText(String.valueOf(finalValue));
        tv_grade_all.setText(String.valueOf(allValue));

        Double formationFraction = 0.0;
        Double finalFraction = 0.0;

        // With a total of 0 both shares stay 0.0, which avoids a double division that would give
        // Infinity or NaN.
        if (allValue != 0) {
            // Example: a formation score of 30 and a total of 100 give 0.3, displayed as 30%. The
            // total is read from the bean, not summed, so the two shares need not add up to 100%.
            formationFraction = ((formationValue) / (allValue));
            finalFraction = ((finalValue) / (allValue));
        }

        // The share is shown as a whole percentage, e.g. 1 out of 3 gives 33.
        tv_height_formation.setText("形成性成绩\n（占总成绩" + Math.round(formationFraction * 100) + "%)");
        tv_height_final.setText("终结性成绩\n（占总成绩" + Math.round(finalFraction * 100) + "%)");
        // Codes: 1 is passed (green), and 0 not passed, 2 studying and 3 registering are all red.
        // An empty or other code leaves the label as the layout sets it.
        if (!TextUtils.isEmpty(bean.getSCORE_STATE())) {
            if (bean.getSCORE_STATE().equals("1")) {
                lv_right.setText("已通过");
                lv_right.setBgColor(Color.parseColor("#1FD1A5"));
            } else if (bean.getSCORE_STATE().equals("0")) {
                lv_right.setText("未通过");
                lv_right.setBgColor(Color.parseColor("#FA5757"));
            } else if (bean.getSCORE_STATE().equals("2")) {
                lv_right.setText("学习中");
                lv_right.setBgColor(Color.parseColor("#FA5757"));
            } else if (bean.getSCORE_STATE().equals("3")) {
                lv_right.setText("登记中");
                lv_right.setBgColor(Color.parseColor("#FA5757"));
            }
        }

        return view;
    }

    public List<LearnExamPassEXAMLISTBean> getDatas() {
        return mDatas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Shares the BookListView styleable, and finally recycles the TypedArray even if a lookup
     * throws.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BookListView, 0, 0);
        try {
            itemColor = typedArray.getColor(R.styleable.BookListView_item_color, ContextCompat.getColor(getContext(), R.color.book_item_default));
            itemSelectorColor = typedArray.getColor(R.styleable.BookListView_item_selector_color, ContextCompat.getColor(getContext(), R.color.book_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }

    public void notifyDataSetChanged() {
        // Rows are rebuilt from scratch on each call. Null or empty data leaves the view empty.
        removeAllViews();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);
            if (view == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            }

            if (null != view) {
                // A final copy of i, so each row's handler reports its own position, e.g. the
                // second row reports 1.
                final int index = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at click time, so a listener set after the rows were built still
                        // works.
                        if (null != onItemClickListener) {
                            onItemClickListener.onItemClick(index);
                        }
                    }
                });
            }
            // Inserting at index i keeps child order equal to list order, at full width and
            // wrapped height.
            addView(view, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDatas(List<LearnExamPassEXAMLISTBean> datas) {
        // A null list becomes a new empty list. A non-null one is used by reference, so edits to
        // it need another notifyDataSetChanged to appear.
        mDatas = null == datas ? new ArrayList<LearnExamPassEXAMLISTBean>() : datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         * @param position
         */
        void onItemClick(int position);
    }
}
