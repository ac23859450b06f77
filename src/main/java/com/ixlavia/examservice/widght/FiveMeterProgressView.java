/*
 * Draws a five-segment horizontal bar whose overlapping segments setProgress paints as filled or
 * white, with end-cap images on the first and last. The segments have no image until setProgress
 * is first called.
 */
package com.ixlavia.examservice.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.examservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义View，显示五段式进度条
 */

public class FiveMeterProgressView extends LinearLayout {

    /** 上下文 */
    private Context context;


    /** mipmapImageViews */
    private List<ImageView> meterImageViews = new ArrayList<>();

    public FiveMeterProgressView(Context context) {
        super(context);
        initView(context);
    }

    public FiveMeterProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiveMeterProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;

        setOrientation(HORIZONTAL);
        for(int i = 0 ; i < 5; i++){
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(PXtoDPTools.dip2px(context, 43), PXtoDPTools.dip2px(context, 8));
            if(i != 0){
                // From the second segment on, a left margin of -5 (through dip2px) pulls each
                // segment over the previous one, so the five 43-wide segments overlap four times.
                imageViewParams.leftMargin = PXtoDPTools.dip2px(context, -5);
            }
            addView(imageView,imageViewParams);
            meterImageViews.add(imageView);
        }

    }


    public void setProgress(int process){
        // i counts from 1, so segment i is filled when i <= process: process 3 fills segments 1 to
        // 3 and whitens 4 and 5, 0 or less leaves all white, 5 or more fills all.
        for(int i = 1 ; i <= meterImageViews.size(); i++){
            ImageView imageView = meterImageViews.get(i - 1);
            if (i<=process){
                // Index 0 and index 4 take the left and right end-cap images, while the three
                // middle segments share one image, in both the filled and white sets.
                if(i - 1 == 0 || i - 1 == 4){
                    if (i - 1 == 0){
                        imageView.setBackgroundResource(R.mipmap.img_base_progress1);
                    }else if (i - 1 == 4){
                        imageView.setBackgroundResource(R.mipmap.img_base_progress3);
                    }

                }else{
                    imageView.setBackgroundResource(R.mipmap.img_base_progress2);
                }
            }else{
                if(i - 1 == 0 || i - 1 == 4){
                    if (i - 1 == 0){
                        imageView.setBackgroundResource(R.mipmap.img_base_progress1_white);
                    }else if (i - 1 == 4){
                        imageView.setBackgroundResource(R.mipmap.img_base_progress3_white);
                    }

                }else{
                    imageView.setBackgroundResource(R.mipmap.img_base_progress2_white);
                }

            }
        }
    }




}
