package com.valdafen.sanyi.home;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.server.HomeApi;

import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home area's tests: a logged-in home, its tab fragments, records in the server's store. */
abstract class HomeTestCase extends AppTestCase {

    /** A paid account (made by paidUser) logged in from the start; user() is its server row. */
    protected AppHomeActivity home(String phone) throws Exception {
        user = paidUser(phone, "pw" + phone.substring(7));
        return next(loginPage(phone, "pw" + phone.substring(7)), AppHomeActivity.class);
    }

    protected JSONObject user;

    /** The view of the home's tab fragment of this class, once it is shown. */
    protected static View tab(AppHomeActivity home, Class<? extends Fragment> type) throws Exception {
        final View[] found = new View[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isVisible()) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a view; ButterKnife's click listeners take the next tap only after the main looper has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Adds a row to a table of the server's store, as the part of the server that owns it would. */
    protected JSONObject row(String table, Object... keyValues) throws Exception {
        synchronized (server.store) {
            JSONObject r = new JSONObject();
            for (int i = 0; i < keyValues.length; i += 2) {
                r.put((String) keyValues[i], keyValues[i + 1]);
            }
            server.store.table(table).put(r);
            return r;
        }
    }

    /** A message pushed to the user by the server. */
    protected void push(String text) throws Exception {
        synchronized (server.store) {
            HomeApi.push(server.store, user.getLong("userId"), text);
        }
    }
}
