/*
 * Shows order textbook rows, each with a name and a price, inside a LinearLayout. setDatas hands
 * the bean list to notifyDataSetChanged, which inflates one row per bean and adds it at the
 * matching child index. Row clicks reach OnItemClickListener with that position.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnOrderAllDataSonBean;

import java.util.ArrayList;
import java.util.List;

public class BookListView extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    /**
     * Set by initAttrs from the shared BookListView attributes. The one-argument constructor does
     * not call initAttrs.
     */
    private int itemColor;
    private int itemSelectorColor;
    private LayoutInflater layoutInflater;
    private List<LearnOrderAllDataSonBean> mDatas;

    public BookListView(Context context) {
        super(context);
    }

    public BookListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public BookListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Called once per row by notifyDataSetChanged, and every call inflates a fresh
     * learn_item_textbook_all_body layout.
     */
    private View getView(int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Inflated without a parent, so the layout params come from the addView call instead.
        View view = layoutInflater.inflate(R.layout.learn_item_textbook_all_body, null, false);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        LearnOrderAllDataSonBean bean = mDatas.get(position);
        tv_name.setText(bean.getTextbookName());
        // The price is shown exactly as String.valueOf renders it, with no currency sign or
        // rounding added.
        tv_price.setText(String.valueOf(bean.getPrice()));

        return view;
    }

    public List<LearnOrderAllDataSonBean> getDatas() {
        return mDatas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    protected void initAttrs(AttributeSet attrs) {
        // Attributes resolve from the XML and the theme. The recycle in finally frees the
        // TypedArray even if a colour lookup throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BookListView, 0, 0);
        try {
            itemColor = typedArray.getColor(R.styleable.BookListView_item_color, ContextCompat.getColor(getContext(), R.color.book_item_default));
            itemSelectorColor = typedArray.getColor(R.styleable.BookListView_item_selector_color, ContextCompat.getColor(getContext(), R.color.book_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }

    public void notifyDataSetChanged() {
        // Clearing first means each call rebuilds from scratch. With null or empty data nothing is
        // added.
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
                // A final copy of i, so every handler reports its own position, e.g. the first row
                // reports 0.
                final int index = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemClickListener) {
                            onItemClickListener.onItemClick(index);
                        }
                    }
                });
            }
            // Inserting at index i keeps rows in list order, so the child index equals the data
            // position.
            addView(view, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDatas(List<LearnOrderAllDataSonBean> datas) {
        // A null argument becomes an empty list, which clears the view. Otherwise the caller's
        // list is used by reference.
        mDatas = null == datas ? new ArrayList<LearnOrderAllDataSonBean>() : datas;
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
