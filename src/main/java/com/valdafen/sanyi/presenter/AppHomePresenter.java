/*
 * Sends password resets and profile edits through AppHomeBiz and reports each outcome to the view,
 * keeping the profile the server returns after an edit. Every callback closes the view's progress
 * after its result call, and neither method shows a progress indicator itself.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.AppHomeBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.presenter.view.AppHomeView;

public class AppHomePresenter{
    /**
     * Set by the caller through the setter or replaced by a successful editData; a failed edit
     * leaves the previous value.
     */
    PersonInforModel personInforModel;
    AppHomeView appHomeView;

    public AppHomePresenter(AppHomeView appHomeView) {
        this.appHomeView = appHomeView;
    }

    public PersonInforModel getPersonInforModel() {
        return personInforModel;
    }

    public void setPersonInforModel(PersonInforModel personInforModel) {
        this.personInforModel = personInforModel;
    }


    public void resetPwd(String mobile,String newPwd,String oldPwd){
        AppHomeBiz.resetPwd(mobile, newPwd,oldPwd, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                // The result call comes first, then closeProgress; the onNetwork callback also
                // calls noNetwork before closing.
                appHomeView.resetPwdSuccess();
                appHomeView.closeProgress();
            }

            @Override
            public void failed(String resultMessage) {
                appHomeView.resetPwdFail(resultMessage);
                appHomeView.closeProgress();

            }

            @Override
            public void onNetwork(String message) {
                appHomeView.noNetwork();
                appHomeView.closeProgress();
            }
        });

    }
    public void editData(PersonInforModel personModel){
        AppHomeBiz.editData(personModel, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
              // The returned result object replaces the stored model, not the personModel that was
              // sent, so getPersonInforModel yields what the server sent back.
              personInforModel = (PersonInforModel) result.getResultObject();
                appHomeView.editDataSuccess();
                appHomeView.closeProgress();
            }

            @Override
            public void failed(String resultMessage) {
                appHomeView.editDataFail(resultMessage);
                appHomeView.closeProgress();
            }

            @Override
            public void onNetwork(String message) {
                appHomeView.noNetwork();
                appHomeView.closeProgress();
            }
        });
    }
}
