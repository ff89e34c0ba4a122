/*
 * An ImageView subclass with the three standard constructors, so it can be created in code or
 * inflated from layout XML with attributes and a default style; it adds no behaviour of its own.
 */
package com.belvoro.bjzpseekers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 卡片上的图片，布局里直接使用
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
