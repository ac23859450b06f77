/*
 * Lists discussion groups with a tappable select mark, avatar, name, member count and course
 * number. The mark is drawn from the group's selected flag on each bind, and a tap flips that flag
 * and redraws only that mark, so the flag on the GroupChat objects holds the selection. clearData
 * empties the held list.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.evrivio.mobile.R;

public class SelectableGroupAdapter extends BaseQuickAdapter
{

    int[] coverImages;
    private Context context;
    private int size;

    public SelectableGroupAdapter(Context context, int size)
    {
        super(R.layout.item_teacher_team_ouc, null);
        this.context = context;
        this.size = size;
        coverImages = new int[]{
                R.mipmap.bg_teacher_course_1,
                R.mipmap.bg_teacher_course_2,
                R.mipmap.bg_teacher_course_3,
                R.mipmap.bg_teacher_course_4,
                R.mipmap.bg_teacher_course_5,
                R.mipmap.bg_teacher_course_6,
                R.mipmap.bg_teacher_course_7,
                R.mipmap.bg_teacher_course_8,
                R.mipmap.bg_teacher_course_9,
                R.mipmap.bg_teacher_course_10
        };
    }

    /**
     * Unlike a clear that always notifies, this one redraws only when a list exists.
     */
    public void clearData()
    {
        if (getData() != null)
        {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    protected void bindGroupChat(final BaseViewHolder holder, final GroupChat groupChat)
    {
        //选择图标
        if (groupChat.isSelect())
        {
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
        } else
        {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_un_icon));
        }
        // A new listener replaces the old one on each bind; it captures this row's group and
        // holder.
        holder.getView(R.id.llay_select).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The model flag and the view are changed together without notifying the adapter,
                // so only this row's mark is redrawn.
                if (groupChat.isSelect())
                {
                    groupChat.setSelect(false);
                    holder.getView(R.id.btn_select).setSelected(false);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_un_icon));

                } else
                {
                    groupChat.setSelect(true);
                    holder.getView(R.id.btn_select).setSelected(true);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
                }

            }
        });

        //头像
        ImageLoader.loadImage(groupChat.getAvatar_middle(), (ImageView) holder.getView(R.id.iv_icon));
        //讨论组
        holder.setText(R.id.textview_titile, groupChat.getWeiba_name());
        //成员数量
        holder.setText(R.id.number, groupChat.getFollower_count() + "");
        //课程编号
        holder.setText(R.id.kcbh, "课程编号" + groupChat.getCrouse_id());
        // Attaches a BaseQuickAdapter listener class to the tdcy child view.
        holder.setOnClickListener(R.id.tdcy, new OnItemChildClickListener());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item)
    {
        bindGroupChat(helper, (GroupChat) item);
    }
}
