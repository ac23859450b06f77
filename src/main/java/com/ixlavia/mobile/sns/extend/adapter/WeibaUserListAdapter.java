/*
 * Binds forum member rows: avatar, name, major, and a follow button hidden when SnsHelper.isMySelf
 * matches the row's uid. Clicks on the avatar, the whole row and the follow button go to the
 * adapter's child-click handling. findUserById returns the first member with a given uid, or null.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaUser;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;

public class WeibaUserListAdapter extends SnsListAdapter<ModelWeibaUser> {
    private Context mContext;

    public WeibaUserListAdapter(Context context) {
        super(R.layout.weiba_listitem_user, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelWeibaUser model) {
        ImageView imgPhoto = helper.getView(R.id.image_photo);
        ImageLoader2.display(model.getAvatar(), imgPhoto, R.drawable.default_user, R.drawable.default_user);
        helper.setOnClickListener(R.id.image_photo, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.root_layout, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setText(R.id.unnames, model.getUname());
        // Starts empty, so a row whose major fails VerifyUtils.isValid clears text left in a
        // reused view.
        String content = "";
        if (VerifyUtils.isValid(model.getMajor())) {
            content = model.getMajor();
        }
        helper.setText(R.id.uncontent, content);

        if (SnsHelper.isMySelf(model.getUid())) {
            helper.setVisible(R.id.image_add, false);
        } else {
            helper.setVisible(R.id.image_add, true);
            // The follow value is passed in string form along with the uid. Followed users get the
            // gray style (#dddddd) and the followed label, others the blue style (#4c8ee0) and the
            // follow label.
            if (SnsHelper.isFollow(String.valueOf(model.getFollow()), model.getUid())) {
                helper.setBackgroundRes(R.id.image_add, R.drawable.roundbackground_weiba_gray_digg);
                helper.setText(R.id.image_add, mContext.getString(R.string.fav_followed));
                helper.setTextColor(R.id.image_add, Color.parseColor("#dddddd"));

            } else {
                helper.setBackgroundRes(R.id.image_add, R.drawable.roundbackground_weiba_blue_digg);
                helper.setText(R.id.image_add, mContext.getString(R.string.fav_add_followed_ta));
                helper.setTextColor(R.id.image_add, Color.parseColor("#4c8ee0"));
            }
            helper.setOnClickListener(R.id.image_add, new BaseQuickAdapter.OnItemChildClickListener());
        }
    }

    /**
     * Linear scan returning the first member whose uid equals useId, or null when none matches.
     */
    public ModelWeibaUser findUserById(int useId) {
        ModelWeibaUser result = null;
        for (ModelWeibaUser info : getData()) {
            if (info.getUid() == useId) {
                result = info;
                break;
            }
        }
        return result;
    }
}
