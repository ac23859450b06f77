/*
 * Shows a year-month-day wheel picker and writes the chosen date into the given GroupTextView as a
 * digit-only yyyyMMdd string. Constructing the object builds the picker and shows it at once, and
 * showTime shows the same picker again later.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 功能: 生日选择控件(时间选择控件范围：今年到前40年)
 */
public class BirthdaySelect {

    private GroupTextView mBirthday;
    private Context mContext;
    /**
     * Created once by initTickerView. showTime relies on the constructor having built it.
     */
    TimePickerView pvTime;

    public BirthdaySelect(Context Context, GroupTextView Birthday) {
        mContext = Context;
        mBirthday = Birthday;

        initTickerView();
    }

    private int getEndYear() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year;
    }

    private int getStartYear() {
        Calendar cal = Calendar.getInstance();
        // The wheel covers this year and the 40 before it, 41 years in all.
        int year = cal.get(Calendar.YEAR) - 40;
        return year;
    }

    private String getTime(Date date) {
        // No separators: the 5th of March comes out as the year followed by 0305.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(date);
    }


    private void initTickerView() {
        //时间选择器初始化
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中事件回调
                    mBirthday.setContent(getTime(date));
                    // Dismissed only after the value is written. setOutSideCancelable(false) keeps
                    // taps outside the dialog from closing it.
                    pvTime.dismiss();
                }
            })
                    .isCyclic(false)
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .setOutSideCancelable(false)
                    .setRange(getStartYear(), getEndYear())
                    .build();
        }

        pvTime.show();
    }

    public void showTime(){
        pvTime.show();
    }


}
