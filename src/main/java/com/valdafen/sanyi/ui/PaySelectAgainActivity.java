/*
 * Resit payment screen: it reuses PaySelectActivity's flow and overrides only readOrder, which
 * sets the title, takes the amount from MyApplication and sets the sign-up category.
 */
package com.valdafen.sanyi.ui;

/**
 * 补考缴费：与 PaySelectActivity 相同，金额取自 MyApplication.getMoney()（打开前已设好），
 * 付款类别为报名缴费（40000500）。
 */
public class PaySelectAgainActivity extends PaySelectActivity {
    /** 付款类别：报名缴费 */
    private static final int CATEGORY_SIGN_UP = 40000500;

    @Override
    protected void readOrder() {
        bar.setTitleText("补考缴费");
        money = String.valueOf(myApplication.getMoney());
        paymentCategory = CATEGORY_SIGN_UP;
    }
}
