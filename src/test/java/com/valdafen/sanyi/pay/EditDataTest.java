/*
 * Robolectric tests of EditDataActivity opened from the Me tab of a paid user. The first test
 * walks the validation toasts one bad field at a time, then the area picker, the teacher picker
 * and a camera photo. It checks the server's user row and the application's cached profile after
 * the submit. The second test removes jobCertUrl from the stored profile and checks that a gallery
 * item that is not an image is refused without a new attachment.
 */
package com.valdafen.sanyi.pay;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.EditDataActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A paid user edits the personal data from the Me tab: fields, area, teacher and a new photo. */
public class EditDataTest extends PayTestCase {

    @Test
    public void paidUserEditsPersonalData() throws Exception {
        paidUser("13800200008", "pay008");
        AppHomeActivity home = meTab("13800200008", "pay008");
        tap(home, R.id.edit_msg);
        EditDataActivity form = next(home, EditDataActivity.class);
        // The form opens filled from the stored profile.
        assertEquals("测试学员0008", text(form, R.id.userName));
        assertEquals("370602199001011239", text(form, R.id.cardId));

        // A single space counts as an empty name. Each bad field is corrected before the next one
        // is tried, so each toast is caused by one field.
        fill(form, R.id.userName, " ");
        tap(form, R.id.login_button);
        waitForToast("请输入姓名");
        fill(form, R.id.userName, "钱雨桐");

        tap(form, R.id.address);
        pick("北京市");
        pick("市辖区");
        pick("海淀区");
        waitFor("the picked area", () -> "北京市/市辖区/海淀区".equals(text(form, R.id.address)));
        // Area and post address are filled first, so the missing domain in the email is the only
        // thing left to fail.
        fill(form, R.id.email, "qianyt@");
        fill(form, R.id.postAddress, "北京市海淀区中关村南大街 5 号");
        tap(form, R.id.login_button);
        waitForToast("请输入正确的电子邮件");
        fill(form, R.id.email, "qianyt@example.cn");

        tap(form, R.id.teachUser);
        pick("张志强");
        cameraPhoto(form, R.id.certPhoto, "certPhotoId");
        tap(form, R.id.login_button);
        waitForToast("提交成功");
        assertTrue(form.isFinishing());

        // The row is read back from the server. The cached model's name shows that the submit
        // updated the application state as well as the server.
        JSONObject u = user("13800200008");
        assertEquals("钱雨桐", u.getString("userName"));
        assertEquals(110108, u.getLong("areaId"));
        assertEquals("qianyt@example.cn", u.getString("email"));
        assertEquals("张志强", u.getString("teachUserName"));
        assertTrue(u.getString("certPhotoUrl").startsWith("upload/app/"));
        assertEquals(1, u.getInt("identifier"));
        assertEquals("钱雨桐", ((MyApplication) form.getApplication()).getPersonInforModel().getUserName());
    }

    /** A profile without an appraiser certificate address opens; a gallery item that is no picture is refused. */
    @Test
    public void profileWithoutCertificateAddressRefusesAnUnreadablePicture() throws Exception {
        JSONObject u = paidUser("13800200018", "pay018");
        synchronized (server.store) {
            u.remove("jobCertUrl");
        }
        AppHomeActivity home = meTab("13800200018", "pay018");
        tap(home, R.id.edit_msg);
        EditDataActivity form = next(home, EditDataActivity.class);
        // The attachment counter must be unchanged after the refusal, showing that nothing was
        // uploaded.
        long before = lastAttachment();
        galleryPick(form, R.id.img_xueli, notAPicture(form));
        waitForToast("读取图片失败");
        assertEquals(before, lastAttachment());
    }
}
