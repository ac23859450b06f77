/*
 * Shows a letter-indexed city list, loaded from a raw JSON resource, and returns the picked City
 * to the caller as the "city" result extra. initViews wires an optional current-city row, a side
 * letter bar that jumps the list, row taps, and a scroll listener that keeps a floating section
 * header in step with the list. The static start methods launch it for a result, and every
 * selection path ends in finishWithCity. The scroll logic depends on lastPosition and the header
 * layout's top margin carrying state from one onScroll call to the next.
 */
package com.evrivio.mobile.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.JsonTool;
import com.ixlavia.androidbase.widget.SideBar;
import com.google.gson.reflect.TypeToken;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.CityAdapter;
import com.evrivio.mobile.event.City;
import com.evrivio.mobile.utils.StreamUtils;

import java.util.List;

public class OucSelectCityActivity extends BaseActivity {
    private ListView listView;
    private SideBar sideBar;
    private CityAdapter cityAdapter;
    private LinearLayout titleLayout;
    private TextView areaTitleView;
    private TextView dialogView;
    /**
     * Starts at -1, which no real first-visible index equals, so the first onScroll call always
     * resets the header margin and text.
     */
    private int lastPosition = -1;

    private void initViews() {
        // With no "city" extra (null or empty) the current-city row is hidden; otherwise tapping
        // it returns a City built from that name plus the session's province.
        final String cityName = getIntent().getStringExtra("city");
        if (TextUtils.isEmpty(cityName)) {
            findViewById(R.id.title_layout_local).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) findViewById(R.id.title_area_local);
            textView.setText(cityName);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    City city = new City();
                    city.setName(cityName);
                    city.setProvince(AppSession.getInstance().getProvince());
                    finishWithCity(city);
                }
            });
        }

        listView = (ListView) findViewById(R.id.city_list);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogView = (TextView) findViewById(R.id.dialog);
        // The side bar is handed the overlay TextView so it can show the touched letter.
        sideBar.setTextView(dialogView);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        areaTitleView = (TextView) findViewById(R.id.title_layout_area);

        cityAdapter = new CityAdapter(this);

        /**
         * 设置sideBar
         */
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = cityAdapter.getPositionForLetter(s.toLowerCase().charAt(0));
                // The touched letter is lowercased before lookup, so the adapter is searched by
                // lowercase initial; the list only moves when the adapter reports a position other
                // than -1.
                if (position != -1) {
                    listView.setSelection(position);
                }

            }
        });

        //点击事件
        cityAdapter.setOnCityClickListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position) {
                finishWithCity(cityAdapter.getItem(position));
            }
        });

        //填充数据
        listView.setAdapter(cityAdapter);

        //读取本地的json
        final WeakHandler weakHandler2 = new WeakHandler();
        // The raw JSON is read and parsed inside a posted Runnable, so it runs after initViews
        // returns; if parsing yields null the adapter keeps whatever data it already had.
        weakHandler2.post(new Runnable() {
            @Override
            public void run() {
                String json = StreamUtils.get(getApplicationContext(), R.raw.select);
                List<City> list = JsonTool.fromJson(json, new TypeToken<List<City>>() {
                }.getType());
                if (list != null) {
                    cityAdapter.replaceData(list);
                }

            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Acts only once data exists and the top row has a non-empty letters string;
                // section is the top row's first letter and section_next the following row's.
                if (!cityAdapter.isEmpty()
                        && cityAdapter.getItem(firstVisibleItem).getLetters().length() > 0 && firstVisibleItem >= 0) {

                    //该项首个字符 即 索引
                    char section = cityAdapter.getItem(firstVisibleItem).getLetters().charAt(0);
                    char section_next = cityAdapter.getItem(firstVisibleItem + 1).getLetters().charAt(0);


                    // headerPos is the first row starting with the next row's letter, so it equals
                    // firstVisibleItem + 1 exactly when the next row opens a new group. With rows
                    // a, a, b and firstVisibleItem 1, section_next is 'b' and headerPos is 2, so
                    // the push branch runs; with firstVisibleItem 0, headerPos is 0 and it does
                    // not.
                    int headerPos = getPositionForLetter(section_next);

                    // When the top row changes, the header goes back to margin 0 and is relabelled
                    // with the initial of the first row in the current group.
                    if (firstVisibleItem != lastPosition) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        marginLayoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(marginLayoutParams);
                        int i = cityAdapter.getPositionForLetter(section);
                        areaTitleView.setText(cityAdapter.getItem(i).getInitial());
                    }
                    if (headerPos == firstVisibleItem + 1) {
                        View firstView = view.getChildAt(0);
                        if (firstView != null) {
                            int title_height = areaTitleView.getHeight();
                            int bottom = firstView.getBottom();
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                            // The header slides up by however far the top row's bottom edge has
                            // risen above the header height: height 40 and bottom 25 give
                            // topMargin -15. Once bottom reaches 40 or more the margin returns to
                            // 0, with layout params written only if it was not already 0.
                            if (bottom < title_height - 0) {
                                float pushedDistance = bottom - title_height - 0;
                                params.topMargin = (int) pushedDistance;
                                titleLayout.setLayoutParams(params);

                            } else {
                                if (params.topMargin != 0) {
                                    params.topMargin = 0;
                                    titleLayout.setLayoutParams(params);
                                }
                            }
                        }

                    }
                    // Remembered so the next call can tell whether the top row changed.
                    lastPosition = firstVisibleItem;
                }
            }
        });

    }

    /**
     * 启动的方法
     */
    public static void start(Activity mActivity, String city) {
        // Both start overloads send the same "city" extra and request code 11111; the Fragment
        // overload routes the result to the fragment's onActivityResult rather than the host
        // activity's.
        Intent intent = new Intent(mActivity, OucSelectCityActivity.class);
        intent.putExtra("city", city);
        mActivity.startActivityForResult(intent, 11111);
    }

    /**
     * 碎片跳转
     */
    public static void start(Fragment fragment, String city) {
        Intent intent = new Intent(fragment.getActivity(), OucSelectCityActivity.class);
        intent.putExtra("city", city);
        fragment.startActivityForResult(intent, 11111);
    }


    private void finishWithCity(City city) {
        // Every selection ends here: the City goes under "city", the result is marked RESULT_OK,
        // and the screen closes.
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 头部的item
     */
    public int getPositionForLetter(int section) {
        // Linear scan for the first row whose letters begin with section; the int parameter is
        // compared directly against a char. Returns 0 when no row matches or the list is empty,
        // the same value as a match on the first row.
        for (int i = 0; i < cityAdapter.getCount(); i++) {
            char firstChar = cityAdapter.getItem(i).getLetters().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view by id.
        setContentView(R.layout.activity_city_list);
        initViews();
    }
}
