/*
 * Binds class discussion comments to rows showing name, text, date and avatar.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucClassDiscussionContentBean;

public class DiscussionAdapter extends BaseQuickAdapter {

    public DiscussionAdapter() {
        super(R.layout.item_discussion, null);
    }

    /**
     * Empties the backing list without notifying the adapter, so the screen keeps its old rows
     * until the caller refreshes or sets new data.
     */
    public void clearData(){
        if (getData()!=null){
            getData().clear();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDiscussion(helper,(OucClassDiscussionContentBean)item);
    }

    protected void bindDiscussion(BaseViewHolder helper, OucClassDiscussionContentBean illegalRecordsPersonBean) {
        helper.setText(R.id.tv_name,illegalRecordsPersonBean.getName())
        .setText(R.id.tv_content,illegalRecordsPersonBean.getComments())
                .setText(R.id.tv_time,illegalRecordsPersonBean.getCommentDate());
        // Rows are recycled, so the else branch must reset the default head image. Without it, a
        // row with no avatar would show the previous occupant's picture.
        if (!TextUtils.isEmpty(illegalRecordsPersonBean.getAvatar())){
            ImageLoader2.display(illegalRecordsPersonBean.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        }else {
            helper.setImageResource(R.id.civ_head,R.mipmap.head);
        }

    }

}
