/*
 * Walks a new account's enrolment form through its checks, fixing each field only after the form
 * names it. newUser leaves the profile empty, so login asks to enrol, and confirming the dialog
 * opens SingupActivity. Each submitShows call proves the fields fixed before it now pass, because
 * the toast names the next failing check. The closing asserts find identifier 0 and an empty
 * userName: the profile was never saved.
 */
package com.valdafen.sanyi.pay;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.SingupActivity;
import com.valdafen.server.AccountApi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The enrolment form's checks, in the order the form runs them; nothing is posted until all pass. */
public class ProfileRulesTest extends PayTestCase {

    @Test
    public void enrolmentFormNamesTheFirstMistake() throws Exception {
        synchronized (server.store) {
            AccountApi.newUser(server.store, "13800200009", "pay009");
        }
        MainLoginActivity login = loginPage("13800200009", "pay009");
        clickInDialog("确定");
        SingupActivity form = next(login, SingupActivity.class);

        submitShows(form, "请输入姓名");
        fill(form, R.id.userName, "周海");
        submitShows(form, "请输入地址"); // no location fix
        tap(form, R.id.address);
        // The area dialog lists province, city and district in turn, and pick waits for each entry
        // to load.
        pick("山东省");
        pick("济南市");
        pick("历下区");
        waitFor("the picked area", () -> "山东省/济南市/历下区".equals(text(form, R.id.address)));
        // Ten digits fail the phone check.
        fill(form, R.id.userPhone, "1380020009");
        submitShows(form, "请输入正确的手机号码");
        fill(form, R.id.userPhone, "13800200009");
        submitShows(form, "请选择性别");
        tap(form, R.id.sex);
        option("男");
        fill(form, R.id.cardId, "370602199001011234"); // wrong check digit
        submitShows(form, "请输入正确的身份证号");
        fill(form, R.id.cardId, "370602199001011239");
        fill(form, R.id.email, "zhouhai@example");
        submitShows(form, "请输入正确的电子邮件");
        fill(form, R.id.email, ""); // optional here
        submitShows(form, "请输入邮寄地址");
        fill(form, R.id.postAddress, "济南市历下区泉城路 1 号");
        submitShows(form, "请上传最高学历照片");
        // A file the decoder rejects gives 读取图片失败 and leaves the photo slot empty, so the same
        // check fails again.
        galleryPick(form, R.id.img_xueli, notAPicture(form));
        waitForToast("读取图片失败");
        submitShows(form, "请上传最高学历照片");

        assertEquals(0, user("13800200009").getInt("identifier"));
        assertEquals("", user("13800200009").getString("userName"));
    }

    /**
     * Taps submit and waits for the toast of the first check that fails.
     */
    private static void submitShows(SingupActivity form, String message) throws Exception {
        tap(form, R.id.login_button);
        waitForToast(message);
    }
}
