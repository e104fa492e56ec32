/*
 * Reads downloaded data files and data directories from the local database through JEREHDBService
 * and hands the lists to the DataDBView. For files it also checks local storage. Each file with a
 * complete copy in the SANYI folder on external storage is marked available and pointed at that
 * path.
 */
package com.valdafen.sanyi.presenter;

import android.os.Environment;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;
import com.valdafen.sanyi.presenter.view.DataDBView;

import java.io.File;
import java.util.List;

/**
 * 数据dbPresenter
 */

public class DataDBPresenter {
    DataDBView dataDBView;

    public DataDBPresenter(DataDBView dataDBView){
        this.dataDBView = dataDBView;
    }

    public void queryDataFile(int dirId){
        String dirIdStr = JEREHCommonStrTools.replaceXHX("dirId");
        String isDown = JEREHCommonStrTools.replaceXHX("isDown");
        // Only rows flagged isDown = 1 are read. The table and column names all go through
        // JEREHCommonStrTools.replaceXHX, and dirId is inserted into the SQL text as a number.
        String sql = "SELECT * FROM " + JEREHCommonStrTools.replaceXHX(DataFileModel.class.getSimpleName()) + " where " + dirIdStr + "=" + dirId + " and " + isDown + "=1";
        List<DataFileModel> list = (List<DataFileModel>) JEREHDBService.list(MyApplication.getContext(),DataFileModel.class,sql);
        for(DataFileModel dataFileModel : list){
            String path = Environment.getExternalStorageDirectory()+"/SANYI/"+dataFileModel.getResourceName() + dataFileModel.getFileType();
            File f = new File(path);
            // A file counts as present only if it is at least as long as the recorded size. With
            // getFileSize 2048, a 1500-byte partial copy leaves the model's state and URL
            // unchanged.
            if(f.exists() && f.length() >= dataFileModel.getFileSize()){
                dataFileModel.setState(1);
                dataFileModel.setFileUrl(path);
            }
        }
        dataDBView.getDataFile(list);
    }

    public void queryDataFileDire(int parentId){
        String parentIdStr = JEREHCommonStrTools.replaceXHX("parentId");
        String sql = "SELECT * FROM " + JEREHCommonStrTools.replaceXHX(DataDireModel.class.getSimpleName()) + " where " + parentIdStr + "=" + parentId;
        List<DataDireModel> list = (List<DataDireModel>) JEREHDBService.list(MyApplication.getContext(),DataDireModel.class,sql);
        dataDBView.getDataFileDire(list);
    }
}
