package com.valdafen.sanyi.model;

/**
 * One entry of the forum column tree ("data.info"). forumId 0 marks a sub-category that is opened
 * in place by its categoryId; any other forumId opens that forum's topic list.
 */
public class AdviceDireModel {
    private int categoryId;
    /**
     * Primitive int, so it goes into an Intent as an int extra (read with getIntExtra).
     */
    private int forumId;
    private String showName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
