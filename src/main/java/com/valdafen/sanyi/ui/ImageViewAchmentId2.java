/*
 * Holds the same six attachment id strings as ImageViewAchmentId, with matching getters, setters
 * and a toString. It is a separate class with no link to the first, so an instance of one cannot
 * be used where the other is expected. Nothing is validated or computed.
 */
package com.valdafen.sanyi.ui;

class ImageViewAchmentId2 {
    /**
     * Package-private fields default to null and can be read or written directly by classes in
     * this package.
     */
    String xueLiattachmentId;
    String cardachmentId;
    String cardachmentBackId;
    String handattachmentId;
    String appraiserattachmentId;
    String certPhotoId;

    @Override
    public String toString() {
        // Concatenation turns an unset id into the text null, for example cardachmentId='null'.
        return "ImageViewAchmentId{" +
                "xueLiattachmentId='" + xueLiattachmentId + '\'' +
                ", cardachmentId='" + cardachmentId + '\'' +
                ", cardachmentBackId='" + cardachmentBackId + '\'' +
                ", handattachmentId='" + handattachmentId + '\'' +
                ", appraiserattachmentId='" + appraiserattachmentId + '\'' +
                '}';
    }

    public String getCertPhotoId() {
        // Returns the last value set, or null if none was set.
        return certPhotoId;
    }

    /**
     * Accepts any reference, including null, and overwrites the previous value.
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
