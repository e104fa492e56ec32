/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model): an access token. The stand-in OCR
 * issues none (see OCR); the type is what the callers' listeners name.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
