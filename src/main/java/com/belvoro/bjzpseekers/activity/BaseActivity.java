/*
 * Shell for every screen. onCreate inflates the shared title-bar layout, puts the subclass's
 * content layout into its content slot, and wires the back, text and image buttons to hooks that
 * subclasses can override. The three abstract methods are called during super.onCreate, so they
 * must not depend on fields that a subclass sets later in its own onCreate. The right-side text
 * and image stay as the layout defines them until setMoreText or setMoreImg makes them visible.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;

/**
 * 所有页面的基类：标题栏（返回、标题、右侧文字或图片）加上 setBaseView() 给出的内容布局。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private TextView titleText;
    private TextView moreText;
    private ImageView moreImg;

    /**
     * 内容布局
     */
    public abstract int setBaseView();

    /**
     * 是否显示标题栏
     */
    public abstract boolean showTitle();

    /**
     * 标题文字
     */
    public abstract String setTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        // The content is inflated into base_content before any lookup, so a subclass calling
        // findViewById after super.onCreate also finds its own views.
        getLayoutInflater().inflate(setBaseView(), findViewById(R.id.base_content));
        titleText = findViewById(R.id.base_title_text);
        moreText = findViewById(R.id.base_more_text);
        moreImg = findViewById(R.id.base_more_img);
        findViewById(R.id.base_title).setVisibility(showTitle() ? View.VISIBLE : View.GONE);
        titleText.setText(setTitleText());
        findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });
        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // A null title leaves the bar text unchanged; this works only after onCreate has assigned
        // titleText.
        if (title != null) {
            titleText.setText(title);
        }
    }

    public void setMoreText(String text) {
        moreText.setText(text);
        moreText.setVisibility(View.VISIBLE);
    }

    public void setMoreImg(int resId) {
        moreImg.setImageResource(resId);
        moreImg.setVisibility(View.VISIBLE);
    }

    public void moretextListener() {
    }

    public void moreImgListener() {
    }

    /**
     * The default back action closes the screen; subclasses override this to intercept it.
     */
    public void backListener() {
        finish();
    }
}
