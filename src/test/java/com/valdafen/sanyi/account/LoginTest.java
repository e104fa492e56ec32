package com.valdafen.sanyi.account;

import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.SingupActivity;
import com.valdafen.server.AccountApi;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class LoginTest extends AppTestCase {

    @Test
    public void loginWithIncompleteProfileLeadsToEnrolment() throws Exception {
        synchronized (server.store) {
            AccountApi.newUser(server.store, "13800000001", "secret1");
        }
        MainLoginActivity login = loginPage("13800000001", "secret1");
        clickInDialog("确定");
        next(login, SingupActivity.class);
    }

    @Test
    public void paidUserReachesHome() throws Exception {
        AppHomeActivity home = loginToHome("13800000002", "secret2");
        assertNotNull(home);
    }
}
