/*
 * Offers three ways to pick a team's members: typing a search term, choosing a fixed top-level
 * organisation, or choosing a second-level organisation from a list. onCreate binds the views,
 * then initSearchBar reads the public flag from the launching intent and installs the keyboard
 * handler. Both the keyboard handler and onClick depend on that flag and on the bound views. Each
 * successful choice starts the next screen with the public flag attached and finishes this one, so
 * going back does not return here.
 */
package com.evrivio.mobile.activites.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;

public class OucCreateTeamActivity extends BaseActivity {

    /**
     * Bound to the et_search view, which is a different view from the one with id search_bar; a
     * click on that view runs the same search in onClick.
     */
    @BindView(R.id.et_search)
    EditText search_bar;
    @BindView(R.id.llay_teacher_team)
    LinearLayout llay_teacher_team;
    @BindView(R.id.llay_zongbu)
    LinearLayout llay_zongbu;
    @BindView(R.id.llay_fenbu)
    LinearLayout llay_fenbu;
    @BindView(R.id.llay_jiaoxuedian)
    LinearLayout llay_jiaoxuedian;

    private String publicFlag;

    private void initSearchBar() {
        publicFlag = getIntent().getStringExtra("isPublic");
        search_bar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send or done action, or the Enter key going down, triggers the search; any
                // other call falls through and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event!=null &&
                                KeyEvent.KEYCODE_ENTER==event.getKeyCode()&&
                                KeyEvent.ACTION_DOWN==event.getAction()))
                {
                    String key = search_bar.getText().toString();
                    // An empty term only shows a failure toast and leaves the screen open.
                    if (null == key || key.equals("") || key.isEmpty()){
                        ToastUtils.showFailureToast("请输入搜索内容");
                    }else {
                        Intent intent = new Intent(OucCreateTeamActivity.this,SelectTeamMemberActivity.class);
                        intent.putExtra("searchNamename",key);
                        intent.putExtra("isPublic",publicFlag);
                        startActivity(intent);
                        finish();
                    }


                    // soft-keyboard actions arrive without a key event
                    return event != null && 66 == event.getKeyCode();
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_team);

        ButterKnife.bind(this);

        initSearchBar();
    }

    @OnClick({R.id.back_layout, R.id.search_bar, R.id.llay_zongbu, R.id.llay_fenbu, R.id.llay_jiaoxuedian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.search_bar:
                String key = search_bar.getText().toString();
                if (null == key || key.equals("") || key.isEmpty()) {
                    ToastUtils.showFailureToast("请输入搜索内容");
                } else {
                    Intent intent = new Intent(OucCreateTeamActivity.this,SelectTeamMemberActivity.class);
                    intent.putExtra("searchNamename", key);
                    intent.putExtra("isPublic",publicFlag);
                    startActivity(intent);
                    finish();
                }
                break;
            // The top-level choice skips the organisation list and goes straight to member
            // selection with a fixed name and type 1.
            case R.id.llay_zongbu:
                Intent intent = new Intent(OucCreateTeamActivity.this, SelectTeamMemberActivity.class);
                intent.putExtra("name", "国家开放大学");
                intent.putExtra("type", 1);
                intent.putExtra("isPublic",publicFlag);
                startActivity(intent);
                finish();
                break;
            // The second-level choice opens the organisation list with type 2, which that screen
            // passes to its presenter when loading entries.
            case R.id.llay_fenbu:
                Intent intent2 = new Intent(OucCreateTeamActivity.this, OrganizeListActivity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("isPublic",publicFlag);
                startActivity(intent2);
                finish();
                break;
        }
    }

}
