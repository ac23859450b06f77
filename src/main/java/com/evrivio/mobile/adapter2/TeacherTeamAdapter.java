/*
 * Shows a list of teams (OucActiveTeamBean) from which one can be picked, with the team name,
 * course number and avatar on each row. Selection is a flag on each bean: binding paints the
 * button from it, and a click clears the flag on every team, marks the clicked one and redraws the
 * whole list. The two maps are created empty and emptied again in clear() together with the base
 * list.
 */
package com.evrivio.mobile.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.extend.adapter.HorizontalFriendsAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.activity.OucActiveTeamBean;

import java.util.HashMap;
import java.util.Map;

public class TeacherTeamAdapter extends SnsListAdapter {

    private Map<Integer, HorizontalFriendsAdapter> friendsAdapters;
    private Map<Integer, Object> cache;
    private Context context;
    public TeacherTeamAdapter(Context context) {
        super(R.layout.item_teacher_team_ouc, null);
        this.context = context;
        friendsAdapters = new HashMap<>();
        cache = new HashMap<>();
    }




    /**
     * Empties the base adapter's data and both maps, so all three are reset together.
     */
    @Override public void clear() {
        super.clear();
        friendsAdapters.clear();
        cache.clear();
    }


    @Override protected void convert(BaseViewHolder vh, Object o) {
        bindTeam(vh, (OucActiveTeamBean) o);
    }


    /**
     * 绑定团队listview
     *
     * @param holder
     * @param team
     */
    protected void bindTeam(BaseViewHolder holder, final OucActiveTeamBean team) {
        if (team.isSelect()){
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_is_icon));
        }else {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_un_icon));
        }
        //点击勾选
        View selectRow=holder.getView(R.id.llay_select);
        selectRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because every flag, this team's included, is cleared first, the check below
                // finds this team unselected and marks it, so the clicked team ends up the only
                // one selected.
                for (Object item:getData()){
                    ((OucActiveTeamBean) item).setSelect(false);
                }
                if (!team.isSelect()){
                    team.setSelect(true);
                    holder.getView(R.id.btn_select).setSelected(true);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_is_icon));
                }else {
                    team.setSelect(false);
                    holder.getView(R.id.btn_select).setSelected(false);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_un_icon));
                }
                // Every row is redrawn so the buttons of teams cleared above are repainted.
                notifyDataSetChanged();
            }
        });
        // The team-count block of the row layout is hidden for this list.
        holder.setVisible(R.id.llay_team_num,false);
        holder.setText(R.id.textview_titile,team.getWeiba_name());
        holder.setText(R.id.kcbh,team.getCrouse_id());
        String iconurl=team.getAvatar_middle();
        // The middle-size avatar URL is handed to ImageLoader2 for the row's icon.
        ImageLoader2.displayImage(iconurl, (ImageView) holder.getView(R.id.iv_icon));

    }


}
