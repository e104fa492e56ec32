package com.valdafen.sanyi.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.common.CameraActivity;
import com.valdafen.server.AccountApi;
import com.valdafen.server.Store;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the enrolment and payment tests share: option and list dialogs, photos, the user's rows. */
abstract class PayTestCase extends AppTestCase {

    /** Taps the view (ButterKnife's click listeners take one click per main-looper turn). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a choice of the latest option dialog (photo source, sex). */
    static void option(String label) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(d);
        shadow.clickOnItem(Arrays.asList(shadow.getItems()).indexOf(label));
    }

    /** Waits until the latest list dialog (AreaDialog, TeacherDialog) lists the text, and taps it. */
    static void pick(String text) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = (ListView) d.findViewById(R.id.dialog_select_list_listview);
        final int[] at = {-1};
        waitFor("\"" + text + "\" in the list", () -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(list.getAdapter().getItem(i))) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(null, at[0], at[0]);
    }

    /** The screen the activity started for a result (taken off both of Robolectric's started lists). */
    static ShadowActivity.IntentForResult startedForResult(Activity a) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(started.intent, shadowOf(a).getNextStartedActivity());
        return started;
    }

    /** Taps a photo slot, chooses "拍照" and shoots on the camera screen the form opens. */
    void cameraPhoto(Activity form, int slot, String field) throws Exception {
        long before = lastAttachment();
        tap(form, slot);
        option("拍照");
        ShadowActivity.IntentForResult started = startedForResult(form);
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        camera.findViewById(R.id.camera_shutter).performClick();
        shadowOf(form).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUploaded(form, field, before);
    }

    /** Taps a photo slot, chooses "从相册选择" and picks the picture from the gallery. */
    void galleryPhoto(Activity form, int slot, String field) throws Exception {
        long before = lastAttachment();
        galleryPick(form, slot, jpeg(new File(form.getCacheDir(), "gallery.jpg")));
        waitUploaded(form, field, before);
    }

    /** Taps a photo slot, chooses "从相册选择" and picks the file from the gallery. */
    static void galleryPick(Activity form, int slot, File picture) {
        tap(form, slot);
        option("从相册选择");
        ShadowActivity.IntentForResult started = startedForResult(form);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        Robolectric.setupContentProvider(Gallery.class, "gallery.pay");
        Uri uri = Uri.fromFile(picture).buildUpon().scheme("content").authority("gallery.pay").build();
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The gallery's pictures: the file path (the uri's path) in the DATA column. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{uri.getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A gallery item that is no picture (Robolectric's decoder reads it as null, as a device's does). */
    static File notAPicture(Activity form) throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        return Files.write(new File(form.getCacheDir(), "note.txt").toPath(), "text".getBytes()).toFile();
    }

    /** Waits for the upload's attachment and for the form to hold its id in the photo field. */
    void waitUploaded(Activity form, String field, long before) throws Exception {
        waitFor("upload of " + field, () -> lastAttachment() > before);
        String id = String.valueOf(lastAttachment());
        Field ids = form.getClass().getDeclaredField("imageViewAchmentId");
        ids.setAccessible(true);
        waitFor("attachment id in " + field, () -> {
            Object slots = ids.get(form);
            Field f = slots.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return id.equals(f.get(slots));
        });
    }

    long lastAttachment() throws Exception {
        synchronized (server.store) {
            return server.store.nextId("attachments", "attachmentId") - 1;
        }
    }

    static File jpeg(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A new account whose enrolment profile is complete, not paid. */
    JSONObject enrolled(String phone, String pwd) throws Exception {
        synchronized (server.store) {
            JSONObject u = AccountApi.newUser(server.store, phone, pwd);
            u.put("identifier", 1);
            u.put("userName", "孙立新");
            u.put("sex", 1);
            u.put("cardId", "440301198507203319");
            return u;
        }
    }

    /** Marks a sign-up of the account paid (test code alone does this; the billing stand-in never does). */
    JSONObject paidSignUp(JSONObject u, double amount) throws Exception {
        synchronized (server.store) {
            JSONObject sign = new JSONObject();
            sign.put("signId", server.store.nextId("signups", "signId"));
            sign.put("userId", u.get("userId"));
            sign.put("userInfoId", u.get("userInfoId"));
            sign.put("posLevelId", 1);
            sign.put("amount", amount);
            sign.put("paid", 1);
            server.store.table("signups").put(sign);
            u.put("signId", sign.get("signId"));
            u.put("payStatus", 1);
            return sign;
        }
    }

    /** A formal exam attempt of the account, failed or passed. */
    void examAttempt(JSONObject u, boolean passed) throws Exception {
        synchronized (server.store) {
            JSONObject a = new JSONObject();
            a.put("userExamId", server.store.nextId("examAttempts", "userExamId"));
            a.put("userId", u.get("userId"));
            a.put("examId", 1);
            a.put("mock", false);
            a.put("score", passed ? 80 : 42);
            a.put("totalScore", 100);
            a.put("passed", passed);
            a.put("createDate", Store.now());
            server.store.table("examAttempts").put(a);
        }
    }

    /** Logs the account in from the start and opens the Me tab of the home screen it reaches. */
    static AppHomeActivity meTab(String phone, String pwd) throws Exception {
        AppHomeActivity home = next(loginPage(phone, pwd), AppHomeActivity.class);
        findText(home.getWindow().getDecorView(), "我的").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    List<JSONObject> rows(String table, String field, Object value) throws Exception {
        synchronized (server.store) {
            return server.store.where(table, field, value);
        }
    }

    JSONObject user(String phone) throws Exception {
        synchronized (server.store) {
            return server.store.find("users", "phone", phone);
        }
    }

    static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The view's text, for asserting what a screen shows. */
    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return ((android.widget.TextView) v).getText().toString();
    }
}
