/*
 * Covers the returned-documents step that archives an order, and the screens leading to it. The
 * first test opens ReturnFileActivity from the list's 归档 button. It fills slot 0 from the gallery,
 * after one upload that fails for lack of storage, and fills slot 4 with the system camera. After
 * submitting, the stored row, the case's phase and both list tabs are checked. The second test
 * starts at VehicleReplacementCostActivity and follows its buttons to the same screen, where an
 * already stored file shows in its slot. Slot position n is stored as filePic(n+1): slot 0 goes to
 * filePic1, slot 4 to filePic5, and slot 2 is filled from filePic3.
 */
package com.valdafen.sanyi.eval;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.jrfunclibrary.activity.ImageViewPageActivity;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.ui.AssessmentCompletedActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.ReturnFileActivity;
import com.valdafen.evalution.ui.VehicleReplacementCostActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The returned documents archive the order; the replacement-cost screens that lead to them. */
public class ReturnFileTest extends LaterStepsTestCase {

    @Test
    public void uploadTheReturnedFilesAndArchive() throws Exception {
        // External storage is reported as mounted before the screen opens, since the camera
        // picture is written to a file the screen provides.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openList("13800800501");
        int acpId = orderPast(user("13800800501"), "福田轻卡", 12000034, "pev.vecModelNo", "BJ1049V9JD6-FA");
        EvalutionListActicity list = reopenList();
        View row = row(tab(list, 1), 0);
        assertEquals("归档", text(row, R.id.btn1));
        row.findViewById(R.id.btn1).performClick();
        ReturnFileActivity files = next(list, ReturnFileActivity.class);
        waitForRequests();
        click(files, R.id.okBtn);
        // An empty submit is refused with a toast and leaves the screen open.
        waitForToast("请上传回传文件");

        // The failed attempt goes to the same slot first, so the later success shows that a
        // failure does not block the slot.
        galleryWithoutStorage(files, 0);
        gallery(files, 0);
        waitForRequests();
        // the system camera writes the picture to the file it was given
        slotMenu(files, 4, 1);
        ShadowActivity.IntentForResult shot = startedForResult(files);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No real camera runs, so the test itself writes the picture to the output Uri that the
        // screen passed.
        Files.write(new File(out.getPath()).toPath(), Base64.getDecoder().decode(PNG));
        // The result carries no data; the screen has to read the picture from the file it named.
        shadowOf(files).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        waitForRequests();
        // Polls until no live thread has a stack frame from ReturnFileActivity or its nested
        // classes (the prefix also matches names with $), so every upload has ended before
        // submitting.
        waitFor("the upload threads to end", () -> Thread.getAllStackTraces().values().stream().noneMatch(stack ->
                Arrays.stream(stack).anyMatch(f -> f.getClassName().startsWith(ReturnFileActivity.class.getName()))));
        click(files, R.id.okBtn);
        waitForToast("提交成功");
        assertTrue(files.isFinishing());

        JSONObject f = row("busiFiles", "acpId", acpId);
        assertTrue(f.getLong("filePic1") > 0);
        assertTrue(f.getLong("filePic5") > 0);
        // Slot 1 was never filled, so its column stays 0.
        assertEquals(0, f.getLong("filePic2"));
        JSONObject c = row("cases", "acpId", acpId);
        assertEquals("done", c.getString("phase"));
        list = reopenList();
        // The archived order leaves the in-progress tab completely.
        assertEquals(0, tab(list, 1).getAdapter().getCount());
        ListView done = tab(list, 2);
        assertEquals("福田轻卡", text(row(done, 0), R.id.item2));
        // The total is the stored double plus 万, e.g. 19.4 shows as "19.4万".
        assertEquals(c.getDouble("assAmount") + "万", text(row(done, 0), R.id.total));
    }

    @Test
    public void replacementCostScreensLeadToTheReturnedFiles() throws Exception {
        loginToHome("13800800502", "pw00502");
        int acpId = orderPast(user("13800800502"), "福田轻卡", 12000034, "pev.vecModelNo", "BJ1049V9JD6-FA");
        long file = attachment();
        // Stores a file for slot 2 before any screen opens, so the returned-files screen must load
        // it from the server.
        post("/assessment/BusiFileSubmitAction.action", "en.acpId", String.valueOf(acpId), "en.filePic3", String.valueOf(file));
        // These screens take the order from this static field instead of their intent.
        PlatformConstans.acpId = acpId;
        VehicleReplacementCostActivity cost = Robolectric.buildActivity(VehicleReplacementCostActivity.class).setup().get();
        click(cost, R.id.button);
        AssessmentCompletedActivity completed = next(cost, AssessmentCompletedActivity.class);
        click(completed, R.id.button);
        ReturnFileActivity files = next(completed, ReturnFileActivity.class);
        waitForRequests();
        // the archived file is in its slot
        slotMenu(files, 2, 2);
        starts(files, ImageViewPageActivity.class);
        // The store is shared with the server thread answering the app, so each read here holds
        // its lock.
        synchronized (server.store) {
            assertEquals("/upload/" + server.store.attachmentPath(file), ImageViewPageActivity.url);
        }
    }
}
