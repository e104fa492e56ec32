/* Replacement for the maker's library com.jruilibrary: a form input that picks one of a list of
 * options (ViewData). It shows the chosen option's key; the form writes its value to the model.
 * A tap opens the list. */
package com.jruilibrary.form.layout.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jruilibrary.form.layout.model.ViewData;

import java.util.ArrayList;
import java.util.List;

public class FormSpinner extends TextView {

    private List<ViewData> options = new ArrayList<ViewData>();
    private Object selectValue;
    private SelectedListener selectedListener;

    public interface SelectedListener {
        /**
         * An option was chosen (by the user or by setSelect): its key, its value and the option.
         */
        void pvOptions(String key, Object value, Object pvOptionsSelectValueObject);
    }

    public FormSpinner(Context context) {
        super(context);
        init();
    }

    public FormSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptions();
            }
        });
    }

    /**
     * The options to choose from. A value set before (setSelectValue) that matches one of them
     * shows that option's key.
     */
    public void setpvOptionsList(List<ViewData> list) {
        options = list != null ? list : new ArrayList<ViewData>();
        int index = indexOfValue(selectValue);
        if (selectValue != null && index >= 0) {
            setText(options.get(index).getKey());
        }
    }

    /**
     * Chooses the option at index: shows its key, keeps its value and tells the listener.
     */
    public void setSelect(int index) {
        if (index < 0 || index >= options.size()) {
            return;
        }
        ViewData option = options.get(index);
        selectValue = option.getValue();
        setText(option.getKey());
        if (selectedListener != null) {
            selectedListener.pvOptions(option.getKey(), option.getValue(), option);
        }
    }

    /**
     * Keeps value as the chosen value and shows the key of the option that has it (numbers match
     * whatever their type: 10 matches 10L). Without such an option the value is still kept and
     * the text is left as it is.
     */
    public void setSelectValue(Object value) {
        selectValue = value;
        int index = indexOfValue(value);
        if (index >= 0) {
            setText(options.get(index).getKey());
        }
    }

    /**
     * The chosen value, null when nothing is chosen.
     */
    public Object getSelectValue() {
        return selectValue;
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private int indexOfValue(Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < options.size(); i++) {
            Object optionValue = options.get(i).getValue();
            if (optionValue instanceof Number && value instanceof Number) {
                if (((Number) optionValue).doubleValue() == ((Number) value).doubleValue()) {
                    return i;
                }
            } else if (optionValue != null && String.valueOf(optionValue).equals(String.valueOf(value))) {
                return i;
            }
        }
        return -1;
    }

    private void showOptions() {
        if (options.isEmpty()) {
            return;
        }
        String[] keys = new String[options.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = options.get(i).getKey();
        }
        new AlertDialog.Builder(getContext())
                .setItems(keys, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setSelect(which);
                    }
                })
                .show();
    }
}
