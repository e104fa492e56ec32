/* Replacement for the maker's library com.jruilibrary: a form input for a date. A tap opens a
 * date picker (starting at the shown date, or today); the text becomes yyyy-MM-dd. */
package com.jruilibrary.form.layout.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FormTimeView extends TextView {

    private static final String PATTERN = "yyyy-MM-dd";

    public FormTimeView(Context context) {
        super(context);
        init();
    }

    public FormTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
    }

    /**
     * The date shown (yyyy-MM-dd), "" when none is.
     */
    public String getTimeString() {
        return getText().toString().trim();
    }

    private void pickDate() {
        final SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String shown = getTimeString();
        if (shown.length() > 0) {
            try {
                calendar.setTime(format.parse(shown));
            } catch (ParseException ignored) {
                // Not a date: the picker starts at today.
            }
        }
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                setText(format.format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
