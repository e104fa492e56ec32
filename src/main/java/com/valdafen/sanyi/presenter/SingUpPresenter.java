/*
 * Drives sign-up for LoginRegView through SingUpBiz: sign-up, payment, invoice submission, invoice
 * lookup, and loading the options for a selection list. Two results are kept for later. list holds
 * the options from getSingUpSpineer and is read through getList after getCodeSuccess.
 * personInforModel holds the user from singUp or payMent and is read after loginSuccess. Every
 * callback closes progress, but none of these methods opens it, so the caller shows it before
 * calling.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.SingUpBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.RegisteMaModel;
import com.valdafen.sanyi.model.SingUpSelectModel;
import com.valdafen.sanyi.presenter.view.LoginRegView;

import java.util.List;

public class SingUpPresenter {
    private LoginRegView loginRegView;
    /**
     * Null until getSingUpSpineer succeeds or setList is called.
     */
    List<SingUpSelectModel> list  ;
    /**
     * Replaced on each successful singUp or payMent; null before either.
     */
    PersonInforModel personInforModel ;

    public SingUpPresenter(LoginRegView loginRegView) {
        this.loginRegView = loginRegView ;
    }

    public List<SingUpSelectModel> getList() {
        return list;
    }

    public void setList(List<SingUpSelectModel> list) {
        this.list = list;
    }

    public PersonInforModel getPersonInforModel() {
        return personInforModel;
    }

    public void setPersonInforModel(PersonInforModel personInforModel) {
        this.personInforModel = personInforModel;
    }

    public void singUp(PersonInforModel personInfor){
        SingUpBiz.singUpRequest(personInfor, new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                personInforModel  = (PersonInforModel) dataControlResult.getResultObject() ;
                // Name and phone are copied from the submitted form onto the returned model, so
                // those two fields come from the input, not the server.
                personInforModel.setUserName(personInfor.getUserName());
                personInforModel.setUserPhone(personInfor.getUserPhone());
                loginRegView.loginSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                loginRegView.loginFail(failedStr);
                loginRegView.closeProgress();
            }

            @Override
            public void onNetwork(String errorNetwork) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }
    public void submitInvoice(InvoiceModel invoiceModel){
        SingUpBiz.submitInvoice(invoiceModel, new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                RegisteMaModel r = (RegisteMaModel) dataControlResult.getResultObject();
                // Invoice submission reports through the same loginSuccess and loginFail callbacks
                // as singUp and payMent, so the view has to track which request it made.
                loginRegView.loginSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                loginRegView.loginFail(failedStr);
                loginRegView.closeProgress();
            }

            @Override
            public void onNetwork(String errorNetwork) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }

    public void getSingUpSpineer(){
          SingUpBiz.getSingUpSpineer(new NetRequestCall<DataControlResult>() {
              @Override
              public void success(DataControlResult dataControlResult) {
                  // Stored for getList; getCodeSuccess carries no data, so the view reads the
                  // options from here.
                  list = (List<SingUpSelectModel>) dataControlResult.getResultObject();
                  loginRegView.getCodeSuccess();
                  loginRegView.closeProgress();
              }

              @Override
              public void failed(String failedStr) {
                  loginRegView.getCodeFail(failedStr);
                  loginRegView.closeProgress();
              }

              @Override
              public void onNetwork(String errorNetwork) {
                  loginRegView.noNetwork();
                  loginRegView.closeProgress();
              }
          });
    }
    public void payMent(long selid, int income, long userId , String name){
        SingUpBiz.payMent(selid, income, userId,name,new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                PersonInforModel perresultModel = (PersonInforModel) dataControlResult.getResultObject();
                // A fresh model holding only the sign id replaces any earlier one, so the name and
                // phone set by singUp are no longer held.
                personInforModel = new PersonInforModel();
                personInforModel.setSignId(perresultModel.getSignId());
                loginRegView.loginSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                loginRegView.loginFail(failedStr);
                loginRegView.closeProgress();
            }

            @Override
            public void onNetwork(String errorNetwork) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }

    public void selectInvoiceShow(Long signid) {
        SingUpBiz.selectInvoice(signid,new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                InvoiceModel invoiceModel = (InvoiceModel) dataControlResult.getResultObject();
                loginRegView.inviceSubmitShow(invoiceModel);
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                // A failed lookup goes to getCodeFail, the same callback as a failed option load.
                loginRegView.getCodeFail(failedStr);
                loginRegView.closeProgress();
            }

            @Override
            public void onNetwork(String errorNetwork) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }
}
