/*
 * Shows a list of image URLs either as one size-limited image or as rows of square thumbnails.
 * Thumbnail size comes from the static MAX_WIDTH, which is taken from the first positive width
 * seen in onMeasure. Until that width is known, initView adds only a placeholder child to force a
 * measure pass; onMeasure then records the width and calls setList again to build the real layout.
 * Exactly four images use two per row; any other count of two or more uses three per row. Each
 * image reports its list position when clicked.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.PXtoDPTools;

import java.util.List;

public class StudyGridImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Static, so it is shared by every instance. Once it holds a positive width, onMeasure stops
     * measuring and the value is never updated here.
     */
    public static int MAX_WIDTH = 0; //最大的宽度
    private int pxMoreWandH = 0; //多张图片的宽高
    /**
     * Gap between thumbnails, both horizontally and between rows, converted from 3 dp.
     */
    private int pxImagePadding = PXtoDPTools.dip2px(getContext(), 3); //图片见的间距

    /**
     * Set per call in initView: 2 for exactly four images, otherwise 3.
     */
    private int MAX_PER_ROW_COUNT = 3;//每行显示的个数
    private LayoutParams onePicPara;
    private LayoutParams morePara, moreParaColumnFirst;
    private LayoutParams rowPara;
    private int pxOneMaxWandH; //单张图最大允许宽高

    private List<String> imagesList;
    private OnItemClickListener mOnItemClickListener;

    public StudyGridImageView(Context context) {
        super(context);
    }

    public StudyGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Images in the first column of a row get moreParaColumnFirst, which has no left margin; the
     * rest get a left margin, so gaps fall only between images. With three per row, positions 0, 3
     * and 6 have no margin.
     */
    private ImageView createImageView(final int position, boolean isMultiImage) {
        String photo = imagesList.get(position);
        ImageView imageView = new ImageView(getContext());
        if (isMultiImage) { //设置多张图片
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams((position % MAX_PER_ROW_COUNT == 0) ? moreParaColumnFirst : morePara);
        } else { //设置单张图片
            imageView.setAdjustViewBounds(true); //设置边界对齐
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE); //设置图片居中
            imageView.setMaxHeight(pxOneMaxWandH);
            imageView.setLayoutParams(onePicPara);
        }

        // The view id is the URL's hashCode, so two equal URLs produce views with the same id.
        imageView.setId(photo.hashCode());
        imageView.setOnClickListener(new ImageOnClickListener(position));
        ImageLoader2.loadImage(photo, imageView);
        return imageView;
    }

    /**
     * Relies on pxMoreWandH, which setList computes only when MAX_WIDTH is positive.
     */
    private void initImageLayoutParams() {
        // 单张图片的尺寸
        onePicPara = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        setOrientation(VERTICAL);
        removeAllViews();
        // No width yet: the empty child gives the layout something to measure, and the method
        // returns before any LayoutParams are needed, since they are still unbuilt.
        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MAX_WIDTH
            addView(new View(getContext()));
            return;
        }
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }

        if (imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            int allCount = imagesList.size();
            if (allCount == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Ceiling division: five images at three per row give 5/3 + 1 = 2 rows; six give
            // exactly 2.
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);//行数
            int columnCount = MAX_PER_ROW_COUNT;//每行显示个数
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }
                // 最后一行列数
                columnCount = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT;
                if (rowCursor != rowCount - 1)
                    columnCount = MAX_PER_ROW_COUNT;
                addView(rowLayout);
                int columnCursor = 0;
                // Index of the first image in this row; for row 1 at three per row it is 3.
                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;// 行偏移
                while (columnCursor < columnCount) {
                    rowLayout.addView(createImageView(columnCursor + rowOffset, true));
                    columnCursor++;

                }
            }
        }
    }

    /**
     * An UNSPECIFIED spec yields 0, which leaves MAX_WIDTH at 0 so measuring is tried again on the
     * next pass. AT_MOST and EXACTLY both take the offered size.
     */
    private int measureWidth(int measureSpec) {
        int width = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                width = 0;
                break;
            //fill_parent或者精确值
            case MeasureSpec.EXACTLY:
                width = size;
                break;
            //wrap_content 带size
            case MeasureSpec.AT_MOST:
                // AT_MOST takes the available size as the width, like an EXACTLY spec.
                width = size;
                break;
            default:
                break;
        }
        return width;
    }

    private class ImageOnClickListener implements OnClickListener {

        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        // The width is recorded and the children are rebuilt before super.onMeasure, so this same
        // pass measures the real images rather than the placeholder.
        if (MAX_WIDTH == 0) {// 全局变量最大宽度为0，则对其进行测量
            width = measureWidth(widthMeasureSpec); //计算出外层布局的宽度
            if (width > 0) { //根据外层布局重新评估全局变量
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) { //判断是否符合重新加载条件
                    // 已经进行了子view填充
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 根据imageUrl的size决定显示一张或者多张
     */
    public void setList(List<String> lists) throws IllegalArgumentException {
        // A null list is rejected; an empty list is accepted and results in no images.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;
        if (MAX_WIDTH > 0) {
            // Square size always assumes three columns and two gaps. For example, MAX_WIDTH 900
            // with a 9 px gap gives (900 - 18) / 3 = 294 px, and a single image is capped at 900 *
            // 2 / 3 = 600 px tall. The two-per-row layout for four images uses the same square
            // size.
            pxMoreWandH = (MAX_WIDTH - 2 * pxImagePadding) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            initImageLayoutParams();
        }
        initView();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
