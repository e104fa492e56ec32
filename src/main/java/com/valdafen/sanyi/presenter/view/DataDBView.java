/*
 * Delivers two kinds of lists: DataDireModel entries through getDataFileDire and DataFileModel
 * entries through getDataFile.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;

import java.util.List;

public interface DataDBView extends BaseView {
    void getDataFileDire(List<DataDireModel> list);

    void getDataFile(List<DataFileModel> list);
}
