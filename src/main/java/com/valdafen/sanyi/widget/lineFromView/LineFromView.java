/*
 * A form row that pairs a title with one content widget, chosen by a styled attribute: plain text,
 * an editable field, a spinner, a date-and-time block or a switch. The constructor reads the
 * attributes, then setUpView finds the inflated children, shows only the chosen widget and sets up
 * the arrow, the required mark and the bottom line. setContent and getContent move the value in
 * and out as a String whose form depends on the widget type. setEnabled acts on whatever getWidget
 * returns and also on the time labels. Clicking the time block opens a date dialog, which then
 * opens a time dialog.
 */
package com.valdafen.sanyi.widget.lineFromView;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;

public class LineFromView extends LinearLayout {
    TextView tvName;
    TextView tvContent;
    EditText editText;
    View bottomLine;
    private String tital;
    private int image;
    private boolean edit_enabled;
    private WidgetType widgetType;
    private boolean canClick;
    private Context myContext;
    private String edit_hint;
    TextView mustTextView;
    private boolean must;
    CustomSpinner customSpinner;
    LinearLayout timeLinearLayout;
    TextView timeText;
    TextView dataText;
    boolean isBotomLine;
    ImageView rightArrow;

    MySwitchButton switch_button;

    public LineFromView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        // Inflating into this view before setUpView runs is what lets the findViewById calls there
        // find the row's children.
        LayoutInflater.from(context).inflate(R.layout.widget_line_from, this);
        // Attributes are read by their index in the LineFromView styleable array, so each number
        // below must match that array's order. Unset values fall back to the defaults given, for
        // example type 1, which gives a text row, and a shown bottom line.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineFromView, 0, 0);
        try {
            tital = ta.getString(0);
            image = ta.getResourceId(8, 0);
            edit_enabled = ta.getBoolean(2, true);
            edit_hint = ta.getString(3);
            isBotomLine = ta.getBoolean(4, true);
            canClick = ta.getBoolean(5, false);
            must = ta.getBoolean(6, false);
            int type = ta.getInt(1, 1);
            // viewType: 1 TextView, 2 EditText, 3 Spinner, 4 Time, 5 Switch
            switch (type) {
                case 1:
                    widgetType = WidgetType.textView;
                    break;
                case 2:
                    widgetType = WidgetType.editText;
                    break;
                case 3:
                    widgetType = WidgetType.spinner;
                    break;
                case 4:
                    widgetType = WidgetType.time;
                    break;
                case 5:
                    widgetType = WidgetType.switchButton;
                    break;

            }

            // setUpView needs every flag and widgetType read above, so it runs last. It stays
            // inside the try so that the array is recycled even if it throws.
            setUpView();
        } finally {
            ta.recycle();
        }

    }

    private void setUpView() {
        if (!isBotomLine) {
            findViewById(R.id.bottomLine).setVisibility(GONE);
        }
        customSpinner = (CustomSpinner) findViewById(R.id.spinner);
        timeLinearLayout = (LinearLayout) findViewById(R.id.time_widget);
        dataText = (TextView) findViewById(R.id.date);
        timeText = (TextView) findViewById(R.id.date_time);
        // A click anywhere in the time block starts the date dialog, and that dialog's result then
        // opens the time dialog.
        timeLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialogShow();
            }
        });
        rightArrow = (ImageView) findViewById(R.id.rightArrow);
        switch_button = (MySwitchButton) findViewById(R.id.switch_button);
        mustTextView = (TextView) findViewById(R.id.must);
        tvName = (TextView) findViewById(R.id.tital);
        tvName.setText(tital);
        tvContent = (TextView) findViewById(R.id.content);
        editText = (EditText) findViewById(R.id.edittext);
        editText.setHint(edit_hint);
        // INVISIBLE rather than GONE keeps the required mark's space when the mark is off.
        if (must) {
            mustTextView.setVisibility(VISIBLE);
        } else {
            mustTextView.setVisibility(INVISIBLE);
        }

        // A disabled edit flag turns off both the text field and the switch, whichever of them
        // ends up visible.
        if (!edit_enabled) {
            editText.setEnabled(false);
            switch_button.setEnabled(false);
        }

        if (image != 0) {
            ImageView imageView = (ImageView) findViewById(R.id.image);
            imageView.setImageResource(image);
            imageView.setVisibility(VISIBLE);
        }

        // Only a clickable flag set in XML recolors the text, because spinner and time rows set
        // canClick later, after this check.
        if (canClick) {
            tvContent.setTextColor(Color.rgb(64, 130, 184));
        }

        switch (widgetType) {
            case textView:
                tvContent.setVisibility(VISIBLE);
                editText.setVisibility(GONE);
                customSpinner.setVisibility(View.GONE);
                timeLinearLayout.setVisibility(View.GONE);
                switch_button.setVisibility(View.GONE);
                break;
            case editText:
                tvContent.setVisibility(GONE);
                editText.setVisibility(VISIBLE);
                customSpinner.setVisibility(View.GONE);
                timeLinearLayout.setVisibility(View.GONE);
                switch_button.setVisibility(View.GONE);
                break;
            case spinner:
                tvContent.setVisibility(GONE);
                editText.setVisibility(GONE);
                customSpinner.setVisibility(View.VISIBLE);
                timeLinearLayout.setVisibility(View.GONE);
                switch_button.setVisibility(View.GONE);
                // Spinner and time rows always count as clickable, so they always get the right
                // arrow below.
                canClick = true;
                break;
            case time:
                tvContent.setVisibility(GONE);
                editText.setVisibility(GONE);
                customSpinner.setVisibility(View.GONE);
                timeLinearLayout.setVisibility(View.VISIBLE);
                switch_button.setVisibility(View.GONE);
                canClick = true;
                break;

            case switchButton:
                tvContent.setVisibility(GONE);
                editText.setVisibility(GONE);
                // Here the spinner and the time block are INVISIBLE rather than GONE, so they keep
                // their layout space while hidden.
                customSpinner.setVisibility(INVISIBLE);
                timeLinearLayout.setVisibility(INVISIBLE);
                switch_button.setVisibility(View.VISIBLE);

                break;
        }

        if (canClick) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            rightArrow.setVisibility(GONE);
        }
    }


    /**
     * 每个item的显示文字都以String传入
     */
    public void setContent(String text) {
        // How text is read depends on widgetType; getContent returns each type's value in the same
        // form.
        switch (widgetType) {
            case textView:
                tvContent.setText(text);
                break;
            case editText:
                editText.setText(text);
                break;
            case spinner:
                // Spinner text must parse as an int, so "3" selects value 3. Any other text, null
                // included, is rethrown as a RuntimeException.
                int value = 0;
                try {
                    value = Integer.parseInt(text);
                } catch (Exception e) {
                    throw new RuntimeException("选择器 value必须是数字");
                }
                customSpinner.setSelected(value);
                break;
            case time:

                // The converted string must contain a space. The part before it goes to the date
                // label and the part after it to the time label; with no space, strings[1] throws.
                String timeString = TimeUtils.timeTOtimeStr(text);
                String[] strings = timeString.split(" ");

                dataText.setText(strings[0]);
                timeText.setText(strings[1]);
                break;
            case switchButton:
                boolean isChecked = false;
                try {
                    // parseBoolean gives true only for "true" in any letter case, so null or any
                    // other text closes the switch.
                    isChecked = Boolean.parseBoolean(text);
                    if (isChecked) {
                        switch_button.openSwitch();
                    } else {
                        switch_button.closeSwitch();
                    }
                } catch (Exception e) {
                    throw new RuntimeException("开关值为boolean");
                }

                break;
        }
    }

    /**
     * Spinner values and switch states come back as text such as "3" or "true"/"false", which are
     * the forms setContent accepts.
     */
    public String getContent() {
        String content = "";
        switch (widgetType) {
            case textView:
                content = tvContent.getText().toString();
                break;
            case editText:
                content = editText.getText().toString();
                break;
            case spinner:

                content =customSpinner.getValue()+"";

                break;
            case time:
                // The date and time labels are rejoined with one space, mirroring the split in
                // setContent, before TimeUtils converts them back; ":0" is then appended to the
                // result.
                String timeString = dataText.getText() + " " + timeText.getText();
                content = TimeUtils.timeStrTOtime(timeString)+":0";

                break;
            case switchButton:
                content =   switch_button.isSwitchOpen()+"";

                break;
        }
        return content;
    }


    /**
     * 返回内容组件
     *
     * @return
     */
    public View getWidget(){
        // The time type has no case that returns a view, so it breaks out and gets tvContent from
        // the final return.
        switch (widgetType) {
            case textView:
                return tvContent;
            case editText:
                return editText;
            case spinner:
                return customSpinner;
            case time:

                break;
            case switchButton:
                return switch_button;
        }
        return tvContent;
    }

    public void timeDialogShow() {

        // A 24-hour picker opens at 0:00. The chosen values are written without padding, so 9 and
        // 5 become "9:5".
        TimePickerDialog timePickerDialog1 = new TimePickerDialog(myContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                timeText.setText(hourOfDay + ":" + minute);
            }
        }, 0, 0, true);
        timePickerDialog1.show();
    }

    public void dateDialogShow() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(myContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                //此处获得的monthOfYear月份从0开始，0是1月,以此类推
                timeDialogShow();
                // show() does not block, so the date label is filled at once and the time label
                // only once the time dialog is confirmed. The label joins the year, the month plus
                // one and the day, each followed by its unit character.
                dataText.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");

            }
        }, 2016, 7, 20);
        datePickerDialog.show();
    }

    /**
     * Hands the first-level options, and a map from each key to its second-level options, straight
     * to the spinner.
     */
    public void setSpinner(List<SpinnerModel> list1, HashMap<Object, List<SpinnerModel>> map) {
        customSpinner.setlevel1List(list1);
        customSpinner.setlevel2List(map);

    }

    public void setOnSwitchListener(MySwitchButton.SwitchListener onSwitchListener) {
        switch_button.setSwitchListener(onSwitchListener);

    }

    /**
     * Updates the field and the visible label together.
     */
    public void setTital(String tital) {
        this.tital = tital;
        tvName.setText(tital);
    }


    /**
     * super is not called, so only the content widget, the date and time labels and their block
     * change state, and the row itself keeps its enabled flag. The arrow is hidden and the texts
     * turn black for both true and false; an EditText passes the TextView check.
     */
    @Override
    public void setEnabled(boolean enabled) {
        getWidget().setEnabled(enabled);
        if (getWidget() instanceof TextView) {
            ((TextView) getWidget()).setTextColor(Color.rgb(0,0,0));

        }
        rightArrow.setVisibility(GONE);
        dataText.setEnabled(enabled);
        timeText.setEnabled(enabled);
        dataText.setTextColor(Color.rgb(0,0,0));
        timeText.setTextColor(Color.rgb(0,0,0));
        timeLinearLayout.setEnabled(enabled);
    }

    /**
     * The declaration order does not follow the attribute numbers 1 to 5. The constructor's switch
     * does that mapping, so ordinals must not be used in its place.
     */
    enum WidgetType {
        textView, editText, time, switchButton, spinner
    }


}
