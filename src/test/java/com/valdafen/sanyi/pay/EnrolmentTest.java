/*
 * A Robolectric walk from the first login of a new account, through SingupActivity, to
 * PaymentActivity. A fixed location is given to the location client before the form opens, so the
 * address fills itself. The form then gets text fields, a sex option, six photos and an ID scan
 * that reads nothing. The submit is checked on the screen it opens and on the user row on the
 * server. The fixed location is cleared after each test.
 */
package com.valdafen.sanyi.pay;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.ocr.ui.camera.CameraocrActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.Tool.FileUtil;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.SingupActivity;
import com.valdafen.server.AccountApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new account completes its enrolment profile after login. */
public class EnrolmentTest extends PayTestCase {

    @After
    public void noFix() {
        // JUnit runs @After methods even when the test fails, so the fixed location never carries
        // into another test.
        LocationClient.setHostLocation(null);
    }

    @Test
    public void newAccountCompletesEnrolmentProfile() throws Exception {
        synchronized (server.store) {
            AccountApi.newUser(server.store, "13800200001", "pay001");
        }
        BDLocation here = new BDLocation();
        // A network-type location with province, city and district, which the form is expected to
        // join with slashes into its address field.
        here.setLocType(BDLocation.TypeNetWorkLocation);
        here.setProvince("山东省");
        here.setCity("烟台市");
        here.setDistrict("芝罘区");
        LocationClient.setHostLocation(here);

        MainLoginActivity login = loginPage("13800200001", "pay001");
        // Confirming the dialog after login leads on to the enrolment form.
        clickInDialog("确定");
        SingupActivity form = next(login, SingupActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnysl).performClick(); // the first-time hint
        waitFor("address from the location", () -> "山东省/烟台市/芝罘区".equals(text(form, R.id.address)));
        assertEquals("13800200001", text(form, R.id.userPhone));

        fill(form, R.id.userName, "赵文博");
        fill(form, R.id.cardId, "370613198805120048");
        fill(form, R.id.email, "zhaowb@example.com");
        fill(form, R.id.postAddress, "烟台市莱山区港城东大街 18 号");
        tap(form, R.id.sex);
        option("女");

        // Each photo view is paired with the attachment id key it should set. Five photos come
        // from the camera and the appraiser one from the gallery. All six resulting URLs are
        // checked at the end.
        cameraPhoto(form, R.id.img_xueli, "xueLiattachmentId");
        cameraPhoto(form, R.id.img_card_front, "cardachmentId");
        cameraPhoto(form, R.id.img_card_back, "cardachmentBackId");
        cameraPhoto(form, R.id.img_hand, "handattachmentId");
        cameraPhoto(form, R.id.certPhoto, "certPhotoId");
        galleryPhoto(form, R.id.img_appraiser, "appraiserattachmentId");

        // the ID-card scan: the OCR stand-in reads nothing
        tap(form, R.id.idcard);
        // The scanner is started for result. A JPEG is written to the file FileUtil names, the
        // scanner is built from the same intent, and its result code and intent are handed back to
        // the form.
        ShadowActivity.IntentForResult scan = startedForResult(form);
        jpeg(FileUtil.getSaveFile(form));
        CameraocrActivity ocr = Robolectric.buildActivity(CameraocrActivity.class, scan.intent).setup().get();
        findText(ocr.getWindow().getDecorView(), "使用此照片").performClick();
        shadowOf(form).receiveResult(scan.intent, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        // The failed scan only shows a toast; the remaining fields are still filled and submitted
        // after it.
        waitForToast("获取身份证信息失败,请重新扫描");

        tap(form, R.id.teachUser);
        pick("李秀英");
        assertEquals("李秀英", text(form, R.id.teachUser));
        // A picked area replaces the one filled from the location, as the stored address shows.
        tap(form, R.id.address);
        pick("山东省");
        pick("烟台市");
        pick("莱山区");
        waitFor("the picked area", () -> "山东省/烟台市/莱山区".equals(text(form, R.id.address)));

        fill(form, R.id.userPhone, ""); // optional on this form: the account keeps its number
        tap(form, R.id.login_button);
        PaymentActivity payment = next(form, PaymentActivity.class);
        assertEquals("赵文博", text(payment, R.id.name));
        assertEquals("370613198805120048", text(payment, R.id.card));

        JSONObject u = user("13800200001");
        // payStatus 0: enrolling does not mark the account paid. The stored userPhone is still the
        // account number, although the phone field was emptied.
        assertEquals(1, u.getInt("identifier"));
        assertEquals(0, u.getInt("payStatus"));
        assertEquals(0, u.getInt("sex"));
        assertEquals(13800200001L, u.getLong("userPhone"));
        assertEquals(370613, u.getLong("areaId"));
        assertEquals("山东省/烟台市/莱山区", u.getString("address"));
        assertEquals(9002, u.getInt("teachUser"));
        assertEquals("李秀英", u.getString("teachUserName"));
        for (String url : new String[]{"topEditUrl", "cardPhotoPositiveUrl", "cardPhotoBackUrl",
                "personCardPhotoUrl", "jobCertUrl", "certPhotoUrl"}) {
            assertTrue(url, u.getString(url).startsWith("upload/app/"));
        }
    }
}
