// Stand-in for Android-PickerView's OptionsPickerBuilder
// (com.bigkoo.pickerview.builder.OptionsPickerBuilder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int textSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Text size of the columns, in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSize = textSizeContent;
        return this;
    }

    /**
     * Keeps only text size; the library's builder also sets titles, button texts and colours.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, textSize);
    }
}
