/*
 * RecyclerView adapter that shows one fixed background image per GraduationBean and reports taps
 * on it to a registered listener. The type string chosen at construction decides which images are
 * used.
 */
package com.ixlavia.examservice.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.GraduationBean;

import java.util.List;

public class GraduationSquareAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private List<GraduationBean> graduations;
    private Context context;
    /**
     * Compared with "gra" on every bind, so it must not be null.
     */
    private String type;

    /**
     * Callback that gets the adapter and the bean whose image was tapped.
     */
    public interface OnGraduationClickListener {
        public void onGraduationClick(GraduationSquareAdapter adapter, GraduationBean graduation);
    }

    private OnGraduationClickListener listener;

    /**
     * The list is kept as given, so its size at each framework call sets the item count.
     */
    public GraduationSquareAdapter(Context context, List<GraduationBean> graduations, String type) {
        this.inflater = LayoutInflater.from(context);
        this.graduations = graduations;
        this.context = context;
        this.type = type;
    }

    /**
     * Inflates without attaching to the parent and caches the image view in the holder.
     */
    public SquareViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_graduation_square_recyclerview, parent, false);

        SquareViewHolder viewHolder = new SquareViewHolder(itemView);
        viewHolder.image = (ImageView) itemView.findViewById(R.id.iv_img1);

        return viewHolder;
    }

    public void setOnGraduationClickListener(OnGraduationClickListener listener) {
        this.listener = listener;
    }

    /**
     * The image comes only from type and position, not from the bean.
     */
    public void bindItem(SquareViewHolder viewHolder, int position) {
        final GraduationBean graduation = graduations.get(position);

        ImageView iv_img1 = viewHolder.image;
        graduation.getAVATAR();

        // With "gra" every row gets the same image. With any other type, position 0 gets one image
        // and all later rows get another.
        if (type.equals("gra")) {
            iv_img1.setBackgroundResource(R.mipmap.bydl1);
        } else {
            if (position == 0) {
                iv_img1.setBackgroundResource(R.mipmap.yxstudy1);
            } else {
                iv_img1.setBackgroundResource(R.mipmap.yxstudy2);
            }
        }

        // A new listener is set on each bind. A recycled view therefore reports the bean for its
        // current position, not the one it showed before.
        iv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnGraduationClickListener
                // must be called before any image can be tapped.
                listener.onGraduationClick(GraduationSquareAdapter.this, graduation);
            }
        });
    }

    /**
     * Holds the single image view that createHolder sets after construction.
     */
    public static class SquareViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public SquareViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return graduations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SquareViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
