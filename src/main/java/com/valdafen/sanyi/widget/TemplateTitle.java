/*
 * Inflates widget_template_title into itself and wires up the back button, the title and an
 * optional right-hand image. The background and a 48dp minimum height are set in code. The title
 * comes from the titleText attribute at inflation and can be changed later with setTitleText.
 */
package com.valdafen.sanyi.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdafen.sanyi.R;

/**
 * 标题栏：左侧“返回”关闭所在界面，中间标题（app:titleText 或 setTitleText），
 * 右侧可选的图片按钮（setMoreImg）。
 */
public class TemplateTitle extends RelativeLayout {
    private TextView titleText;
    private ImageView moreImg;

    public TemplateTitle(Context context) {
        this(context, null);
    }

    public TemplateTitle(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_template_title, this, true);
        setBackgroundResource(R.color.widget_title_bar);
        // dp converted to pixels with the screen density, e.g. 48 dp is 96 px at density 2.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        titleText = (TextView) findViewById(R.id.widget_template_title_text);
        moreImg = (ImageView) findViewById(R.id.widget_template_title_more);
        findViewById(R.id.widget_template_title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes when the view was created with an Activity context; with any
                // other context the tap does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle);
        try {
            // A missing attribute gives null, which leaves the title empty.
            titleText.setText(ta.getString(R.styleable.TemplateTitle_titleText));
        } finally {
            // In finally, so the TypedArray is recycled even if setText throws.
            ta.recycle();
        }
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    /**
     * 显示右侧图片按钮。
     */
    public void setMoreImg(int drawableRes, OnClickListener listener) {
        // Each call replaces the image and the listener.
        moreImg.setImageResource(drawableRes);
        moreImg.setOnClickListener(listener);
        moreImg.setVisibility(VISIBLE);
    }
}
