/*
 * Stand-in for bigkoo Android-PickerView's OptionsPickerView: a dialog of one to three linked
 * NumberPicker wheels (each lower wheel shows the list under the item chosen above it). On submit
 * the app's listener gets the chosen index of each level (0 for levels not shown).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Shows a wheel for options1 and one each for options2 and options3 when given, and on submit
 * hands the listener the chosen indices. This Builder takes only the button text size and the
 * submit and cancel colours, while the library's Builder can also set a title, text sizes, cyclic
 * wheels and more.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Wheel wheel1;
    private Wheel wheel2;
    private Wheel wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        if (builder.subCalSize > 0) {
            setButtonTextSize(builder.subCalSize);
        }
        if (builder.submitColor != null) {
            submitView.setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != null) {
            cancelView.setTextColor(builder.cancelColor);
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2 != null ? addWheel() : null;
        wheel3 = options2 != null && options3 != null ? addWheel() : null;
        wheel1.onChange = this::fillWheel2;
        if (wheel2 != null) {
            wheel2.onChange = this::fillWheel3;
        }
        setItems(wheel1, options1);
    }

    private void fillWheel2() {
        if (wheel2 != null) {
            setItems(wheel2, pick(options2, wheel1.getValue()));
        }
    }

    private void fillWheel3() {
        if (wheel3 != null) {
            setItems(wheel3, pick(pick(options3, wheel1.getValue()), wheel2.getValue()));
        }
    }

    private static <E> List<E> pick(List<List<E>> lists, int index) {
        return index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.<E>emptyList();
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(wheel1.getValue(),
                wheel2 != null ? wheel2.getValue() : 0,
                wheel3 != null ? wheel3.getValue() : 0, v);
    }

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private int subCalSize;
        private Integer submitColor;
        private Integer cancelColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
