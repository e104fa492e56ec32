/*
 * Holds one area node as a plain bean: an id, a parent id that links it to the enclosing area, a
 * display name and a full path name. The getters and setters only read and write these four
 * fields, with no checks.
 */
package com.valdafen.sanyi.area;

/**
 * 地区节点（省、市、区县）。nodeFullName 是从省开始的完整名称，以 "/" 分隔，例如
 * "山东省/烟台市/芝罘区"。
 */
public class CommArea {
    private Long areaId;
    /**
     * Refers to the areaId of the enclosing node. Nothing here checks that such a node exists.
     */
    private Long parentId;
    private String areaName;
    private String nodeFullName;

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getNodeFullName() {
        return nodeFullName;
    }

    public void setNodeFullName(String nodeFullName) {
        this.nodeFullName = nodeFullName;
    }
}
