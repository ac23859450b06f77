// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): picks one to three linked options (e.g. province, city,
// district) on wheels and reports the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final BottomPickerDialog sheet;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        sheet = new BottomPickerDialog(context, builder.title, true);
        sheet.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && options1 != null) {
                    listener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), v);
                }
                dismiss();
            }
        });
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        sheet.wheels.removeAllViews();
        wheel1 = sheet.addWheel(context);
        wheel2 = options2 != null ? sheet.addWheel(context) : null;
        wheel3 = options3 != null ? sheet.addWheel(context) : null;
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLinked(0, 0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshLinked(newVal, 0);
                }
            });
        }
        BottomPickerDialog.fill(wheel1, texts(options1), 0);
        refreshLinked(0, 0);
    }

    /** Refills the second and third wheels for the current first (and second) choice. */
    private void refreshLinked(int second, int third) {
        int first = value(wheel1);
        if (wheel2 != null) {
            BottomPickerDialog.fill(wheel2, texts(at(options2, first)), second);
        }
        if (wheel3 != null) {
            List<? extends List<T>> cities = at(options3, first);
            BottomPickerDialog.fill(wheel3, texts(at(cities, value(wheel2))), third);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                // Items are shown through toString only; the real library first uses
                // getPickerViewText for items that implement its IPickerViewData.
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 == null) {
            return;
        }
        BottomPickerDialog.fill(wheel1, texts(options1), option1);
        refreshLinked(option2, option3);
    }

    public void show() {
        sheet.dialog.show();
    }

    public void dismiss() {
        sheet.dialog.dismiss();
    }
}
