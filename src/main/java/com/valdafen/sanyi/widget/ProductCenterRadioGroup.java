/*
 * Four radio buttons inflated from a layout, with a line view slid under whichever button is
 * checked. The group's check listener does all the work: it animates the line from the last stored
 * X to the checked button's X, stores that X in x, and reports the button's zero-based position to
 * an optional CustomRadioGroupListener. The only state kept between checks is x.
 */
package com.valdafen.sanyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valdafen.sanyi.R;

public class ProductCenterRadioGroup extends LinearLayout {
    private Context myContext;
    RadioGroup radioGroup;
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
    View line;
    /**
     * The X the line was last moved to, used as the start of the next slide; 0 until the first
     * check.
     */
    float x = 0;

    /**
     * This constructor inflates nothing, so radioGroup, the buttons and line stay null and no
     * check listener is set.
     */
    public ProductCenterRadioGroup(Context context) {
        super(context);
    }

    public ProductCenterRadioGroup(final Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        // Passing this as root attaches the inflated children here, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_product_radiogroup,
                this);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioButton1 = (RadioButton) findViewById(R.id.radiobutton1);
        radioButton2 = (RadioButton) findViewById(R.id.radiobutton2);
        radioButton3 = (RadioButton) findViewById(R.id.radiobutton3);
        radioButton4 = (RadioButton) findViewById(R.id.radiobutton4);
        line = findViewById(R.id.line);

        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The four ids are distinct, so at most one branch runs; a cleared group
                        // (-1) runs none.
                        if (checkedId == R.id.radiobutton1) {
                            // From and to are X deltas from the line's own layout position: if x
                            // is 240 after radiobutton2 and radioButton1 sits at X 0, the line
                            // slides from 240 back to 0.
                            TranslateAnimation myAnimation_Alpha = new TranslateAnimation(
                                    x, radioButton1.getX(), 0,
                                    0);
                            // Updating x here makes the next slide start where this one ends;
                            // otherwise the line would jump.
                            x = radioButton1.getX();
                            myAnimation_Alpha.setDuration(200);
                            myAnimation_Alpha
                                    .setInterpolator(new AnticipateOvershootInterpolator());
                            // fillAfter keeps the line at the end offset after the 200 ms run
                            // instead of snapping back to its layout position.
                            myAnimation_Alpha.setFillAfter(true);
                            line.startAnimation(myAnimation_Alpha);
                            // The animation runs even with no listener; the callback gets 0 here
                            // and 1 to 3 in the later branches.
                            if (customRadioGroupListener != null) {
                                customRadioGroupListener.radiobuttonSelected(0);
                            }
                        }
                        if (checkedId == R.id.radiobutton2) {
                            TranslateAnimation myAnimation_Alpha = new TranslateAnimation(
                                    x, radioButton2.getX(), 0,
                                    0);
                            x = radioButton2.getX();
                            myAnimation_Alpha.setDuration(200);
                            myAnimation_Alpha
                                    .setInterpolator(new AnticipateOvershootInterpolator());
                            myAnimation_Alpha.setFillAfter(true);
                            line.startAnimation(myAnimation_Alpha);
                            if (customRadioGroupListener != null) {
                                customRadioGroupListener.radiobuttonSelected(1);
                            }
                        }
                        if (checkedId == R.id.radiobutton3) {
                            TranslateAnimation myAnimation_Alpha = new TranslateAnimation(
                                    x, radioButton3.getX(), 0,
                                    0);
                            x = radioButton3.getX();
                            myAnimation_Alpha.setDuration(200);
                            myAnimation_Alpha
                                    .setInterpolator(new AnticipateOvershootInterpolator());
                            myAnimation_Alpha.setFillAfter(true);
                            line.startAnimation(myAnimation_Alpha);
                            if (customRadioGroupListener != null) {
                                customRadioGroupListener.radiobuttonSelected(2);
                            }
                        }

                        // getX is read when the check happens, so the target follows the button's
                        // current position.
                        if (checkedId == R.id.radiobutton4) {
                            TranslateAnimation myAnimation_Alpha = new TranslateAnimation(
                                    x, radioButton4.getX(), 0,
                                    0);
                            x = radioButton4.getX();
                            myAnimation_Alpha.setDuration(200);
                            myAnimation_Alpha
                                    .setInterpolator(new AnticipateOvershootInterpolator());
                            myAnimation_Alpha.setFillAfter(true);
                            line.startAnimation(myAnimation_Alpha);
                            if (customRadioGroupListener != null) {
                                customRadioGroupListener.radiobuttonSelected(3);
                            }
                        }
                    }
                });
    }

    // 自定义接口
    CustomRadioGroupListener customRadioGroupListener;

    // 将接口传入
    public void setCustomRadioGroupListener(CustomRadioGroupListener customRadioGroupListener) {
        // Replaces any earlier listener; null turns callbacks off while the line still animates.
        this.customRadioGroupListener = customRadioGroupListener;
    }

    // 自定义接口
    public interface CustomRadioGroupListener {
        /**
         * position runs 0 to 3 in order radiobutton1 to radiobutton4.
         */
        void radiobuttonSelected(int position);
    }

}
