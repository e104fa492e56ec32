package com.valdafen.sanyi.eval;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import com.jereibaselibrary.tools.JRFileUtils;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.common.CameraActivity2;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the tests of the evaluation's second half (photos to returned files; phones 138008xxxxx). */
public abstract class LaterStepsTestCase extends EvalTestCase {
    /** The photo types the photo step requires (its first 23 slots). */
    static final int[] REQUIRED = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 17, 20, 22, 23, 28, 29, 30, 31};

    /** An uploaded picture, as the upload request stores it: its attachmentId. */
    protected long attachment() throws Exception {
        synchronized (server.store) {
            return server.store.saveUpload("car.png", Base64.getDecoder().decode(PNG)).getLong("attachmentId");
        }
    }

    /** Posts a photo of each type for the order, as the photo screen posts one slot. */
    protected void postPhotos(int acpId, int... types) throws Exception {
        for (int type : types) {
            post("/assessment/AssVecPhotoSubmitAction.action", "acpId", String.valueOf(acpId), "listLength", "1",
                    "list[0].attchDetailId", String.valueOf(attachment()), "list[0].photoType", String.valueOf(type),
                    "list[0].photoTypeName", type == 0 ? "其他" : "照片" + type);
        }
    }

    /**
     * An order taken through the steps the app posts until its bizStatus reaches status: the first
     * half (orderAt), no damage items, the required photos, the vehicle details (plate 鲁F12345, diesel,
     * rear drive, plus the pev.* pairs given), replacement cost 45.5 with factors 0.9/1/0.8, the result
     * seen. Returns its acpId.
     */
    protected int orderPast(JSONObject user, String title, int status, String... details) throws Exception {
        int acpId = orderAt(user, title, Math.min(status, 12000026));
        String id = String.valueOf(acpId);
        if (status >= 12000030) {
            post("/assessment/AssEntityDesSubmitAction.action", "acpId", id, "listLength", "0");
        }
        if (status >= 12000031) {
            postPhotos(acpId, REQUIRED);
            post("/assessment/AssVecPhotoNextStepAction.action", "acpId", id);
        }
        if (status >= 12000032) {
            String[] form = {"acpId", id, "pev.vecLicNum", "鲁F12345", "pev.fuelType", "2", "pev.vecDrive", "2",
                    "pev.odoMile", "152000"};
            String[] all = java.util.Arrays.copyOf(form, form.length + details.length);
            System.arraycopy(details, 0, all, form.length, details.length);
            post("/assessment/ImproveVehicleInfoSubmitAction.action", all);
        }
        if (status >= 12000033) {
            post("/assessment/ResetCostSubmitAction.action", "acpId", id, "resetCost", "45.5", "marketForce", "0.9",
                    "brandForce", "1.0", "usedForce", "0.8");
        }
        if (status >= 12000034) {
            post("/assessment/AssResultInfoAction.action", "acpId", id);
        }
        return acpId;
    }

    protected JSONObject row(String table, String field, Object value) throws Exception {
        synchronized (server.store) {
            return server.store.find(table, field, value);
        }
    }

    /** Taps grid cell position and chooses item of its photo menu. */
    protected static void slotMenu(Activity a, int position, int item) {
        GridView grid = (GridView) a.findViewById(R.id.gridview);
        grid.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a started for a result (taken off both of Robolectric's started lists). */
    protected static ShadowActivity.IntentForResult startedForResult(Activity a) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(started.intent, shadowOf(a).getNextStartedActivity());
        return started;
    }

    /** Chooses 从相册选择 for a slot and answers with a picture. */
    protected static void gallery(Activity a, int position) throws Exception {
        slotMenu(a, position, 0);
        ShadowActivity.IntentForResult pick = startedForResult(a);
        File f = File.createTempFile("car", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Chooses a gallery picture for a slot while the app's folder cannot be written: the upload fails. */
    protected static void galleryWithoutStorage(Activity a, int position) throws Exception {
        File root = new File(JRFileUtils.getRootAppDirctory(a));
        File aside = new File(root.getPath() + ".aside");
        org.junit.Assert.assertTrue(root.renameTo(aside) && root.createNewFile());
        try {
            gallery(a, position);
            waitForToast("图片上传失败");
        } finally {
            org.junit.Assert.assertTrue(root.delete() && aside.renameTo(root));
        }
    }

    /** Takes a slot's photo with the in-app camera (拍照) and hands it back to the screen. */
    protected static void camera(Activity a, int position) {
        slotMenu(a, position, 1);
        ShadowActivity.IntentForResult started = startedForResult(a);
        org.junit.Assert.assertEquals(CameraActivity2.class.getName(), started.intent.getComponent().getClassName());
        CameraActivity2 camera = Robolectric.buildActivity(CameraActivity2.class, started.intent).setup().get();
        click(camera, R.id.camera_shutter);
        Intent result = shadowOf(camera).getResultIntent();
        shadowOf(a).receiveResult(started.intent, shadowOf(camera).getResultCode(), result);
    }
}
