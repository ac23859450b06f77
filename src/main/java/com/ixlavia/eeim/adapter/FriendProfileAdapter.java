/*
 * Lists member profiles under alphabetic group headers, showing a nickname, remark, owner tag and
 * avatar. A row shows its sort letters only at the first data position whose sort letters share
 * its first char. That position is found through getSectionForPosition and getPositionForSection.
 * Every profile needs non-empty sort letters, since both methods read their first char.
 */
package com.ixlavia.eeim.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImFriendProfile;

public class FriendProfileAdapter extends BaseQuickAdapter implements SectionIndexer{


    public FriendProfileAdapter(){
        super(R.layout.eeim_item_contact,null);
   }

    protected void convertProfile(BaseViewHolder helper,EeImFriendProfile profile) {
        // Header rows are subtracted so that the position counts data items only.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            // The full sort letters are shown as the header text.
            helper.setVisible(R.id.group_name,true)
                    .setText(R.id.group_name,profile.getSortLetters());
        } else {
            helper.setVisible(R.id.group_name,false);
        }


        helper.setText(R.id.txt_name,profile.getProfile().getNickName());

        // The remark fills the mood line and is hidden when it is empty or null.
        String mood = profile.getProfile().getRemark();
        if (TextUtils.isEmpty(mood)) {
            helper.setVisible(R.id.txt_mood,false);
        } else {
            helper.setVisible(R.id.txt_mood,true);
            helper.setText(R.id.txt_mood,mood);
        }

        //判断群成员角色
        if("Owner".equals(profile.getType())){
            // The tag shows only when the type is exactly "Owner".
            // A null type shows no tag.
            helper.setVisible(R.id.img_tag,true);
        }else {
            helper.setVisible(R.id.img_tag,false);
        }

        // An empty face URL sets the default head image directly, so a recycled row drops its old
        // picture.
        if (!TextUtils.isEmpty(profile.getProfile().getFaceUrl())) {
            ImageLoader2.loadImage(profile.getProfile().getFaceUrl(),(ImageView) helper.getView(R.id.img_head),R.mipmap.head,R.mipmap.head);
        } else {
            helper.setImageResource(R.id.img_head,R.mipmap.head);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertProfile(holder, (EeImFriendProfile) item);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns the first data position whose sort letters start with the given char code, or -1
        // when none does.
        for (int i = 0; i < getItemCount() - getHeaderLayoutCount(); i++) {
            char firstChar = ((EeImFriendProfile)getItem(i)).getSortLetters().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position >= getItemCount()) {
            return -1;
        } else {
            return ((EeImFriendProfile)getItem(position)).getSortLetters().charAt(0);
        }
    }
}
