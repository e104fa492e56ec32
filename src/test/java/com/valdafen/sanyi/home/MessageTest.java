/*
 * Robolectric tests of the message screen, each starting from the home screen under its own phone
 * number. readMessages pushes twelve messages, opens MessageActivity from the Me tab and checks
 * paging, load-more and refresh. noMessages checks the toast for an empty list. pushAndTap sends
 * the received and opened broadcasts to this package and checks the screen they start. Rows are
 * read by inflating each adapter view fresh.
 */
package com.valdafen.sanyi.home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.sh.zsh.code.jpush_sdk.JpushReceiver;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.MessageActivity;
import com.valdafen.sanyi.ui.fragment.FragmentMyself;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends HomeTestCase {

    /** My messages, newest first, ten a page; pulling up loads the next page, pulling down refreshes. */
    @Test
    public void readMessages() throws Exception {
        AppHomeActivity home = home("13800300031");
        // Twelve pushes fill one page of ten and leave two for a second page, so both the
        // full-page case and the short-page case run.
        for (int i = 1; i <= 12; i++) {
            push("通知" + i);
        }
        ((RadioGroup) home.findViewById(R.id.tab)).getChildAt(3).performClick();
        click(tab(home, FragmentMyself.class).findViewById(R.id.my_msg));
        MessageActivity m = next(home, MessageActivity.class);
        // Advancing the main looper by 600 ms runs any work the activity posted with a delay up to
        // that long, before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView list = (ListView) m.findViewById(R.id.listView);
        waitFor("first page", () -> list.getAdapter().getCount() == 10);
        // Newest first: position 0 is the last push (12) and position 9 the tenth newest, 12 - 9 =
        // 3.
        assertEquals("通知12", message(list, 0));
        assertEquals("通知3", message(list, 9));

        // scrolled to the end, pull up: the next page is added
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = m.findViewById(R.id.swipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // The down at y=400 and the up at y=100 drag the finger 300 px upward on the refresh
        // layout while the last row is selected.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        // The second page is appended, not swapped in: the count grows from 10 to 12 and the
        // oldest push lands at index 11.
        waitFor("second page", () -> list.getAdapter().getCount() == 12);
        assertEquals("通知1", message(list, 11));

        // a new message, and a refresh starts again from the newest
        push("通知13");
        // onRefresh is called directly instead of a pull-down gesture; the count falling back to
        // ten with 通知13 on top shows a refresh replaces the list.
        m.onRefresh();
        waitFor("refreshed", () -> list.getAdapter().getCount() == 10 && message(list, 0).equals("通知13"));
    }

    /** No messages yet: the list says so. */
    @Test
    public void noMessages() throws Exception {
        home("13800300032");
        Robolectric.buildActivity(MessageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitForToast("没有查询到数据");
    }

    /** A pushed message arrives; tapping its notification opens the messages, which show it. */
    @Test
    public void pushAndTap() throws Exception {
        home("13800300033");
        push("您的实操考试已安排");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The received broadcast is sent before the opened one, the order in which a notification
        // arrives and is tapped; both are limited to this package.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JpushReceiver.ACTION_MESSAGE_RECEIVED)
                .setPackage(pkg).putExtra(JpushReceiver.EXTRA_MESSAGE, "您的实操考试已安排"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JpushReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(pkg).putExtra(JpushReceiver.EXTRA_MESSAGE, "您的实操考试已安排"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        // The captured intent is reused to build the activity, so any extras it carries reach
        // MessageActivity.
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView list = (ListView) m.findViewById(R.id.listView);
        waitFor("the pushed message", () -> list.getAdapter().getCount() == 1);
        assertEquals("您的实操考试已安排", message(list, 0));
    }

    /**
     * Passing null as convertView inflates a new row for the position, so the text comes from the
     * adapter and not from a recycled view.
     */
    private static String message(ListView list, int position) {
        return text(list.getAdapter().getView(position, null, list), R.id.msg_content);
    }
}
