/*
 * Shared by the view interfaces that extend it: text messages, showing and closing a progress
 * dialog, and the no-network state.
 */
package com.valdafen.sanyi.presenter.view;

/**
 * 接口合集
 */

public interface BaseView {

    void showMessage(String result);

    void showProgress(String message);

    void showProgress(String message, boolean isDismissible);

    void closeProgress();

    void noNetwork();
}
