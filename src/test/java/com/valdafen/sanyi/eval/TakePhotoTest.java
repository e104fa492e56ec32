/*
 * Exercises the vehicle photo step, whose slots follow REQUIRED in order: position 0 is type 1 and
 * position 10 is type 12. photo scans the order's stored vecPhotos under the store lock, and
 * waitForPhoto polls it until the screen's asynchronous upload has landed. The first test leaves
 * types 1 and 12 missing, and next names each gap in slot order until both are filled. Next then
 * moves on, and 23 photos are stored. The second test preloads every slot plus one type-0 photo.
 * It then previews, replaces and deletes, and checks that the order's status stays put while a
 * required photo is missing.
 */
package com.valdafen.sanyi.eval;

import android.view.View;
import android.widget.GridView;

import com.jrfunclibrary.activity.ImageViewPageActivity;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.TakePhotoActivity;
import com.valdafen.evalution.ui.VehiclePerfectActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The vehicle photo set: per-slot camera or gallery, upload, preview, delete, next. */
public class TakePhotoTest extends LaterStepsTestCase {

    /** The order's photo of a type once the screen has saved it (null when there is none). */
    private JSONObject photo(int acpId, int type) throws Exception {
        synchronized (server.store) {
            // Returns the first stored photo of the type, so with duplicates the earliest found
            // wins.
            for (JSONObject p : server.store.where("vecPhotos", "acpId", acpId)) {
                if (p.getInt("photoType") == type) {
                    return p;
                }
            }
            return null;
        }
    }

    private void waitForPhoto(int acpId, int type, long notAttachment) throws Exception {
        // With notAttachment 0, any saved photo counts. Passing the old attachment id waits until
        // a different picture has replaced it.
        waitFor("photo " + type, () -> photo(acpId, type) != null && photo(acpId, type).getLong("attchDetailId") != notAttachment);
    }

    @Test
    public void takeTheMissingPhotosAndGoOn() throws Exception {
        openList("13800800101");
        int acpId = orderPast(user("13800800101"), "解放牵引车", 12000030);
        // REQUIRED has 23 types; dropping 1 and 12 leaves 21 to preload.
        List<Integer> others = new ArrayList<>();
        for (int type : REQUIRED) {
            if (type != 1 && type != 12) {
                others.add(type);
            }
        }
        postPhotos(acpId, others.stream().mapToInt(Integer::intValue).toArray());
        EvalutionListActicity list = reopenList();
        View row = row(tab(list, 1), 0);
        // At 12000030 the row's button reads 拍照.
        assertEquals("拍照", text(row, R.id.btn1));
        row.findViewById(R.id.btn1).performClick();
        TakePhotoActivity photos = next(list, TakePhotoActivity.class);
        waitForRequests();
        click(photos, R.id.nextBtn);
        // The first missing slot is named: type 1 (slot 0) before type 12.
        waitForToast("行驶证不能为空");

        camera(photos, 0);
        waitForPhoto(acpId, 1, 0);
        click(photos, R.id.nextBtn);
        waitForToast("正前方不能为空");
        galleryWithoutStorage(photos, 10);
        // The failed upload must not store a photo for slot 10.
        assertEquals(null, photo(acpId, 12));
        gallery(photos, 10);
        waitForPhoto(acpId, 12, 0);
        click(photos, R.id.nextBtn);
        starts(photos, VehiclePerfectActivity.class);
        assertEquals(12000031, row("cases", "acpId", acpId).getInt("bizStatus"));
        synchronized (server.store) {
            // 23 = the 21 preloaded plus the two the screen saved.
            assertEquals(23, server.store.where("vecPhotos", "acpId", acpId).size());
        }
        // postPhotos names types 照片n, so this name shows the screen's own post saved type 1.
        assertEquals("行驶证", photo(acpId, 1).getString("photoTypeName"));
    }

    @Test
    public void slotsShowPreviewReplaceAndDelete() throws Exception {
        loginToHome("13800800102", "pw00102");
        int acpId = orderPast(user("13800800102"), "东风载货车", 12000030);
        postPhotos(acpId, REQUIRED);
        // Type 0 is the free photo (其他); it belongs to the separate photo grid, not a required
        // slot.
        postPhotos(acpId, 0);
        PlatformConstans.acpId = acpId;
        TakePhotoActivity photos = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        waitForRequests();
        // the saved photos fill their slots by type; the free one goes to the photo view
        GridView other = (GridView) photos.findViewById(R.id.photo);
        assertEquals(2, other.getAdapter().getCount());
        // Copied through its text so later store changes cannot alter the old values kept here.
        JSONObject front = new JSONObject(photo(acpId, 12).toString());

        slotMenu(photos, 10, 2);
        starts(photos, ImageViewPageActivity.class);
        assertEquals(front.getString("url"), ImageViewPageActivity.url);
        String root = com.jereibaselibrary.constant.SystemConfig.getBaseUrl();
        // The preview path is served by the test server and yields at least one byte.
        try (InputStream in = new URL(root + ImageViewPageActivity.url).openStream()) {
            assertTrue(in.read() >= 0);
        }

        // a new photo replaces the slot's one
        camera(photos, 10);
        waitForPhoto(acpId, 12, front.getLong("attchDetailId"));
        // The replacement keeps the stored photo's id, so the slot's record is updated rather than
        // added.
        assertEquals(front.getLong("photoId"), photo(acpId, 12).getLong("photoId"));

        // Menu item 3 deletes the slot's photo on the server.
        slotMenu(photos, 0, 3);
        waitFor("deleted", () -> photo(acpId, 1) == null);
        click(photos, R.id.nextBtn);
        waitForToast("行驶证不能为空");

        // A fresh screen reloads the slots from the server rather than from the earlier instance.
        photos = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        waitForRequests();
        slotMenu(photos, 10, 2);
        starts(photos, ImageViewPageActivity.class);
        assertNotEquals(front.getString("url"), ImageViewPageActivity.url);
        click(photos, R.id.nextBtn);
        waitForToast("行驶证不能为空");
        // Next was refused, so the status has not moved to 12000031.
        assertEquals(12000030, row("cases", "acpId", acpId).getInt("bizStatus"));
    }
}
