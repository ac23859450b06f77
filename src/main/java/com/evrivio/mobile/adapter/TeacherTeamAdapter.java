/*
 * Shows group chats as team cards with an avatar, name, follower count and course number. convert
 * casts each raw item to GroupChat for bindTeam. ImageLoader loads the avatar with sns_default_bg
 * as a placeholder. Taps on the tdcy view are reported through the adapter's item-child click
 * mechanism.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.evrivio.mobile.R;

public class TeacherTeamAdapter extends BaseQuickAdapter {
    private Context context;
    private int count;
    int[] coverResources = new int[]{
            R.mipmap.bg_teacher_course_1,
            R.mipmap.bg_teacher_course_2,
            R.mipmap.bg_teacher_course_3,
            R.mipmap.bg_teacher_course_4,
            R.mipmap.bg_teacher_course_5,
            R.mipmap.bg_teacher_course_6,
            R.mipmap.bg_teacher_course_7,
            R.mipmap.bg_teacher_course_8,
            R.mipmap.bg_teacher_course_9,
            R.mipmap.bg_teacher_course_10,

    };

    public TeacherTeamAdapter(Context context, int count) {
        super(R.layout.item_space_teacher_team, null);
        this.context = context;
        this.count = count;
    }

    /**
     * Clears and notifies only when a backing list exists. With null data nothing is redrawn.
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    protected void bindTeam(BaseViewHolder helper, final GroupChat bean) {

        ImageLoader.displayImage(bean.getAvatar_middle(), (ImageView) helper.getView(R.id.iv_icon), R.drawable.sns_default_bg);
        helper.setText(R.id.textview_titile, bean.getWeiba_name());
        // Appending an empty string turns the follower count into text, so it is shown literally.
        helper.setText(R.id.number, bean.getFollower_count() + "");
        // A null or empty course id shows the label with nothing after the colon.
        if (bean.getCrouse_id() != null && !bean.getCrouse_id().isEmpty() && !bean.getCrouse_id().equals("")) {
            helper.setText(R.id.kcbh, "课程编号:" + bean.getCrouse_id());
        } else {
            helper.setText(R.id.kcbh, "课程编号:");
        }
        helper.setOnClickListener(R.id.tdcy, new OnItemChildClickListener());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTeam(baseViewHolder, (GroupChat) o);
    }
}
