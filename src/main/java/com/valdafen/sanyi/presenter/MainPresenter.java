/*
 * Keeps the locally cached catalogue and training data in step with a data version. getDataVersion
 * compares the version held in OwnCache with the one stored through SharedPreferencesTool and
 * chooses what to do. With no stored version, it clears the four local tables and downloads
 * immediately. With a different stored version, it only asks the view through needUpateData.
 * getData fires five independent requests whose successes add up in dataProgress. setDataVersion
 * saves newDataVersion, which holds a value only after getDataVersion has run.
 */
package com.valdafen.sanyi.presenter;

import android.text.TextUtils;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.DatabaseBiz;
import com.valdafen.sanyi.biz.PrductBiz;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.cache.SharedPreferencesTool;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;
import com.valdafen.sanyi.model.PrductTypeModel;
import com.valdafen.sanyi.model.ProductBarndModel;
import com.valdafen.sanyi.presenter.view.MainView;

public class MainPresenter {
    /**
     * Accumulated progress; each successful request in getData adds 20.
     */
    int dataProgress;
    /**
     * Set only by getDataVersion, from OwnCache; it is null before that call.
     */
    String newDataVersion;
    MainView mainView;
    public MainPresenter(MainView mainView) {
        this.mainView=mainView;
    }
    /**
     * Nothing in this class calls this, so after a first-run download the stored version stays
     * empty until a caller saves it, typically once progress reaches 100.
     */
    public void setDataVersion(){
        SharedPreferencesTool.newInstance().putDataVersion(newDataVersion);
    }

    public void getDataVersion(){
        newDataVersion=OwnCache.getInstance().getDataVersion();
        String dataVersion=SharedPreferencesTool.newInstance().getDataVersion();
        // Cases: an empty cache version does nothing. An empty stored version clears and reloads
        // without asking. Two different non-empty versions ask the view. Equal versions do
        // nothing.
        if(!TextUtils.isEmpty(newDataVersion)){
            if(TextUtils.isEmpty(dataVersion)){
                removeData();
                getData();
            }else{
                if(!dataVersion.equals(newDataVersion)){
                    mainView.needUpateData();
                }
            }
        }
    }

    /**
     * Five requests run independently and each success adds 20, so progress reaches 100 only when
     * all five succeed. A failure adds nothing and is shown to the view. dataProgress starts at 0 only
     * in a new presenter; it is not reset here.
     */
    public void getData(){
        // updateData is called before any request, so the view can show its progress display
        // before the first callback adds 20. Each request that hits a network problem calls
        // noNetwork, so one getData can produce up to five such calls.
        mainView.updateData();
        PrductBiz.getPrductType(new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                dataProgress=dataProgress+20;
                mainView.setUpdateProgress(dataProgress);
            }

            @Override
            public void failed(String str) {
                mainView.showMessage(str);
            }

            @Override
            public void onNetwork(String str) {
                mainView.noNetwork();
            }
        });

        PrductBiz.getPrductList(new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                dataProgress=dataProgress+20;
                mainView.setUpdateProgress(dataProgress);
            }

            @Override
            public void failed(String str) {
                mainView.showMessage(str);
            }

            @Override
            public void onNetwork(String str) {
                mainView.noNetwork();
            }
        });

        PrductBiz.getPrductBrand(new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                dataProgress=dataProgress+20;
                mainView.setUpdateProgress(dataProgress);
            }

            @Override
            public void failed(String str) {
                mainView.showMessage(str);
            }

            @Override
            public void onNetwork(String str) {
                mainView.noNetwork();
            }
        });

        // The same DatabaseBiz request runs twice, once with the marketing training code here and
        // once with the service training code below; each success counts separately.
        DatabaseBiz.getDatabase(
                PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE,
                new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                dataProgress=dataProgress+20;
                mainView.setUpdateProgress(dataProgress);
            }

            @Override
            public void failed(String str) {
                mainView.showMessage(str);
            }

            @Override
            public void onNetwork(String str) {
                mainView.noNetwork();
            }
        });

        DatabaseBiz.getDatabase(PlatformConstans.TrainTypeCode.SERVICE_TRAIN_CODE,
                new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                dataProgress=dataProgress+20;
                mainView.setUpdateProgress(dataProgress);

            }

            @Override
            public void failed(String str) {
                mainView.showMessage(str);
            }

            @Override
            public void onNetwork(String str) {
                mainView.noNetwork();
            }
        });
    }

    /**
     * Deletes all rows of the four model tables through JEREHDBService, using the application
     * context, so it works without a view.
     */
    public void removeData(){
        JEREHDBService.deleteAll(MyApplication.getContext(),
                PrductTypeModel.class);
        JEREHDBService.deleteAll(MyApplication.getContext(),
                ProductBarndModel.class);
        JEREHDBService.deleteAll(MyApplication.getContext(),
                DataDireModel.class);
        JEREHDBService.deleteAll(MyApplication.getContext(),
                DataFileModel.class);
    }
}
