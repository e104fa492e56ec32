/* Replacement for the maker's library com.jruilibrary: a bottom tab bar that hosts fragments.
 * One RadioButton per tab (icon above the title); checking a tab shows its fragment in the
 * container and hides the others, through the host FragmentActivity's support FragmentManager. */
package com.jruilibrary.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TabRadioView extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    private final List<Fragment> fragments = new ArrayList<Fragment>();
    /** Fragments this view has added (their transaction may not have run yet). */
    private final Set<Fragment> added = new HashSet<Fragment>();
    private int containerId;
    private int current = -1;

    public TabRadioView(Context context) {
        this(context, null);
    }

    public TabRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener(this);
    }

    /**
     * Builds the tabs: titles[i] with the icon iconRes[i] (a state list: checked / unchecked) and
     * the title colour textColorRes (a colour state list).
     */
    public void setTabTexts(String[] titles, int textColorRes, int[] iconRes) {
        removeAllViews();
        ColorStateList textColor = getResources().getColorStateList(textColorRes);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setButtonDrawable(new StateListDrawable());
            button.setGravity(Gravity.CENTER);
            button.setText(titles[i]);
            button.setTextColor(textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setPadding(0, padding, 0, padding);
            if (iconRes != null && i < iconRes.length) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, iconRes[i], 0, 0);
            }
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (current >= 0 && current < getChildCount()) {
            ((RadioButton) getChildAt(current)).setChecked(true);
        }
    }

    /**
     * The fragments of the tabs, in tab order, shown in the container containerId. The checked
     * tab (the first when none is) is shown at once.
     */
    public void setFragmentList(List<Fragment> list, int containerId) {
        fragments.clear();
        fragments.addAll(list);
        added.clear();
        this.containerId = containerId;
        int index = current >= 0 ? current : 0;
        current = -1;
        setChecked(index);
    }

    /**
     * Checks the tab at index (0-based) and shows its fragment.
     */
    public void setChecked(int index) {
        if (index >= 0 && index < getChildCount()) {
            ((RadioButton) getChildAt(index)).setChecked(true);
        }
        show(index);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = indexOfChild(findViewById(checkedId));
        if (index >= 0) {
            show(index);
        }
    }

    private void show(int index) {
        if (index < 0 || index >= fragments.size()) {
            current = index;
            return;
        }
        FragmentActivity activity = hostActivity();
        if (activity == null || index == current) {
            current = index;
            return;
        }
        current = index;
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            boolean isAdded = fragment.isAdded() || added.contains(fragment);
            if (i == index) {
                if (isAdded) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment);
                    added.add(fragment);
                }
            } else if (isAdded) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private FragmentActivity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
