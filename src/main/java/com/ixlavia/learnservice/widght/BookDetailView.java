/*
 * Shows textbook rows in a LinearLayout: setDatas stores the list, and notifyDataSetChanged
 * rebuilds one inflated row per bean in list order. Each row shows the textbook name and a status
 * text, and a click on a row reaches OnItemClickListener as that row's index.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTeacherBookTextBookBean;

import java.util.ArrayList;
import java.util.List;

public class BookDetailView extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    /**
     * Read in initAttrs from the BookListView styleable attributes, with book_item_default as the
     * fallback.
     */
    private int itemColor;
    private int itemSelectorColor;
    private LayoutInflater layoutInflater;
    private List<LearnTeacherBookTextBookBean> mDatas;

    public BookDetailView(Context context) {
        super(context);
    }

    public BookDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public BookDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Inflates a new row on each call, with no view reuse. The inflater is created on first use.
     */
    private View getView(int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // With a null parent the row's root layout params are not applied. The addView call in
        // notifyDataSetChanged supplies MATCH_PARENT width and WRAP_CONTENT height instead.
        View view = layoutInflater.inflate(R.layout.learn_item_textbook_service_body, null, false);
        TextView tv_course_name = (TextView) view.findViewById(R.id.tv_course_name);
        TextView tv_state = (TextView) view.findViewById(R.id.tv_state);
        LearnTeacherBookTextBookBean bean = mDatas.get(position);
        tv_course_name.setText(bean.getTextbookName());
        // Only status code "3" gets the green text, and other codes keep the layout's colour.
        // getStatus must not return null here, or equals throws.
        if (bean.getStatus().equals("3")) {
            tv_state.setTextColor(Color.parseColor("#1FD1A5"));
        }
        // String.valueOf shows a null description as the text "null".
        tv_state.setText(String.valueOf(bean.getStatusDesc()));

        return view;
    }

    public List<LearnTeacherBookTextBookBean> getDatas() {
        return mDatas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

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
        // Old rows are removed first, so repeated calls never duplicate rows. Null or empty data
        // leaves the view empty.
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
                // Each handler captures its own index, e.g. the third row reports 2.
                final int index = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so a listener set after the rows
                        // exist still receives clicks.
                        if (null != onItemClickListener) {
                            onItemClickListener.onItemClick(index);
                        }
                    }
                });
            }
            addView(view, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDatas(List<LearnTeacherBookTextBookBean> datas) {
        // Null becomes an empty list. A non-null list is kept by reference, so later edits to it
        // show only after another notifyDataSetChanged.
        mDatas = null == datas ? new ArrayList<LearnTeacherBookTextBookBean>() : datas;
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
