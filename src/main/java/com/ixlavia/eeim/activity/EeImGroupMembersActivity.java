/*
 * Shows a group's members as a list sorted by initial letter, with a letter side bar for jumping.
 * setupViews reads the owner id and member ids from the intent extras and asks
 * TIMFriendshipManager for their profiles. Each returned profile is wrapped, tagged "Owner" or
 * "Member", and then ordered by sortProfiles before being handed to the adapter. Touching a
 * side-bar letter scrolls to the first row with that letter.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.FriendProfileAdapter;
import com.ixlavia.eeim.bean.EeImFriendProfile;
import com.ixlavia.eeim.utils.CharacterParser;
import com.ixlavia.androidbase.widget.SideBar;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EeImGroupMembersActivity extends BaseActivity {

    @BindView(R.id.recylerView)
    RecyclerView recylerView;

    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    private FriendProfileAdapter adapter;

    /**
     * Orders profiles by sort letter: equal letters give 0, "@" comes before every other letter,
     * "#" comes after every other letter, and the rest use String order. For example, "B" against
     * "#" hits the second branch because o2 is "#", so the result is -1 and "B" goes first.
     */
    class SortLetterComparator implements Comparator {
        //排序规则，使升序
        public int compareProfiles(EeImFriendProfile o1, EeImFriendProfile o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Comparator is raw here, so each argument is cast, and a non-profile element would
            // throw ClassCastException.
            return compareProfiles((EeImFriendProfile) o1, (EeImFriendProfile) o2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_groupmembers);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        setupViews();

    }

    /**
     * Gives each profile a sort letter and returns a new list. The owner gets "★", every other
     * profile gets the uppercased first letter of its spelled nickname, and anything outside A–Z
     * gets "#". For example, a spelling of "li" gives "L". getType() must already be set, because
     * equals is called on it.
     */
    private List<EeImFriendProfile> sortProfiles(List<EeImFriendProfile> friends) {
        List<EeImFriendProfile> mSortList = new ArrayList<>();
        List<EeImFriendProfile> mSortListToTop = new ArrayList<>();
        for (int j = 0; j < friends.size(); j++) {
            EeImFriendProfile profile = friends.get(j);
            String pinyin = CharacterParser.getInstance().getSpelling(profile.getProfile().getNickName());
            // An empty spelling becomes "#", so substring(0, 1) never runs on an empty string.
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "#";
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (profile.getType().equals("Owner")) {
                profile.setSortLetters("★");
                mSortListToTop.add(profile);
            } else if (sortString.matches("[A-Z]")) {
                profile.setSortLetters(sortString.toUpperCase());
                mSortList.add(profile);
            } else {
                profile.setSortLetters("#");
                mSortList.add(profile);
            }
        }

        if (mSortList.size() > 0) {
            // Collections.sort is stable, so profiles with the same letter keep the order the
            // server returned them in.
            Collections.sort(mSortList, new SortLetterComparator());//利用内部类Comparator对象排序
        }
        if (mSortListToTop.size() > 0) {
            // The owner rows are inserted at index 0 after sorting, so "★" never goes through the
            // comparator and always heads the list.
            mSortList.addAll(0, mSortListToTop);
        }

        return mSortList;
    }

    private void setupViews() {
        title.setText("群组成员");

        sidrbar.setTextView(dialog);
        recylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FriendProfileAdapter();

        // Inflating against the list's parent with attach set to false gives the empty view layout
        // params without adding it to the parent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.eeim_layout_not_nodata, (ViewGroup) recylerView.getParent(), false);
        adapter.setEmptyView(false, emptyView);
        recylerView.setAdapter(adapter);

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    // getPositionForSection returns -1 when no row has the letter, and then
                    // nothing scrolls. Header rows are added to the position because the layout
                    // manager counts them.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        recylerView.getLayoutManager().scrollToPosition(position + adapter.getHeaderLayoutCount());
                    }
                }
            }
        });
        // Both extras must be present: a missing Bundle makes getExtras() return null and throw
        // here.
        final String ownerID = getIntent().getExtras().getString("ownerId");
        final ArrayList<String> members = getIntent().getExtras().getStringArrayList("GroupMember");
        TIMFriendshipManager.getInstance().getUsersProfile(members, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> result) {  //获取用户资料成功
                List<EeImFriendProfile> profiles = new ArrayList<>();
                for (TIMUserProfile timUserProfile : result) {
                    profiles.add(new EeImFriendProfile(timUserProfile));
                }
                // Each profile is compared against the owner id by identifier, and that type
                // decides whether it gets the "★" slot in sortProfiles.
                if (profiles.size() != 0) {
                    for (EeImFriendProfile profile : profiles) {
                        if (profile.getProfile().getIdentifier().equals(ownerID)) {
                            profile.setType("Owner");
                        } else {
                            profile.setType("Member");
                        }
                    }

                    adapter.setNewData(sortProfiles(profiles));
                }
            }
        });
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
