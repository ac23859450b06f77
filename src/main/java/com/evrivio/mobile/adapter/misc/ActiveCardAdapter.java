/*
 * Shows activities as fixed-size cards. The constructor takes the list plus a card width and
 * height, and every bind forces those sizes onto the card layout. convert casts each item to
 * ActiveBean, and bindActive fills in the name, the date or end status, the cover, the type and
 * the status.
 */
package com.evrivio.mobile.adapter.misc;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.ListAdapter2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.activity.ActiveBean;

import java.util.List;

public class ActiveCardAdapter extends ListAdapter2 {

    private int width;              //card宽度
    private int height;            //card高度

    Context context;

    public ActiveCardAdapter(Context context, List<ActiveBean> list,int width,int height) {
        super(R.layout.adapter_ouc_active_item,list);
        this.width = width;
        this.height = height;
        this.context = context;
    }

    protected void bindActive(BaseViewHolder holder, ActiveBean mData) {
        holder.setText(R.id.tv_active_name,mData.getTitle());
        // An ended activity shows "已结束" in the date slot instead of its time. A null begin_desc
        // falls through to the time.
        if ("已结束".equals(mData.getBegin_desc())) {
            holder.setText(R.id.tv_active_date, "已结束");
        }else{
            holder.setText(R.id.tv_active_date,mData.getTime() );
        }
        //设置每一个card高度和宽度
        View view = holder.getView(R.id.layout_active);
        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;
        // Setting the params object back is what makes the view lay out again. Only changing the
        // fields returned by getLayoutParams() would not request a new layout.
        view.setLayoutParams(view.getLayoutParams());

        if (mData.getIcon_info() != null && mData.getIcon_info().size() > 0)
            ImageLoader2.load(mData.getIcon_info().get(0).getAttach_origin(),(ImageView)holder.getView(R.id.active_cover), R.mipmap.bg_teacher_course_1);
        holder.setText(R.id.tv_course_type,mData.getType_desc());
        holder.setText(R.id.tv_zhuantai,mData.getBegin_desc());

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindActive(helper, (ActiveBean) item);
    }
}
