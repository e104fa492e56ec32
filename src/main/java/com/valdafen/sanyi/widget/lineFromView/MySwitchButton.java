/*
 * Wraps a Switch so that one SwitchListener hears every change of the checked state, whether it
 * comes from a tap or from openSwitch and closeSwitch, which only call setChecked. isSwitchOpen
 * reads that same state. Only one listener is held, and setting another replaces it.
 */
package com.valdafen.sanyi.widget.lineFromView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * 开关。状态改变（点击或 openSwitch/closeSwitch）时通知 SwitchListener。
 */
public class MySwitchButton extends Switch {
    private SwitchListener switchListener;

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor delegates here, so both construction paths install this
        // handler; while the listener is null, changes pass without any report.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switchListener != null) {
                    switchListener.onSwitch(isChecked);
                }
            }
        });
    }

    public void openSwitch() {
        setChecked(true);
    }

    public void closeSwitch() {
        setChecked(false);
    }

    public boolean isSwitchOpen() {
        return isChecked();
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SwitchListener {
        void onSwitch(boolean open);
    }
}
