/*
 * Binds each ExamBean to a card with a title, a background image and play and share buttons,
 * reusing inflated rows through a FaqViewHolder kept in the view's tag. Both buttons share one
 * click listener that tells them apart by view id and shows a short toast. On every bind, the
 * background image is resized to the width and height returned by StringUtils2.getScaledSize.
 */
package com.ixlavia.examservice.adapter.faq;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

public class FaqAdapter extends BaseListAdapter {
    Bitmap bitmap = null;

    public FaqAdapter(Context context, int p_layout_res_id, int p_item_ViewsId, List p_list_data) {
        super(context, p_layout_res_id, p_item_ViewsId, p_list_data);
    }

    @Override
    public int getTypeCount() {
        return 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FaqViewHolder viewHolder;

        // Inflation and the findViewById lookups run once per row; recycled rows recover the same
        // holder from the tag.
        if (view == null) {
            viewHolder = new FaqViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_exam_faq, null);
            view.setTag(viewHolder);

            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.backgroundView = (ImageView) view.findViewById(R.id.iv_bg);

            viewHolder.playButton = (Button) view.findViewById(R.id.btn_play);
            viewHolder.shareButton = (Button) view.findViewById(R.id.btn_share);
        } else {
            viewHolder = (FaqViewHolder) view.getTag();
        }

        ExamBean examBean = (ExamBean) dataList.get(i);

        final ImageView backgroundView = viewHolder.backgroundView;
        viewHolder.titleView.setText(examBean.getTitle());

        // One listener serves both buttons and branches on the clicked view's id, so btn_play
        // toasts "播放" and btn_share toasts "分享".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_play) {
                    Toast.makeText(context, "播放", Toast.LENGTH_SHORT).show();
                } else if (v.getId() == R.id.btn_share) {
                    Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
                }

            }
        };

        viewHolder.playButton.setOnClickListener(listener);
        viewHolder.shareButton.setOnClickListener(listener);

        // getScaledSize is given 290 and 464, and its result is read as the width at index 0 and
        // the height at index 1.
        int[] wh = StringUtils2.getScaledSize(context, 290, 464);
        // The cast requires the image's parent in the inflated layout to be a LinearLayout, or a
        // ClassCastException is thrown. setLayoutParams is called after the edit so the new size
        // is applied.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backgroundView.getLayoutParams();
        params.width = wh[0];
        params.height = wh[1];
        backgroundView.setLayoutParams(params);

        return view;
    }

    static class FaqViewHolder {
        TextView titleView;

        ImageView backgroundView;

        //Button
        Button playButton;
        Button shareButton;
    }

}
