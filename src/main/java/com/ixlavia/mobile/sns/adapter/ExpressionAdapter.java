/*
 * Lists emoticon names in a grid. Each name becomes the drawable resource "sns_" plus the name,
 * and each row is sized to one quarter of the grandparent view's measured height, less 22dp. The
 * image height starts at a 24dp default and changes only if a subclass alters mItemHeight. The max
 * and min heights are filled in lazily on the first updateSize call.
 */
package com.ixlavia.mobile.sns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.mobile.sns.R;

import java.util.List;

/**
 * 表情适配器
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

    /**
     * 默认最大的高度和新的最小高度之比
     */
    private static final int DEFAULT_HEIGHT_MAX_RATIO = 2;
    /**
     * 默认ItemHeight最大和新的最小ItemHeight的比例
     */
    protected double mItemHeightMaxRatio = DEFAULT_HEIGHT_MAX_RATIO;
    /**
     * 默认ItemHeight的高度
     */
    protected final int mDefaultItemHeight;
    /**
     * 每一项的高度
     */
    protected int mItemHeight;


    /**
     * 每一项的高度的最大高度
     */
    protected int mItemHeightMax;
    /**
     * 每一项的高度的最小高度
     */
    protected int mItemHeightMin;

    /**
     * Constructor
     *
     * @param context the current context
     * @param textViewResourceId 资源Id
     * @param objects 文本
     */
    public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);

        // Because mItemHeight starts equal to this value, updateSize leaves the image's layout
        // height alone unless mItemHeight is changed later.
        mDefaultItemHeight = DensityUtil.dp2px(context, 24);
        mItemHeight = mDefaultItemHeight;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_expression, null);
            holder = new ViewHolder();
            holder.iv_emoticon = (ImageView) convertView.findViewById(R.id.iv_emoticon);
            holder.ly_root = (LinearLayout) convertView.findViewById(R.id.ly_root);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        String image = getItem(position);
        // The name "smile" looks up drawable sns_smile in this package, and getIdentifier returns
        // 0 when no such drawable exists.
        int res = getContext().getResources().getIdentifier("sns_" + image, "drawable", getContext().getPackageName());
        holder.iv_emoticon.setImageResource(res);

        // Runs for both new and recycled rows, so every row's root height is recomputed from the
        // current parent measurement.
        updateSize(holder, parent);
        return convertView;
    }

    /**
     * 动态修改大小
     *
     * @param holder holder
     * @param parent parent
     */
    protected void updateSize(ViewHolder holder, ViewGroup parent) {
        // ImageView的大小
        if (mDefaultItemHeight != mItemHeight) {
            // 修改ImageView的高度
            LinearLayout.LayoutParams ll_imageView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, mItemHeight);
            // Only applied when the height differs from the default, which keeps the layout file's
            // size for the common case.
            holder.iv_emoticon.setLayoutParams(ll_imageView);
        }
        // 如果未定义最大高度，根据比例计算
        mItemHeightMax = mItemHeightMax != 0 ? mItemHeightMax : (int) (mItemHeight * mItemHeightMaxRatio);
        // 未定义最小高度，使用默认高度
        mItemHeightMin = mItemHeightMin != 0 ? mItemHeightMin : mItemHeight;

        // Four rows per page. At density 2 with a 400px grandparent: 22dp is 44px, and (400-44)/4
        // gives 89px per row, since integer division truncates.
        int expression_page_row = 4;
        int size = (((View) parent.getParent()).getMeasuredHeight() - DensityUtil.dp2px(getContext(), 22)) / expression_page_row;
        // LinearLayout / grid / item
        LinearLayout.LayoutParams ll_item_grid = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, size);
        holder.ly_root.setLayoutParams(ll_item_grid);
    }

    /**
     * Filled once per inflated row and stored as the view's tag for reuse.
     */
    public static class ViewHolder {
        ImageView iv_emoticon;
        LinearLayout ly_root;
    }
}
