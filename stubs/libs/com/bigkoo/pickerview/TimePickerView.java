/*
 * Stand-in for bigkoo Android-PickerView's TimePickerView: a dialog with a NumberPicker wheel for
 * each field setType turns on (year, month, day, hour, minute, second). On submit the app's
 * listener gets the Date, kept inside the range given by setRangDate.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The library narrows the month and day wheels at the edges of the setRangDate range; here every
 * wheel lists its full span. A date outside the range is instead replaced by the nearest bound on
 * submit: with a range starting on day 15 of a month, choosing day 10 of that month gives the
 * listener the start date and time.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar initial;
    private final Wheel[] fieldWheels = new Wheel[6];
    /** the number the first item of each wheel stands for */
    private final int[] firstValues = new int[6];

    private TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        startDate = builder.startDate;
        endDate = builder.endDate;
        cyclic = builder.cyclic;
        gravity = builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM;
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        root.setBackgroundColor(builder.bgColor);
        if (builder.cancelText != null) {
            cancelView.setText(builder.cancelText);
        }
        if (builder.submitText != null) {
            submitView.setText(builder.submitText);
        }
        if (builder.titleText != null) {
            titleView.setText(builder.titleText);
        }

        initial = Calendar.getInstance();
        if (startDate != null && initial.before(startDate)) {
            initial.setTime(startDate.getTime());
        }
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                fieldWheels[i] = addWheel();
            }
        }
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        // With no end date, the last year is 20 past the later of the start year and the current
        // year, while the library defaults to the years 1900 to 2100.
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : Math.max(minYear, initial.get(Calendar.YEAR)) + 20;
        fill(0, minYear, maxYear);
        fill(1, 1, 12);
        fill(2, 1, 31);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
        select(0, initial.get(Calendar.YEAR));
        select(1, initial.get(Calendar.MONTH) + 1);
        select(2, initial.get(Calendar.DAY_OF_MONTH));
        select(3, initial.get(Calendar.HOUR_OF_DAY));
        select(4, initial.get(Calendar.MINUTE));
        select(5, initial.get(Calendar.SECOND));
        // the day wheel follows the chosen year and month
        if (fieldWheels[0] != null) {
            fieldWheels[0].onChange = this::fitDays;
        }
        if (fieldWheels[1] != null) {
            fieldWheels[1].onChange = this::fitDays;
        }
        fitDays();
    }

    private void fill(int index, int from, int to) {
        if (fieldWheels[index] == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            labels.add(n + UNITS[index]);
        }
        firstValues[index] = from;
        setItems(fieldWheels[index], labels);
    }

    private void select(int index, int value) {
        if (fieldWheels[index] != null) {
            fieldWheels[index].setValue(value - firstValues[index]);
        }
    }

    private void fitDays() {
        if (fieldWheels[2] == null) {
            return;
        }
        int day = fieldWheels[2].getValue() + 1;
        int max = chosen(false).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, 1, max);
        select(2, Math.min(day, max));
    }

    /**
     * The wheels' date; fields without a wheel keep the opening time, seconds without one are 0.
     */
    private Calendar chosen(boolean withDay) {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.MILLISECOND, 0);
        if (fieldWheels[5] == null) {
            c.set(Calendar.SECOND, 0);
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (fieldWheels[i] != null && (i != 2 || withDay)) {
                int value = fieldWheels[i].getValue() + firstValues[i];
                c.set(FIELDS[i], i == 1 ? value - 1 : value);
            }
        }
        if (fieldWheels[2] == null || !withDay) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(initial.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }

    @Override
    void onSubmit(View v) {
        Calendar c = chosen(true);
        if (startDate != null && c.before(startDate)) {
            c = startDate;
        } else if (endDate != null && c.after(endDate)) {
            c = endDate;
        }
        listener.onTimeSelect(c.getTime(), v);
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    /**
     * This Builder has no setDate, so the wheels open at the current time, or at the start date if
     * that is later, while the library's Builder can set the opening date.
     */
    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText;
        private String submitText;
        private String titleText;
        private boolean isDialog;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int bgColor = 0xFFFFFFFF;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
