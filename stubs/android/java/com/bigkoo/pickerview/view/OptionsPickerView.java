// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view.OptionsPickerView):
// a dialog with three linked NumberPicker columns; 确定 hands the three chosen indices to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int textSize;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int textSize) {
        this.context = context;
        this.listener = listener;
        this.textSize = textSize;
    }

    public void setPicker(List<? extends T> options1Items,
                          List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        final NumberPicker p1 = column(layout, true);
        final NumberPicker p2 = column(layout, items2 != null);
        final NumberPicker p3 = column(layout, items3 != null);
        fill(p1, items1);
        fill(p2, items2 == null ? null : at(items2, 0));
        fill(p3, items3 == null ? null : at(at(items3, 0), 0));
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (items2 != null) fill(p2, at(items2, newVal));
            if (items3 != null) fill(p3, at(at(items3, newVal), 0));
        });
        p2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (items3 != null) fill(p3, at(at(items3, p1.getValue()), newVal));
        });
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    // With nothing to choose from there is nothing to hand back.
                    if (items1 != null && !items1.isEmpty()) {
                        listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), layout);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker column(LinearLayout layout, boolean visible) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // NumberPicker.setTextSize exists only from API 29, so on older versions the size from
        // setContentTextSize is ignored here, unlike Android-PickerView, which applies the content
        // text size on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
        }
        if (visible) {
            layout.addView(picker, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return picker;
    }

    /** Shows the items' toString(); an empty or missing list shows one blank row (index 0). */
    private static void fill(NumberPicker picker, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }
}
