/*
 * Binds activity entries into a horizontal list row whose single image is sized from the screen
 * width and filled by Glide with a rounded-corner transform. BaseQuickAdapter calls convert for
 * each row, which casts the item and hands it to bindActivity. The image size is computed once per
 * bind and set again in the Glide listener when the picture is ready.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCActivityDataBean;
import com.evrivio.mobile.utils.RoundTransformUtils;

public class ActivityAdapter extends BaseQuickAdapter {

    private Context context;

    public ActivityAdapter(Context context) {
        super(R.layout.item_activities_horizontal, null);
        this.context = context;
    }

    /**
     * The width is read from the default display on each bind, so every row gets the same size for
     * a given screen width.
     */
    protected void bindActivity(final BaseViewHolder holder, OucCActivityDataBean item) {
        ImageView imageview = (ImageView) holder.getView(R.id.imageview);
        ViewGroup.LayoutParams para = imageview.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度
        // Integer division runs before multiplying, so the width is truncated first: a 1080 px
        // screen gives 1080 / 5 = 216, then 432 px wide and 216 * 4 / 3 = 288 px high, a 3:2 box.
        // These values change the params object in place without calling setLayoutParams here.
        para.width = width / 5 * 2;
        para.height = (width / 5 * 4) / 3;

        Glide.with(BaseApplication.getAppContext())
                .load(item.getActivity_pic())
                .transform(new RoundTransformUtils(BaseApplication.getAppContext(), 10))
                .dontAnimate()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {

                        // Applies the same size again and calls setLayoutParams, which asks the
                        // view for a new layout once the drawable exists; returning false lets
                        // Glide go on and set the drawable itself.
                        ViewGroup.LayoutParams para = holder.getView(R.id.imageview).getLayoutParams();
                        para.width = width / 5 * 2;
                        para.height = (width / 5 * 4) / 3;
                        holder.getView(R.id.imageview).setLayoutParams(para);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                                    boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's normal path.
                        return false;
                    }

                }).into(((ImageView) holder.getView(R.id.imageview)));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // An item of any other type throws ClassCastException here.
        bindActivity(helper, (OucCActivityDataBean) item);
    }
}
