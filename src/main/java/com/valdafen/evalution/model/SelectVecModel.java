/*
 * Serializable carrier that bundles a VIN string with a list of engine entries and a list of check
 * entries so they can be passed as one object.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;
import java.util.List;

public class SelectVecModel implements Serializable  {
    /**
     * The two lists have package access and no initializer, so they are null until set and can be
     * read directly by classes in this package.
     */
    List<EngineInfoEntity> entityList;
    List<CheckCarEntity> checkCarEntities;
    private String mvin;

    public String getMvin() {
        return mvin;
    }

    public void setMvin(String mvin) {
        this.mvin = mvin;
    }

    public List<EngineInfoEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<EngineInfoEntity> entityList) {
        this.entityList = entityList;
    }

    public List<CheckCarEntity> getCheckCarEntities() {
        return checkCarEntities;
    }

    public void setCheckCarEntities(List<CheckCarEntity> checkCarEntities) {
        this.checkCarEntities = checkCarEntities;
    }
}
