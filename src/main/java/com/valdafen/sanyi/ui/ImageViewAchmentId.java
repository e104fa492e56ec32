/*
 * Holds six attachment id strings in one object, with a getter and setter for each and a toString
 * that renders the ids as name='value' pairs. No value is validated or derived. Callers fill and
 * read the ids either directly or through the accessors.
 */
package com.valdafen.sanyi.ui;

class ImageViewAchmentId {
    /**
     * Fields are package-private and start as null, so code in this package can bypass the
     * accessors.
     */
    String xueLiattachmentId;
    String cardachmentId;
    String cardachmentBackId;
    String handattachmentId;
    String appraiserattachmentId;
    String certPhotoId;

    @Override
    public String toString() {
        // String concatenation prints an unset id as null, for example xueLiattachmentId='null'.
        return "ImageViewAchmentId{" +
                "xueLiattachmentId='" + xueLiattachmentId + '\'' +
                ", cardachmentId='" + cardachmentId + '\'' +
                ", cardachmentBackId='" + cardachmentBackId + '\'' +
                ", handattachmentId='" + handattachmentId + '\'' +
                ", appraiserattachmentId='" + appraiserattachmentId + '\'' +
                '}';
    }

    public String getCertPhotoId() {
        // Returns the last stored reference, or null if the setter was never called.
        return certPhotoId;
    }

    /**
     * Stores the reference as given; null and empty strings are accepted without any check.
     */
    public void setCertPhotoId(String certPhotoId) {
        this.certPhotoId = certPhotoId;
    }

    public String getCardachmentBackId() {
        return cardachmentBackId;
    }

    public void setCardachmentBackId(String cardachmentBackId) {
        this.cardachmentBackId = cardachmentBackId;
    }

    public String getCardachmentId() {
        return cardachmentId;
    }

    public void setCardachmentId(String cardachmentId) {
        this.cardachmentId = cardachmentId;
    }

    public String getXueLiattachmentId() {
        return xueLiattachmentId;
    }

    public void setXueLiattachmentId(String xueLiattachmentId) {
        this.xueLiattachmentId = xueLiattachmentId;
    }

    public String getHandattachmentId() {
        return handattachmentId;
    }

    public void setHandattachmentId(String handattachmentId) {
        this.handattachmentId = handattachmentId;
    }

    public String getAppraiserattachmentId() {
        return appraiserattachmentId;
    }

    public void setAppraiserattachmentId(String appraiserattachmentId) {
        this.appraiserattachmentId = appraiserattachmentId;
    }
}
