package com.valdafen.sanyi.model;

/**
 * The message of an action reply: the first action message, or else the first error message.
 */
public class RegisteMaModel {
    private String actionMessages;
    private String errorMessages;

    public String getActionMessages() {
        return actionMessages;
    }

    public void setActionMessages(String actionMessages) {
        this.actionMessages = actionMessages;
    }

    public String getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(String errorMessages) {
        this.errorMessages = errorMessages;
    }
}
