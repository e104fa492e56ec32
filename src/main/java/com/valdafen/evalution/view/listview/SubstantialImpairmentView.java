/*
 * Form-submit callbacks for a list of AssEntityDes entries. The screen is given the starting list,
 * the text from a delete, and the list after an upload.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.FormSubmitView;
import com.valdafen.evalution.model.AssEntityDes;

import java.util.List;

public interface SubstantialImpairmentView extends FormSubmitView {
    //初始化
    void showSubstantial(List<AssEntityDes> list);
    //删除对象
    void deleteEntity(String str);
    //上传对象
    void subSuccess(List<AssEntityDes> list);
}
