/*
 * Binds enterprise video entries to rows with a cover image, title and subtitle. Each cover is
 * sized from the width given to the constructor, keeping a fixed 166:100 aspect.
 */
package com.evrivio.mobile.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucEnterpriseVideoBean;

public class OpenClassAdapter extends BaseQuickAdapter {
    private int  coverWidth;
    public OpenClassAdapter(int width) {
        super(R.layout.item_main_open_class, null);
        coverWidth = width;
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVideo(helper,(OucEnterpriseVideoBean)item);
    }

    protected void bindVideo(BaseViewHolder helper, OucEnterpriseVideoBean bean) {
        ImageView imageview = (ImageView) helper.getView(R.id.iv_main_video);
        ViewGroup.LayoutParams layoutParams= imageview.getLayoutParams();
        layoutParams.width=coverWidth;
        // Integer arithmetic keeps the 166:100 aspect. Example: width 332 gives 33200/166 = 200,
        // and width 500 gives 301 after truncation.
        layoutParams.height=coverWidth*100/166;
        // Reassigning the params on every bind makes recycled rows pick up the size, even if the
        // view held other params before.
        imageview.setLayoutParams(layoutParams);

        ImageLoader2.display(bean.getImage(), imageview);
        helper.setText(R.id.txt_video_name,bean.getTitle()).setText(R.id.txt_video_subhead,bean.getSubtitle());


    }

    /**
     * Clears and redraws only when a data list exists.
     */
    public void clearData(){
            if (getData()!=null){
                getData().clear();
                notifyDataSetChanged();
            }
    }
}
