/*
 * Links the add-car screen to AddCardBiz's network calls. Each public method shows a progress
 * dialog, starts one request and passes an anonymous NetRequestCall. The callback closes the
 * dialog first on every path, then either passes the typed result to the view or shows an error.
 * The view is held in the field addCarView and also passed to the base form presenter.
 */
package com.valdafen.evalution.presenter;

import com.jrfunclibrary.base.presenter.BaseFormPresenter;
import com.valdafen.evalution.biz.AddCardBiz;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.view.listview.AddCarView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;

public class AddCarPresenter extends BaseFormPresenter {
    /**
     * One biz instance per presenter, built when the presenter is constructed and reused by every
     * request.
     */
    AddCardBiz addCardBiz = new AddCardBiz();

    /**
     * The view is given to the base class and also kept here, because the callbacks need
     * AddCarView methods such as subSuccess and findFirstNow.
     */
    public AddCarPresenter(AddCarView addCarView) {
        super(addCarView);
        this.addCarView = addCarView;
    }

    AddCarView addCarView;

    /**
     * Sends both the vehicle and the AssBizAcp through addCardBiz.sub. On success the view gets
     * the PmEvaVehicle from the result.
     */
    public void selectVehiclein(PmEvaVehicle pmEvaVehicle, AssBizAcp en) {
        addCarView.showProgress("正在查询");

        // The callback may run after this method returns, so the dialog shown above stays up until
        // one of the three callback methods closes it.
        addCardBiz.sub(pmEvaVehicle, en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();
                // The cast requires the biz to put a PmEvaVehicle in the result. Any other type
                // would throw ClassCastException here, after the dialog has already closed.
                PmEvaVehicle en = (PmEvaVehicle) dataResult.getResultObject();
                addCarView.subSuccess(en);

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                // Server-side failures show the server's own message.
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                // Network errors ignore the given message and show one fixed text, so the detail
                // is not shown to the user.
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Submits the first form for the given AssBizAcp and reports the returned PmEvaVehicle through
     * subSuccess, the same way as selectVehiclein.
     */
    public void subFirstNow(AssBizAcp en) {
        addCarView.showProgress("正在提交");
        addCardBiz.subFirst(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();
                PmEvaVehicle en = (PmEvaVehicle) dataResult.getResultObject();
                addCarView.subSuccess(en);

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Looks up the first-stage record for the given type and the logged-in user, then hands the
     * AssBizAcp result to the view's findFirstNow.
     */
    public void findFirstNow(int type) {
        addCarView.showProgress("正在提交");
        // The user model is read from the application object when the method is called. A missing
        // user model would make getUserId throw before any request is sent.
        PersonInforModel personModel = ((MyApplication) MyApplication.getContext()).getUserModel();
        addCardBiz.findFirst(type, personModel.getUserId(), new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();

                addCarView.findFirstNow((AssBizAcp) dataResult.getResultObject());

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Looks up the first-stage record by its id rather than by type and user. It reports through
     * the same findFirstNow view method as findFirstNow here.
     */
    public void findFirstNowById(int acpId) {
        addCarView.showProgress("正在查询");
        PersonInforModel personModel = ((MyApplication) MyApplication.getContext()).getUserModel();
        addCardBiz.findFirstById(acpId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();

                addCarView.findFirstNow((AssBizAcp) dataResult.getResultObject());

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Also looks up by id, but the result is cast to PmEvaVehicle. That calls the findFirstNow
     * overload taking a vehicle rather than an AssBizAcp.
     */
    public void findFirstNowById2(int acpId) {
        addCarView.showProgress("正在查询");
        PersonInforModel personModel = ((MyApplication) MyApplication.getContext()).getUserModel();
        addCardBiz.findFirstById2(acpId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();

                addCarView.findFirstNow((PmEvaVehicle) dataResult.getResultObject());

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Same flow as subFirstNow but sent through subFirstExam, which ends in the same subSuccess
     * call with a PmEvaVehicle.
     */
    public void subFirstNowExam(AssBizAcp en) {
        addCarView.showProgress("正在提交");
        addCardBiz.subFirstExam(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();
                PmEvaVehicle en = (PmEvaVehicle) dataResult.getResultObject();
                addCarView.subSuccess(en);

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Submits the second-stage vehicle form and reports the returned PmEvaVehicle through
     * subSuccess.
     */
    public void subSecond(PmEvaVehicle pmEvaVehicle) {
        addCarView.showProgress("正在提交");
        addCardBiz.subSecond(pmEvaVehicle, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();
                PmEvaVehicle en = (PmEvaVehicle) dataResult.getResultObject();
                addCarView.subSuccess(en);

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }

    /**
     * Exam variant of subSecond; the only difference is the biz method it calls.
     */
    public void subSecondExam(PmEvaVehicle pmEvaVehicle) {
        addCarView.showProgress("正在提交");
        addCardBiz.subSecondExam(pmEvaVehicle, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                addCarView.closeProgress();
                PmEvaVehicle en = (PmEvaVehicle) dataResult.getResultObject();
                addCarView.subSuccess(en);

            }

            @Override
            public void failed(String message) {
                addCarView.closeProgress();
                addCarView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                addCarView.closeProgress();
                addCarView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }
}
