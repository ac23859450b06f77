/*
 * Rebuilds its children from a list of comment beans each time the data is set. The first two
 * entries become full comment rows, and a third entry, if any, becomes a single "more" row, after
 * which building stops. Any further entries are never shown. Every row, including the "more" row,
 * reports its list index to the registered click listener.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCommentSubBean;
import com.ixlavia.study.bean.StudyCommentSubMapBean;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class StudyCommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private List<StudyCommentSubBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;

    public StudyCommentListView(Context context) {
        super(context);
    }

    public StudyCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public StudyCommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Inflates the "more" row with no parent, so the layout params passed to addView in
     * notifyDataSetChanged decide its size. The inflater is created on first use and shared with
     * getView.
     */
    private View getMoreView() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view = layoutInflater.inflate(R.layout.study_item_comment_reply_more, null, false);
        return view;
    }

    /**
     * Fills one comment row from the bean at position, which must be a valid index into mDatas.
     * The number label is 1-based, so position 0 shows "#1".
     */
    private View getView(int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view = layoutInflater.inflate(R.layout.study_comment_item, null, false);
        TextView commentTitle = (TextView) view.findViewById(R.id.commentTitle);
        TextView commentNumberTv = (TextView) view.findViewById(R.id.commentNum);
        TextView commentContentTv = (TextView) view.findViewById(R.id.commentContent);
        TextView commentNameTv = (TextView) view.findViewById(R.id.commentName);
        TextView commentTimeTv = (TextView) view.findViewById(R.id.commentTime);

        StudyCommentSubMapBean map = mDatas.get(position).getMap();
        // Content goes through RichText rather than setText, so FORUM_CONTENT is rendered as
        // formatted text.
        RichText.from(map.getFORUM_CONTENT()).into(commentContentTv);
        commentNumberTv.setText("#" + (position + 1));
        commentNameTv.setText(map.getUSER_NAME());
        commentTimeTv.setText(map.getCREATED_DT());

        return view;
    }

    public List<StudyCommentSubBean> getDatas() {
        return mDatas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Empty hook called only by the two constructors that receive attributes; the single-argument
     * constructor skips it.
     */
    protected void initAttrs(AttributeSet attrs) {
    }

    /**
     * Traced example: with five entries, i=0 and i=1 add full rows, i=2 adds the "more" row and
     * returns, so three children result. With two entries, only the two rows are added. A null or
     * empty list leaves the view with no children.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View view = (i > 1) ? getMoreView() : getView(i);
            if (view == null) {
                return;
            }
            // The loop counter is copied into a final local so that each click listener keeps its
            // own row's index.
            final int index = i;
            //处理点击事件
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index);
                    }
                }
            });
            addView(view, i, layoutParams);
            // Returning after index 2 caps the view at three children, however long the list is.
            if (i > 1) {
                return;
            }
        }
    }

    /**
     * Null is stored as an empty list, so later size checks never meet null. The list is kept by
     * reference, so later changes to it appear only after notifyDataSetChanged runs again.
     */
    public void setDatas(List<StudyCommentSubBean> datas) {
        this.mDatas = (datas == null) ? new ArrayList<StudyCommentSubBean>() : datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
