/* Replacement for the maker's library com.jruilibrary: the screens' title bar. A back button
 * (id img_back, which finishes the host Activity unless another action is set), the title from
 * the XML attribute app:titleText, and an optional action at the right (an icon or a word). */
package com.jruilibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.zsh.jrfunclibrary.R;

public class TemplateTitleBar extends RelativeLayout {

    private TextView backView;
    private TextView titleView;
    private ImageView moreImg;
    private TextView moreText;

    public TemplateTitleBar(Context context) {
        this(context, null);
    }

    public TemplateTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.jr_template_title_bar, this);
        backView = (TextView) findViewById(R.id.img_back);
        titleView = (TextView) findViewById(R.id.jr_title_text);
        moreImg = (ImageView) findViewById(R.id.jr_more_img);
        moreText = (TextView) findViewById(R.id.jr_more_text);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitleBar);
        titleView.setText(a.getString(R.styleable.TemplateTitleBar_titleText));
        a.recycle();
        if (getBackground() == null) {
            setBackgroundResource(R.color.jr_title_bar_bg);
        }
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = hostActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces the back button's default action (finishing the host Activity).
     */
    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Puts an icon on the back button (left) and sets its action.
     */
    public void setLifeImg(int drawableRes, View.OnClickListener listener) {
        backView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        backView.setOnClickListener(listener);
        backView.setVisibility(VISIBLE);
    }

    /**
     * Shows an icon action at the right, replacing any earlier right action.
     */
    public void setMoreImgAction(int drawableRes, View.OnClickListener listener) {
        moreText.setVisibility(GONE);
        moreImg.setImageResource(drawableRes);
        moreImg.setOnClickListener(listener);
        moreImg.setVisibility(VISIBLE);
    }

    /**
     * Shows a word action at the right, replacing any earlier right action.
     */
    public void setMoreTextContextAction(String text, View.OnClickListener listener) {
        moreImg.setVisibility(GONE);
        moreText.setText(text);
        moreText.setOnClickListener(listener);
        moreText.setVisibility(VISIBLE);
    }

    private Activity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
