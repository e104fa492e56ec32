package com.valdafen.sanyi.exam;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.tainsubjectview.JEREHCheckBox;
import com.valdafen.sanyi.widget.tainsubjectview.JEREHRadioButton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the exam tests: the home's tabs and answering the question on screen as a user does. */
abstract class ExamSteps extends AppTestCase {

    /** Taps the home's bottom tab with this title. */
    static void tab(Activity home, String title) throws Exception {
        findText(home.findViewById(R.id.tab), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The account of a phone number in the server's store. */
    JSONObject user(String phone) throws Exception {
        synchronized (server.store) {
            return server.store.find("users", "phone", phone);
        }
    }

    /** Waits until the exam screen shows a question (the paper has arrived). */
    static void waitForQuestion(Activity exam, int number) throws Exception {
        waitFor("question " + number, () -> {
            View index = exam.findViewById(R.id.subjectIndex);
            return index != null && ((TextView) index).getText().toString().endsWith(String.valueOf(number));
        });
    }

    /** Ticks the options with these keys (A, B... or 1/0 for true/false) of the question on screen. */
    static void choose(Activity exam, String... keys) {
        for (String key : keys) {
            View option = null;
            for (View v : all(exam.findViewById(R.id.answerLayout))) {
                if (v instanceof JEREHRadioButton && key.equals(((JEREHRadioButton) v).getValue())
                        || v instanceof JEREHCheckBox && key.equals(((JEREHCheckBox) v).getValue())) {
                    option = v;
                }
            }
            assertNotNull("option " + key, option);
            option.performClick();
        }
    }

    /** Fills the blanks of the question on screen in order. */
    static void fill(Activity exam, String... texts) {
        List<EditText> blanks = new ArrayList<>();
        for (View v : all(exam.findViewById(R.id.answerLayout))) {
            if (v instanceof EditText) {
                blanks.add((EditText) v);
            }
        }
        for (int i = 0; i < texts.length; i++) {
            blanks.get(i).setText(texts[i]);
        }
    }

    /** Taps a view and lets the screen settle (the app's buttons drop a tap that comes before). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void nextQuestion(Activity exam) {
        tap(exam, R.id.rightButton);
    }

    static List<View> all(View root) {
        List<View> list = new ArrayList<>();
        list.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return list;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The user's attempts the server kept. */
    List<JSONObject> attempts(JSONObject user) throws Exception {
        synchronized (server.store) {
            return server.store.where("examAttempts", "userId", user.get("userId"));
        }
    }
}
