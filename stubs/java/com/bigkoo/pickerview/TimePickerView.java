// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): picks a date (and time) on wheels within a range and
// reports it as a Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private boolean cyclic;
        private boolean cancelableOutside = true;
        private int startYear = 1900;
        private int endYear = 2100;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelableOutside = cancelable;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** Earliest and latest selectable time; either may be null for no bound. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;
    private final BottomPickerDialog sheet;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    private TimePickerView(final Builder builder) {
        b = builder;
        if (b.startDate != null) {
            b.startYear = b.startDate.get(Calendar.YEAR);
        }
        if (b.endDate != null) {
            b.endYear = b.endDate.get(Calendar.YEAR);
        } else if (b.startDate != null && b.endYear < b.startYear) {
            b.endYear = b.startYear + 100;
        }
        sheet = new BottomPickerDialog(b.context, null, b.cancelableOutside);
        boolean hasYear = b.type != Type.HOURS_MINS && b.type != Type.MONTH_DAY_HOUR_MIN;
        boolean hasDate = b.type != Type.HOURS_MINS;
        boolean hasDay = hasDate && b.type != Type.YEAR_MONTH;
        boolean hasTime = b.type == Type.ALL || b.type == Type.HOURS_MINS || b.type == Type.MONTH_DAY_HOUR_MIN
                || b.type == Type.YEAR_MONTH_DAY_HOUR_MIN;
        // These wheels show bare numbers, while the real picker puts unit labels beside its wheels
        // by default.
        year = hasYear ? wheel(b.startYear, b.endYear) : null;
        month = hasDate ? wheel(1, 12) : null;
        day = hasDay ? wheel(1, 31) : null;
        hour = hasTime ? wheel(0, 23) : null;
        minute = hasTime ? wheel(0, 59) : null;
        NumberPicker.OnValueChangeListener dayFixer = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fixDays();
            }
        };
        if (year != null) {
            year.setOnValueChangedListener(dayFixer);
        }
        if (month != null) {
            month.setOnValueChangedListener(dayFixer);
        }
        setDate(Calendar.getInstance());
        sheet.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.listener != null) {
                    b.listener.onTimeSelect(selected().getTime(), v);
                }
                dismiss();
            }
        });
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker picker = sheet.addWheel(b.context);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setWrapSelectorWheel(b.cyclic);
        return picker;
    }

    private void fixDays() {
        if (day == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year != null ? year.getValue() : Calendar.getInstance().get(Calendar.YEAR), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (year != null) {
            c.set(Calendar.YEAR, year.getValue());
        }
        if (month != null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, month.getValue() - 1);
        }
        if (day != null) {
            c.set(Calendar.DAY_OF_MONTH, day.getValue());
        }
        if (hour != null) {
            c.set(Calendar.HOUR_OF_DAY, hour.getValue());
            c.set(Calendar.MINUTE, minute.getValue());
        }
        // A time outside setRangDate can still be dialled and is moved to the nearer bound only on
        // confirm; the real picker narrows its month and day wheels at the range's first and last
        // year instead.
        if (b.startDate != null && c.before(b.startDate)) {
            c = (Calendar) b.startDate.clone();
        }
        if (b.endDate != null && c.after(b.endDate)) {
            c = (Calendar) b.endDate.clone();
        }
        return c;
    }

    /** Puts the wheels on the given time, kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = date == null ? Calendar.getInstance() : date;
        if (year != null) {
            year.setValue(Math.max(year.getMinValue(), Math.min(year.getMaxValue(), c.get(Calendar.YEAR))));
        }
        if (month != null) {
            month.setValue(c.get(Calendar.MONTH) + 1);
        }
        fixDays();
        if (day != null) {
            day.setValue(Math.min(day.getMaxValue(), c.get(Calendar.DAY_OF_MONTH)));
        }
        if (hour != null) {
            hour.setValue(c.get(Calendar.HOUR_OF_DAY));
            minute.setValue(c.get(Calendar.MINUTE));
        }
    }

    public void show() {
        sheet.dialog.show();
    }

    public void dismiss() {
        sheet.dialog.dismiss();
    }
}
