/*
 * Starts two screens directly with Robolectric instead of through the app's navigation. The first
 * test fills AddCarActivity and picks a model on CarSelectActivity, and is refused until a picture
 * is set. The picture passes through a gallery pick and a crop before upload, and the submit must
 * store one pending case with its vehicle. The second test sets PlatformConstans.acpId to an order
 * at 12000019 and fills one frame item and one item of a later group on IdentificationCarActivity.
 * It checks the computed level, coefficient and score, and that next stores status 12000025.
 */
package com.valdafen.sanyi.eval;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.ui.AddCarActivity;
import com.valdafen.evalution.ui.CarSelectActivity;
import com.valdafen.evalution.ui.IdentificationCarActivity;
import com.valdafen.evalution.ui.IdentificationResultActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The single-page add and the all-in-one check page, started as a host would start them. */
public class UnreachedScreensTest extends EvalTestCase {

    @Test
    public void singlePageAddEntersAnOrder() throws Exception {
        loginToHome("13800600601", "pw00601");
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        type(add, R.id.apply_name, "烟台重工机械有限公司");
        type(add, R.id.contact, "周明");
        type(add, R.id.contact_tel, "13612345678");
        type(add, R.id.code, "ZZ3257");
        clickAndWait(add, R.id.select);
        ShadowActivity.IntentForResult select = shadowOf(add).getNextStartedActivityForResult();
        CarSelectActivity models = Robolectric.buildActivity(CarSelectActivity.class, select.intent).setup().get();
        waitForRequests();
        click(models, R.id.jr_more_text);
        // The add screen is answered with code 10 and no data, yet it must show the model picked
        // on CarSelectActivity.
        shadowOf(add).receiveResult(select.intent, 10, null);
        assertEquals("ZZ3257N3847E1", text(add, R.id.vecModelNo));
        type(add, R.id.vecTitle, "豪沃自卸车");
        ((TextView) add.findViewById(R.id.reg_date)).setText("2018-04-20");
        choose((FormSpinner) add.findViewById(R.id.vec_color_name), 2);
        type(add, R.id.vec_mile, "210000");
        click(add, R.id.sub);
        // Every field is filled, so the only refusal left is the missing vehicle picture.
        waitForToast("请上传车辆图片");

        // the photo is cropped first (addPictrues(true, ...))
        click(add, R.id.img);
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        java.io.File f = java.io.File.createTempFile("car", ".png");
        java.nio.file.Files.write(f.toPath(), java.util.Base64.getDecoder().decode(PNG));
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        // Answering the pick makes the screen start a crop before anything is uploaded.
        ShadowActivity.IntentForResult crop = shadowOf(add).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop's answer is a 300×300 bitmap in the "data" extra, which the screen then
        // uploads.
        shadowOf(add).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        waitForRequests();
        clickAndWait(add, R.id.sub);
        assertTrue(add.isFinishing());
        synchronized (server.store) {
            // Exactly one case must exist for the user, so a double submit would fail here.
            List<JSONObject> cases = server.store.where("cases", "userId", user("13800600601").get("userId"));
            assertEquals(1, cases.size());
            assertEquals("烟台重工机械有限公司", cases.get(0).getString("applyName"));
            assertEquals("pending", cases.get(0).getString("phase"));
            assertEquals("豪沃自卸车", server.store.find("vehicles", "vecId", cases.get(0).get("vecId")).getString("vecTitle"));
        }
    }

    @Test
    public void allInOneCheckPageMovesToTheResult() throws Exception {
        loginToHome("13800600602", "pw00602");
        int acpId = orderAt(user("13800600602"), "陕汽专用车", 12000019);
        PlatformConstans.acpId = acpId;
        IdentificationCarActivity check = Robolectric.buildActivity(IdentificationCarActivity.class).setup().get();
        waitForRequests();
        click(check, R.id.img);
        choose((FormSpinner) check.findViewById(R.id.checkItem2), 1);
        clickAndWait(check, R.id.sub1);
        // Choosing option 1 for checkItem2 must yield level 轻微 and coefficient 0.95 after sub1.
        assertEquals("轻微", text(check, R.id.cfLevel));
        assertEquals("0.95", text(check, R.id.frameCoe));
        choose((FormSpinner) check.findViewById(R.id.checkItem63), 1);
        clickAndWait(check, R.id.sub5);
        assertEquals("19分", text(check, R.id.score5));
        clickAndWait(check, R.id.nextBtn);
        starts(check, IdentificationResultActivity.class);
        synchronized (server.store) {
            // Next advances the order to 12000025 and stores the chosen option as 1.
            assertEquals(12000025, server.store.find("cases", "acpId", acpId).getInt("bizStatus"));
            assertEquals(1, server.store.find("checkFrame", "acpId", acpId).getInt("checkItem2"));
        }
    }
}
