/*
 * Demo RecyclerView adapter that shows one image per row on alternating sides: even positions show
 * a rounded left image and odd positions a rounded right image. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder. These inflate the row, cache its two
 * ImageViews in the ImageHolder, and decode and round a bitmap on every bind. The item count
 * follows the list passed to the constructor, which the adapter stores.
 */
package com.ixlavia.examservice.demo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder>{
    private List<ExamBean> exams;
    private LayoutInflater inflater;
    private Context context;
    public ImageAdapter(Context context, List<ExamBean> exams){
        this.inflater = LayoutInflater.from(context);
        this.exams = exams;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }
    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int i) {
        bindHolder(imageHolder, i);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ImageHolder createHolder(ViewGroup viewGroup, int position) {
        // Inflated with the parent but with attachToRoot false, so the layout params come from the
        // parent while RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.demos_adapter_recyclerview, viewGroup, false);
        ImageHolder holder = new ImageHolder(view);
        holder.imgLeft = (ImageView)view.findViewById(R.id.iv_img1);
        holder.imgRight = (ImageView)view.findViewById(R.id.iv_img2);
        return  holder;
    }

    public void bindHolder(ImageHolder holder, int position) {
        final ExamBean bean = exams.get(position);
        final ImageView imgLeft = holder.imgLeft;
        final ImageView imgRight = holder.imgRight;
        final boolean selected = holder.selected;
        // Both images are hidden first because holders are recycled; otherwise a holder last used
        // for an odd row would keep its right image visible when it shows an even row.
        imgLeft.setVisibility(View.GONE);
        imgRight.setVisibility(View.GONE);
        if(position % 2 == 0) {
            imgLeft.setVisibility(View.VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_graduation3);
            bitmap = StringUtils2.roundBitmap(bitmap, 20.f);
            imgLeft.setBackground(new BitmapDrawable(bitmap));
        } else {
            imgRight.setVisibility(View.VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_graduation2);
            // The radius here is half the bitmap's width, so it scales with the image, whereas the
            // even-row image uses a fixed radius of 20.
            bitmap = StringUtils2.roundBitmap(bitmap, bitmap.getWidth() / 2);
            imgRight.setBackground(new BitmapDrawable(bitmap));
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imgLeft, imgRight;
        public boolean selected = false;
        public ImageHolder(View view) {
            super(view);
        }
    }
}
