/*
 * Takes an amount and a payment category from the intent, lets the user pick one of two pay types,
 * and pays in two steps. pay() records the chosen type and asks PayMentPresenter to create the
 * order; the presenter answers through paySuccess or payFail. paySuccess hands the order to
 * PayStandIn, and on payment the listener opens a result page chosen by paymentCategory. A
 * receiver, registered in onCreate and removed in onDestroy, closes the page on "action.payment".
 */
package com.valdafen.sanyi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jruilibrary.widget.TemplateTitleBar;
import com.payment.standin.PayStandIn;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.PayResultModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.presenter.PayMentPresenter;
import com.valdafen.sanyi.presenter.view.PayMentView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.MyProgressDialog;

/**
 * 选择支付方式并支付：金额为 extra "rmb"，付款类别为 extra "paymentCategory"
 * （40000500 报名缴费，40000501 证件年检），报名 id 取自当前用户（打开前已设好）。
 * 先向服务器下单（支付宝或微信），再把订单交给支付服务；支付成功后去缴费结果页，
 * 结果页发出 "action.payment" 时本页关闭。未支付时提示并留在本页。
 */
public class PaySelectActivity extends BaseActivity implements PayMentView {
    /** 支付方式（en.payTypeId） */
    private static final int PAY_ALI = 1;
    /**
     * Each pay type's value is sent as the first argument of the order request and is also kept in
     * payType.
     */
    private static final int PAY_WX = 2;
    /** 付款类别：证件年检 */
    private static final int CATEGORY_CERTIFICATE = 40000501;

    protected MyApplication myApplication;
    protected TemplateTitleBar bar;
    /** 金额（元） */
    protected String money;
    /**
     * 0 when the intent carries no "paymentCategory"; that 0 then leads to the same result page as
     * every category except 40000501.
     */
    protected int paymentCategory;

    private TextView payMoney;
    private RadioGroup payWay;
    private PayMentPresenter payMentPresenter;
    /**
     * Set by pay() before the request is sent; read in paySuccess to choose the payment call.
     */
    private int payType;

    /**
     * 缴费结果页发出 "action.payment" 时关闭本页。
     */
    private BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast that matches the filter closes the page; the intent's content is not
            // read.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_select);
        myApplication = (MyApplication) getApplication();
        bar = (TemplateTitleBar) findViewById(R.id.bar);
        payMoney = (TextView) findViewById(R.id.pay_money);
        payWay = (RadioGroup) findViewById(R.id.pay_way);
        findViewById(R.id.pay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        payMentPresenter = new PayMentPresenter(this);
        // Must run before the amount is shown below. Being protected, it can be overridden in a
        // subclass to fill money and paymentCategory another way.
        readOrder();
        payMoney.setText("￥" + money);
        // 从 Android 13 起动态注册须写明是否接收其他应用的广播（目标 34 时不写会抛异常）；这里只收本应用的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(paymentReceiver, new IntentFilter("action.payment"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(paymentReceiver, new IntentFilter("action.payment"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the single registration in onCreate.
        unregisterReceiver(paymentReceiver);
    }

    /**
     * 读入金额和付款类别。
     */
    protected void readOrder() {
        money = getIntent().getStringExtra("rmb");
        paymentCategory = getIntent().getIntExtra("paymentCategory", 0);
    }

    /**
     * 向服务器下单，订单在 paySuccess 里交给支付服务。
     */
    private void pay() {
        PersonInforModel personInforModel = myApplication.getPersonInforModel();
        showProgressDialog("正在下单");
        // Only the pay_wx button takes this path; any other choice, including none (id -1), takes
        // the other one.
        if (payWay.getCheckedRadioButtonId() == R.id.pay_wx) {
            payType = PAY_WX;
            // money is parsed as a decimal amount, so "0.01" becomes 0.01.
            payMentPresenter.payMentWchar(PAY_WX, personInforModel.getUserId(), personInforModel.getSignId(),
                    Double.parseDouble(money), paymentCategory);
        } else {
            payType = PAY_ALI;
            payMentPresenter.payMentAli(PAY_ALI, personInforModel.getUserId(), personInforModel.getSignId(),
                    Double.parseDouble(money), paymentCategory);
        }
    }

    /**
     * 下单成功：支付宝的订单串在 presenter 里，微信的预支付单在 payModel 里。
     */
    @Override
    public void paySuccess(PayResultModel payModel) {
        PayStandIn.PayListener listener = new PayStandIn.PayListener() {
            @Override
            public void onPayResult(boolean paid, String message) {
                // On payment, the result page depends on the category: 40000501 opens
                // PaymentConSeccessActivity, and any other value, such as 40000500, opens
                // PaymentSuccessActivity. This page stays until the broadcast closes it.
                if (paid) {
                    showMessage("支付成功");
                    if (paymentCategory == CATEGORY_CERTIFICATE) {
                        startActivity(new Intent(PaySelectActivity.this, PaymentConSeccessActivity.class), ActivtyAnimation.PUSH_UP);
                    } else {
                        startActivity(new Intent(PaySelectActivity.this, PaymentSuccessActivity.class), ActivtyAnimation.PUSH_UP);
                    }
                } else {
                    // When payment is not made, the message goes through payFail and the user
                    // stays here to try again.
                    payFail(message);
                }
            }
        };
        if (payType == PAY_WX) {
            // The six fields of the order reply are passed in this order.
            PayStandIn.wxPay(this, payModel.getAppid(), payModel.getPartnerid(), payModel.getPrepayid(),
                    payModel.getNoncestr(), payModel.getTimestamp(), payModel.getSign(), listener);
        } else {
            // payModel is not used on this path; the order text comes from the presenter.
            PayStandIn.aliPay(this, payMentPresenter.getTestpayresult(), listener);
        }
    }

    @Override
    public void payFail(String message) {
        // Closes the order dialog and shows the message; the page stays open for another try.
        MyProgressDialog.dismiss();
        showMessage(message);
    }
}
