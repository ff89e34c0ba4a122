/*
 * Part of the stand-in for bigkoo Android-PickerView (not a class of the real library): the dialog
 * both pickers share, a bar with cancel, title and submit above a row of NumberPicker wheels.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

abstract class BasePickerView {

    final Context context;
    final Dialog dialog;
    final LinearLayout root;
    final LinearLayout wheels;
    final TextView cancelView;
    final TextView titleView;
    final TextView submitView;
    int gravity = Gravity.BOTTOM;
    boolean cyclic;

    BasePickerView(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = barText("取消", Color.parseColor("#666666"));
        titleView = barText("", Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        submitView = barText("确定", Color.parseColor("#057DFF"));
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        submitView.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit(v);
        });
    }

    /**
     * Hands the wheels' choice to the app's listener.
     */
    abstract void onSubmit(View v);

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
    }

    void setButtonTextSize(int sp) {
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        submitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    Wheel addWheel() {
        Wheel wheel = new Wheel(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the items' texts on the wheel (IPickerViewData text, else toString) and selects the first.
     */
    void setItems(Wheel wheel, List<?> items) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(0);
    }

    private TextView barText(String text, int color) {
        TextView tv = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    /**
     * A NumberPicker that runs onChange when its value changes, by the user or by setValue.
     */
    static class Wheel extends NumberPicker {

        Runnable onChange;

        Wheel(Context context) {
            super(context);
            setOnValueChangedListener((picker, oldVal, newVal) -> changed());
        }

        /**
         * Android's own NumberPicker.setValue does not call its OnValueChangeListener. This
         * override does call onChange, so setting a wheel in code also refills the wheels that
         * depend on it.
         */
        @Override
        public void setValue(int value) {
            super.setValue(value);
            changed();
        }

        private void changed() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
