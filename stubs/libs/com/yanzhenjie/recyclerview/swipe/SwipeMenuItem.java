/*
 * Stand-in for yanzhenjie SwipeRecyclerView's SwipeMenuItem: one menu button (text, colours, size),
 * built with fluent setters; makeView() turns it into the TextView shown beside the row.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuItem {

    private final Context context;
    private int backgroundColor;
    private String text;
    private Typeface typeface;
    private int textColor;
    private int textSize = 16;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int px) {
        this.width = px;
        return this;
    }

    public SwipeMenuItem setHeight(int px) {
        this.height = px;
        return this;
    }

    /**
     * Each call builds a new TextView laid out as a LinearLayout child; in the library,
     * SwipeMenuItem only holds the settings and the swipe menu view builds the buttons.
     */
    TextView makeView() {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTypeface(typeface);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setBackgroundColor(backgroundColor);
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(lp);
        return tv;
    }
}
