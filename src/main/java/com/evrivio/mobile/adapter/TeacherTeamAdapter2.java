/*
 * Binds a teacher team card at a fixed size given to the constructor, with alternating covers, the
 * team name and a member count.
 */
package com.evrivio.mobile.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.evrivio.mobile.R;

public class TeacherTeamAdapter2 extends BaseRecyclerAdapter<ModelWeibaInfo>
{
    private int[] teamCovers = new int[]{
            R.mipmap.bg_team1,
            R.mipmap.bg_team2
    };

    private int itemWidth, itemHeight;

    public TeacherTeamAdapter2(int itemWidth, int itemHeight)
    {
        super(R.layout.item_teacher_team, null);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    protected void bindTeam(BaseViewHolder helper, ModelWeibaInfo item)
    {
        View view = helper.getView(R.id.layout_team);
        // Each bind forces the width and height passed to the constructor, whatever the layout
        // file says.
        view.getLayoutParams().height = itemHeight;
        view.getLayoutParams().width = itemWidth;
        view.setLayoutParams(view.getLayoutParams());
        // Even positions get bg_team1 and odd positions get bg_team2.
        helper.setBackgroundRes(R.id.team_cover, teamCovers[helper.getLayoutPosition() % 2])
                .setText(R.id.tv_team_name, item.getWeibaName())
                .setText(R.id.tv_number, item.getFollowCount() + "个成员");
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelWeibaInfo item)
    {
        bindTeam(helper, item);
    }
}
