/*
 * Menu screen for picking contacts by scope. Each row opens another screen with the extras that
 * screen needs: the teacher team list, EelmSelectFriendsActivity with a fixed organization, or
 * EelmSchoolNameActivity to choose an organization first. A search box sends the typed name to
 * EelmSelectFriendsActivity and closes this menu. onCreate sets the layout, then runs initViews to
 * look up the views and bindClicks to attach row handlers. That order matters because bindClicks
 * uses the fields that initViews fills.
 */
package com.ixlavia.eeim.members.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;

public class EelmCreatTeamActivity extends BaseActivity {

    private LinearLayout llayTeacherTeam;
    private LinearLayout llayZongbu;
    private LinearLayout llayFenbu;
    private LinearLayout llayJiaoxuedian;

    private LinearLayout backLayout;

    private EditText etSearch;
    private ImageView searchBar;


    /**
     * Must run after initViews. Otherwise the layout fields are still null when their listeners
     * are set.
     */
    private void bindClicks() {
        llayTeacherTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EelmCreatTeamActivity.this, EelmTeacherTeamActivity.class);
                startActivity(intent);
            }
        });


        // llayZongbu skips the organization list and goes straight to friend selection with a
        // fixed organization name and type 1.
        llayZongbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EelmCreatTeamActivity.this, EelmSelectFriendsActivity.class);
                intent.putExtra("name", "国家开放大学");
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // llayFenbu goes through EelmSchoolNameActivity with type 2. That screen loads
        // organizations of this type and forwards the chosen name together with the same type.
        llayFenbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EelmCreatTeamActivity.this, EelmSchoolNameActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });


        llayJiaoxuedian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        llayTeacherTeam = (LinearLayout) findViewById(R.id.llay_teacher_team);
        llayZongbu = (LinearLayout) findViewById(R.id.llay_zongbu);
        llayFenbu = (LinearLayout) findViewById(R.id.llay_fenbu);
        llayJiaoxuedian = (LinearLayout) findViewById(R.id.llay_jiaoxuedian);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        etSearch = (EditText) findViewById(R.id.et_search);
        searchBar = (ImageView) findViewById(R.id.search_bar);


        /**
         * 键盘确认或回车时按输入的名称搜索
         */
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // handled becomes true only when the trigger carried an Enter key event. For a
                // bare SEND or DONE action false is returned, so the framework still runs its own
                // handling.
                boolean handled = false;
                // The Enter branch accepts only ACTION_DOWN, so the key-up of the same press does
                // not start a second search.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String searchName = etSearch.getText().toString();
                    // Only an empty string is rejected. The text is sent as typed, without
                    // trimming.
                    if (searchName != null && !(searchName.equals("")) && !(searchName.isEmpty())) {
                        Intent intent = new Intent(EelmCreatTeamActivity.this, EelmSelectFriendsActivity.class);
                        // The receiving screen must read this exact key, "searchNamename", to pick
                        // up the query.
                        intent.putExtra("searchNamename", searchName);
                        startActivity(intent);
                        // Finishing takes the menu off the back stack, so pressing Back from the
                        // results does not return here.
                        finish();
                    } else {
                        ToastTool.showToast("请输入搜索内容", 3);
                    }
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        handled = true;
                    }
                }
                return handled;
            }
        });


        // Repeats the keyboard path's check and launch for taps on the search icon. A change to
        // one path must be copied to the other.
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String searchName = etSearch.getText().toString();
                if (searchName != null && !(searchName.equals("")) && !(searchName.isEmpty())) {
                    Intent intent = new Intent(EelmCreatTeamActivity.this, EelmSelectFriendsActivity.class);
                    intent.putExtra("searchNamename", searchName);
                    startActivity(intent);
                    finish();
                } else {
                    ToastTool.showToast("请输入搜索内容", 3);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eelm_create_team);
        ButterKnife.bind(this);
        initViews();
        bindClicks();
    }

}
