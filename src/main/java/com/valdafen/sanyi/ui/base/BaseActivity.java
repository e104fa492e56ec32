/*
 * Common base for the app's screens. Each activity registers itself with ExitApplication in
 * onCreate and unregisters in onDestroy. Toasts are made here, while every progress dialog and
 * alert goes through the static MyProgressDialog helper, so callers close them through
 * MyProgressDialog rather than holding a dialog. The BaseView callbacks that presenters use
 * (showProgress, closeProgress, noNetwork) map onto these helpers. The navigation helpers start or
 * finish an activity and then replace the pending transition with the platform fade animations.
 */
package com.valdafen.sanyi.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.valdafen.sanyi.application.ExitApplication;
import com.valdafen.sanyi.presenter.view.BaseView;
import com.valdafen.sanyi.widget.MyProgressDialog;

/**
 * 界面基类：提示文字、进度框和提示框（由 MyProgressDialog 管理，可用 MyProgressDialog.dismiss()
 * 关闭）、带动画的界面跳转；打开的界面记入 ExitApplication。
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * 界面切换动画。
     */
    public enum ActivtyAnimation {
        /** 新界面淡入 */
        PUSH_UP
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and removing in onDestroy keeps ExitApplication's list to activities
        // between those two lifecycle points.
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The activity leaves the list before the platform's own teardown runs.
        ExitApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * appToast 为 true 时用应用的 Context 显示，界面随即关闭时提示仍会显示。
     */
    public void showMessage(String message, boolean appToast) {
        Toast.makeText(appToast ? getApplicationContext() : this, message, Toast.LENGTH_SHORT).show();
    }

    public void setToastMessage(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    @Override
    public void showProgress(String message) {
        // A progress dialog opened through the BaseView contract without a flag can be dismissed
        // by the user.
        MyProgressDialog.show(this, message, true);
    }

    @Override
    public void showProgress(String message, boolean isDismissible) {
        MyProgressDialog.show(this, message, isDismissible);
    }

    public void showProgressDialog(String message) {
        MyProgressDialog.show(this, message, true);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        MyProgressDialog.show(this, message, cancelable);
    }

    /**
     * 只关闭进度框：进度框之后显示的提示框（例如没有网络时）留着。
     */
    @Override
    public void closeProgress() {
        MyProgressDialog.dismissProgress();
    }

    @Override
    public void noNetwork() {
        // This closes both the progress dialog and any alert before the toast, whereas
        // closeProgress leaves alerts open.
        MyProgressDialog.dismiss();
        showMessage("请检查您的网络");
    }

    /**
     * 提示框：点击按钮后对话框关闭，再调用监听；cancelText 为空时只有一个按钮。
     */
    public void showAlertDialog(String title, String message, String okText, View.OnClickListener ok,
                                String cancelText, View.OnClickListener cancel) {
        MyProgressDialog.showAlert(this, title, message, okText, ok, cancelText, cancel, true);
    }

    /**
     * 与 showAlertDialog 相同，但返回键和点击外部都不能关闭；可以在其他线程调用。
     */
    public void showNotMissDialog(String title, String message, String okText, View.OnClickListener ok,
                                  String cancelText, View.OnClickListener cancel) {
        MyProgressDialog.showAlert(this, title, message, okText, ok, cancelText, cancel, false);
    }

    public void startActivity(Intent intent, ActivtyAnimation animation) {
        startActivity(intent);
        // overridePendingTransition has to follow startActivity for the animation to apply to this
        // transition.
        overrideTransition(this, animation);
    }

    /**
     * 关闭界面；animation 为 1 时淡出。
     */
    public void finish(int animation) {
        finish();
        if (animation == 1) {
            // Only the value 1 fades; any other value finishes with the default animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * This is static and package-visible so BaseFragment can apply the same animation to its host
     * activity; a null animation matches nothing and changes nothing.
     */
    static void overrideTransition(android.app.Activity activity, ActivtyAnimation animation) {
        if (animation == ActivtyAnimation.PUSH_UP) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
