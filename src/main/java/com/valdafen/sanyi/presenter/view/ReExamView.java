/*
 * Result callbacks for reexam and invoice requests, each with a success form and a failure form.
 */
package com.valdafen.sanyi.presenter.view;

public interface ReExamView extends BaseView {

    void reexamsuccess(String answer);

    void reexamfaild(String msg);

    void invoiceSuccess();

    void invoiceFaild(String id);
}
