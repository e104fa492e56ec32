/*
 * Stand-in for the Alipay and WeChat payment SDKs: there is no payment service here, so no order
 * is ever paid. Both calls answer on the main thread that the payment did not go through
 * (paid == false); the purchase check stays in force.
 */
package com.payment.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付替身：把订单交给“支付宝”或“微信”，结果总是未支付。
 */
public class PayStandIn {

    /**
     * 支付结果。paid 为是否已支付，message 为支付服务的说明。
     */
    public interface PayListener {
        void onPayResult(boolean paid, String message);
    }

    /**
     * 支付宝支付：orderInfo 为服务器签好的订单串。
     */
    public static void aliPay(Activity activity, String orderInfo, PayListener listener) {
        answerUnpaid(listener, "支付未完成：此版本未接入支付宝");
    }

    /**
     * 微信支付：参数为服务器返回的预支付单（appid、partnerid、prepayid、noncestr、timestamp、sign）。
     */
    public static void wxPay(Activity activity, String appId, String partnerId, String prepayId,
                             String nonceStr, String timeStamp, String sign, PayListener listener) {
        answerUnpaid(listener, "支付未完成：此版本未接入微信支付");
    }

    private static void answerUnpaid(final PayListener listener, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPayResult(false, message);
            }
        });
    }
}
