/*
 * Lets a list row ask its owner to delete one AssEntityDes entry.
 */
package com.valdafen.evalution.view.listview;

import com.valdafen.evalution.model.AssEntityDes;

public interface SubtantialView {
    //删除缺陷
    void deleteAss(AssEntityDes assCheckFilled,int i);
}
