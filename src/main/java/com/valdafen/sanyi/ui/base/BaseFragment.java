/*
 * Fragment counterpart of BaseActivity. It offers the same BaseView toasts, progress dialogs and
 * alerts, but shows them through the host activity returned by getActivity(), so they need the
 * fragment to be attached. The volatile active flag becomes true on attach and on view creation
 * and false on view destruction and detach, which lets background callbacks check whether the
 * fragment can still update its UI. Transition animations are handed to
 * BaseActivity.overrideTransition.
 */
package com.valdafen.sanyi.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.valdafen.sanyi.presenter.view.BaseView;
import com.valdafen.sanyi.widget.MyProgressDialog;

/**
 * Fragment 基类：与 BaseActivity 相同的提示、进度框和提示框，作用于所在的界面。
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * 子类用来记录是否已加载数据。
     */
    protected boolean isLoad;
    /**
     * 界面存在时为 true（onAttach/onViewCreated 之后），onDestroyView/onDetach 之后为 false；
     * 可在其他线程读取。
     */
    protected volatile boolean active;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        active = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        active = true;
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before the super call, so anything that reads it during teardown
        // already sees false.
        active = false;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        active = false;
        // The flag is cleared again on detach, which covers a fragment that never created a view.
        super.onDetach();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void setToastMessage(String message, int duration) {
        Toast.makeText(getActivity(), message, duration).show();
    }

    @Override
    public void showProgress(String message) {
        MyProgressDialog.show(getActivity(), message, true);
    }

    @Override
    public void showProgress(String message, boolean isDismissible) {
        MyProgressDialog.show(getActivity(), message, isDismissible);
    }

    public void showProgressDialog(String message) {
        MyProgressDialog.show(getActivity(), message, true);
    }

    @Override
    public void closeProgress() {
        MyProgressDialog.dismissProgress();
    }

    @Override
    public void noNetwork() {
        MyProgressDialog.dismiss();
        showMessage("请检查您的网络");
    }

    /**
     * 提示框：点击按钮后对话框关闭，再调用监听；cancelText 为空时只有一个按钮。
     */
    public void showAlertDialog(String title, String message, String okText, View.OnClickListener ok,
                                String cancelText, View.OnClickListener cancel) {
        MyProgressDialog.showAlert(getActivity(), title, message, okText, ok, cancelText, cancel, true);
    }

    public void startActivity(Intent intent, BaseActivity.ActivtyAnimation animation) {
        startActivity(intent);
        // overridePendingTransition belongs to Activity, so the host activity is passed.
        BaseActivity.overrideTransition(getActivity(), animation);
    }
}
