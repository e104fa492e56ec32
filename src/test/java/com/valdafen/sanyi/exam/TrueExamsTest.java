package com.valdafen.sanyi.exam;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.TrueExamModel;
import com.valdafen.sanyi.ui.examination.TrainTrueExamActivity;
import com.valdafen.sanyi.ui.examination.TrueExamsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TrueExamsTest extends ExamSteps {

    /** The declared start lists the formal papers; a key word narrows them; a tap opens that paper. */
    @Test
    public void pickExamFromSearchableList() throws Exception {
        loginToHome("13800500041", "pw0041");
        TrueExamsActivity list = Robolectric.buildActivity(TrueExamsActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.listview);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitFor("the papers", () -> rows.getAdapter().getCount() == 2);
        assertEquals("高级二手车鉴定评估师（三级）理论考试", ((TrueExamModel) rows.getAdapter().getItem(0)).getTrainName());

        EditText search = (EditText) list.findViewById(R.id.inputSearch);
        search.setText("三级x");
        search.setSelection(3);
        // a typo taken back with the delete key, then Enter at once: the search still runs
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("三级", search.getText().toString());
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("the search", () -> rows.getAdapter().getCount() == 1);
        assertEquals("高级二手车鉴定评估师（三级）理论考试", ((TrueExamModel) rows.getAdapter().getItem(0)).getTrainName());

        // unpicked, this user would get the 四级 paper: the opened paper is the picked one
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(0);
        TrainTrueExamActivity exam = next(list, TrainTrueExamActivity.class);
        waitForQuestion(exam, 1);
        assertEquals("高级二手车鉴定评估师（三级）", text(exam, R.id.titlell));
    }
}
