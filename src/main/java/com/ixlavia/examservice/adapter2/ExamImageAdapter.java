/*
 * RecyclerView adapter that shows one image per ExamBean, loaded from the bean's url. The
 * framework calls onCreateViewHolder and onBindViewHolder, which delegate to createHolder and
 * bindItem; the item count is the size of the list passed in.
 */
package com.ixlavia.examservice.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.List;

public class ExamImageAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private List<ExamBean> exams;
    private Context context;

    public ExamImageAdapter(Context context, List<ExamBean> exams) {
        this.inflater = LayoutInflater.from(context);
        this.exams = exams;
        this.context = context;
    }

    /**
     * Inflates the cell with the parent but without attaching it, as RecyclerView requires, and
     * caches the image view in the holder.
     */
    public GraduationCircularHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_graduation_circluar_recyclerview, parent, false);
        GraduationCircularHolder viewHolder = new GraduationCircularHolder(itemView);
        viewHolder.image = (ImageView) itemView.findViewById(R.id.iv_img2);
        return viewHolder;
    }

    /**
     * position indexes exams directly, so the list must not shrink without the adapter being
     * notified.
     */
    public void bindItem(GraduationCircularHolder viewHolder, int position) {
        ExamBean bean = exams.get(position);
        ImageView iv_img2 = viewHolder.image;
        // Logs the image view at error level on every bind.
        Log.e("iv_img2",iv_img2+" |");
        String url = bean.getUrl();

        // The same default image is passed for both mipmap arguments; the last argument is 25 dp
        // converted to pixels for the current screen density.
        ImageLoader2.loadImage(context, url, iv_img2,
                R.mipmap.img_base_user_default,
                R.mipmap.img_base_user_default,
                PXtoDPTools.dip2px(context, 25));
    }

    /**
     * Holds the single image view that createHolder sets after construction.
     */
    public static class GraduationCircularHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public GraduationCircularHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates GraduationCircularHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((GraduationCircularHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
