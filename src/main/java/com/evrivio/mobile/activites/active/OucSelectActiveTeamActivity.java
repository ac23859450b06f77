/*
 * Shows a paged list of teams through the SnsListActivity base, with TeamPresenter loading the
 * pages. TeacherTeamAdapter holds the rows and their selection flags. Tapping team_set posts an
 * OucActiveSelectTeamEvent with the chosen team on the default EventBus and closes the screen.
 */
package com.evrivio.mobile.activites.active;

import android.view.View;
import android.widget.LinearLayout;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TeacherTeamAdapter;
import com.evrivio.mobile.bean.OucTeacherTyprBean;
import com.evrivio.mobile.bean.activity.OucActiveTeamBean;
import com.evrivio.mobile.event.OucActiveSelectTeamEvent;
import com.evrivio.mobile.presenter.group.GroupView;
import com.evrivio.mobile.presenter.group.TeamPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OucSelectActiveTeamActivity extends SnsListActivity implements GroupView {

    private LinearLayout teamSetLayout;
    private LinearLayout backLayout;
    private TeacherTeamAdapter adapter;
    private String keyword = "";

    /**
     * createPresenter returns this, and loadNextByMaxId casts mvpPresenter back to TeamPresenter,
     * so an override must still return a TeamPresenter.
     */
    protected TeamPresenter createSelectTeamPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSelectTeamPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ouc_setect_actice_team;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The lookups run after super.initContentView so the base class's setup is done before
        // these ids are searched.
        teamSetLayout = (LinearLayout) findViewById(R.id.team_set);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        teamSetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from a fresh empty bean, so with no selected row the event carries that
                // empty bean rather than null. The loop keeps overwriting, so if several rows are
                // flagged the last one wins, for example flags false, true, true pick the third
                // row.
                OucActiveTeamBean teamBean = new OucActiveTeamBean();
                List<OucActiveTeamBean> myJointeamList = adapter.getData();
                for (OucActiveTeamBean dataBean:myJointeamList) {
                    if (dataBean.isSelect()) {
                        teamBean = dataBean;
                    }
                }
                OucActiveSelectTeamEvent selectEvent = new OucActiveSelectTeamEvent(teamBean);
                // The team is posted before finish(), so subscribers registered on the default bus
                // receive the selection while this screen closes.
                EventBus.getDefault().post(selectEvent);
                finish();
            }
        });
    }

    /**
     * Creates the adapter on first call and returns that same instance afterwards, so the click
     * handler reads the rows the list shows.
     */
    @Override
    public TeacherTeamAdapter getAdapter() {
        if (adapter == null){
            adapter = new TeacherTeamAdapter(this);
        }
        return adapter;
    }

    @Override
    public void getDataFail(String errorMsg) {

    }

    @Override
    public void showTeacherTypes(List<OucTeacherTyprBean> list) {

    }

    @Override
    public void showGroupChats(List<GroupChat> groupChats) {

    }

    @Override
    public void onLoadSuccess(List list) {
        super.onLoadSuccess(list);
    }

    /**
     * Requests the next page of 20 teams, passing maxId through as the paging cursor along with an
     * empty string and 0.
     */
    @Override
    public void loadNextByMaxId(int maxId) {
        ((TeamPresenter) mvpPresenter).loadTeams(this, 20, maxId, "", 0);
    }
}
