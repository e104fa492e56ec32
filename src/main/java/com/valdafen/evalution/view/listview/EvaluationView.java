/*
 * Adds a no-argument success callback and a message-bearing failure callback.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.FormSubmitView;

public interface EvaluationView extends FormSubmitView{
    void noSuccess();
    void noFail(String message);
}
