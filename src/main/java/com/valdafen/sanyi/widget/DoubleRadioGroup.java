/*
 * A two-option tab strip: two radio buttons above an indicator line that slides under the selected
 * button. The choice is reported as position 0 or 1 to an optional listener. x remembers where the
 * line was last moved, so each animation starts from the previous selection.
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

public class DoubleRadioGroup extends LinearLayout {

    /**
     * Start X of the next slide; it stays 0 until the first selection.
     */
    float x = 0f;
    RadioGroup radioGroup;
    View line;
    RadioButton radioButton1;
    RadioButton radioButton2;
    CustomRadioGroupListener customRadioGroupListener;
    private Context myContext;

    /**
     * Only the two-argument constructor inflates the layout and looks up the children; after this
     * one, the child fields are null.
     */
    public DoubleRadioGroup(Context context) {
        super(context);
    }

    public DoubleRadioGroup(final Context context, AttributeSet attrs) {
        super(context, attrs);

        myContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_double_radiogroup, this);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioButton1 = (RadioButton) findViewById(R.id.radiobutton1);
        radioButton2 = (RadioButton) findViewById(R.id.radiobutton2);
        line = (View) findViewById(R.id.line);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radiobutton1) {
                    // Slides from the stored X to this button's X. With buttons at 0 and 180,
                    // selecting the first after the second animates from 180 to 0 and stores 0.
                    TranslateAnimation myAnimation_Alpha = new TranslateAnimation(x, radioButton1.getX(), line.getY(),line.getY());
                    x = radioButton1.getX();
                    // Runs 200 ms with an anticipate-overshoot curve, so the line backs up
                    // slightly before moving and overshoots before settling.
                    myAnimation_Alpha.setDuration(200);
                    myAnimation_Alpha.setInterpolator(new AnticipateOvershootInterpolator());
                    //让控件动画结束后停留在结束位置上
                    myAnimation_Alpha.setFillAfter(true);
                    line.startAnimation(myAnimation_Alpha);
                    // The listener is optional; without one, the line still moves.
                    if (customRadioGroupListener!=null){
                        customRadioGroupListener.radiobuttonSelected(0);
                    }
                }
                if(i==R.id.radiobutton2){
                    // Same slide as above, toward the second button, which reports position 1.
                    TranslateAnimation myAnimation_Alpha = new TranslateAnimation(x, radioButton2.getX(), line.getY(),line.getY());
                    x = radioButton2.getX();
                    myAnimation_Alpha.setDuration(200);
                    myAnimation_Alpha.setInterpolator(new AnticipateOvershootInterpolator());
                    //让控件动画结束后停留在结束位置上
                    myAnimation_Alpha.setFillAfter(true);
                    line.startAnimation(myAnimation_Alpha);
                    if (customRadioGroupListener!=null){
                        customRadioGroupListener.radiobuttonSelected(1);
                    }
                }
            }
        });
    }

    public void setCustomRadioGroupListener(CustomRadioGroupListener customRadioGroupListener) {
        this.customRadioGroupListener = customRadioGroupListener;
    }

    public void setTitle(String title1,String title2){

        radioButton1.setText(title1);
        radioButton2.setText(title2);
    }

    public interface CustomRadioGroupListener{
        public void radiobuttonSelected(int position);
    }
}
