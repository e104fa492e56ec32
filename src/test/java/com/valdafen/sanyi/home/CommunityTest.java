/*
 * Checks the community portal that opens from the home tile. The screen's web view must load the
 * server's index page for the logged-in user. That page and the personal page are then fetched
 * over HTTP and searched for the user's name and the bridge hooks. Page messages are sent through
 * the JavaScript interface registered as JrBridgeNative: a share message must raise a target list,
 * and backapp must first go back in the web history, then close the screen. The file chooser is
 * driven three times, checking the gallery intent, the camera intent and a cancel.
 */
package com.valdafen.sanyi.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ListView;

import com.jruilibrary.widget.jsbridje.BridgeWebView;
import com.valdafen.mycom.activity.MyCommunityActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.WBShareActivity;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.fragment.FragmentHome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends HomeTestCase {

    /**
     * The portal opens the server's page for the user; the page's messages (share, back) and
     * its file chooser (camera, gallery) are answered by the screen. The page itself is checked
     * over HTTP: Robolectric's WebView runs no script, so its messages are delivered through the
     * bridge's native entry point, as the page's script would.
     */
    @Test
    public void portal() throws Exception {
        AppHomeActivity home = home("13800300041");
        click(tab(home, FragmentHome.class).findViewById(R.id.lin_presentation));
        MyCommunityActivity c = next(home, MyCommunityActivity.class);
        BridgeWebView web = (BridgeWebView) c.findViewById(R.id.webView);
        String url = SystemConfig.getFullUrl() + "oman/web/index.html?userId=" + user.get("userId");
        // The loaded URL carries the user's id as a query parameter, which is how the page is
        // bound to this user.
        assertEquals(url, shadowOf((WebView) web).getLastLoadedUrl());
        String page = get(url);
        assertTrue(page.contains("欢迎你，" + user.getString("userName")));
        assertTrue(page.contains("WebViewJavascriptBridge.send('backapp')"));
        assertTrue(page.contains("shareTxt"));
        assertTrue(page.contains("personal.html?userId=" + user.get("userId")));
        String personal = get(SystemConfig.getFullUrl() + "oman/web/personal.html?userId=" + user.get("userId"));
        assertTrue(personal.contains(user.getString("userName")));
        assertTrue(personal.contains("type=\"file\""));
        assertTrue(personal.contains("fileUpload4Android"));

        // share
        BridgeWebView.JsBridge bridge = (BridgeWebView.JsBridge) shadowOf((WebView) web).getJavascriptInterface("JrBridgeNative");
        // The second argument of send is the message body: the JSON the page would post, with
        // shareTxt, which was found in the page's markup above.
        bridge.send("", "{\"shareTxt\":\"邀请你加入社区\",\"shareUrl\":\"" + url + "\"}", "");
        // Idling runs whatever the bridge call queued on the main thread, so the share dialog
        // exists before it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        ListView targets = ((AlertDialog) waitForDialog("分享到：中汽岗位管理社区")).getListView();
        assertEquals("微信好友", targets.getAdapter().getItem(0));
        // performItemClick needs a row view along with the position and id, so the adapter builds
        // the view for position 0.
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        waitForToast("此版本不支持分享到微信好友");

        // the file chooser: gallery, camera, cancelled
        Uri[][] chosen = new Uri[1][];
        ShadowActivity sc = shadowOf(c);
        choose(web, chosen);
        clickInDialog("相册");
        ShadowActivity.IntentForResult gallery = sc.getNextStartedActivityForResult();
        // The gallery request is a chooser whose wrapped intent sits in EXTRA_INTENT; its action
        // and type show that only images are asked for.
        Intent pick = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // receiveResult delivers the gallery result as onActivityResult would, and the picked
        // image must reach the page's callback as the single chosen Uri.
        sc.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, chosen[0][0]);

        choose(web, chosen);
        clickInDialog("相机");
        ShadowActivity.IntentForResult camera = sc.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("android.support.v4.fileProvider", output.getAuthority());
        // The camera result has null data because the photo goes to the EXTRA_OUTPUT location. The
        // callback must still get a file Uri whose path ends in that provider Uri's last segment.
        sc.receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals("file", chosen[0][0].getScheme());
        assertTrue(chosen[0][0].getPath().endsWith(output.getLastPathSegment()));

        choose(web, chosen);
        // Cancelling the method dialog must still answer the callback, with null. A WebView file
        // chooser whose callback is never answered cannot be opened again.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chosen[0]);

        // back: first in the page's history, then to the app
        shadowOf((WebView) web).setCanGoBack(true);
        // With canGoBack true, backapp steps the web history once and the screen stays open; with
        // it false, the same message finishes the activity.
        bridge.send("", "backapp", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(c.isFinishing());
        assertEquals(1, shadowOf((WebView) web).getGoBackInvocations());
        shadowOf((WebView) web).setCanGoBack(false);
        bridge.send("", "backapp", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.isFinishing());

        // the share service's callback screen has nothing to take and closes
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    /** The page's <input type=file>: the screen's chrome client is asked for a file. */
    private static void choose(BridgeWebView web, Uri[][] chosen) throws Exception {
        // The slot is primed with Uri.EMPTY, so a later null proves the callback ran with null
        // rather than never. The lambda overwrites this same slot, which is why the holder is an
        // array of arrays.
        chosen[0] = new Uri[]{Uri.EMPTY};
        // The lambda stands for the ValueCallback a page's file input would get; the chooser
        // params are passed as null.
        shadowOf((WebView) web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        waitForDialog("请选择图片上传方式");
    }

    private static String get(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes Scanner return the whole body as one token; an empty body
            // would make next() throw.
            return s.useDelimiter("\\A").next();
        }
    }
}
