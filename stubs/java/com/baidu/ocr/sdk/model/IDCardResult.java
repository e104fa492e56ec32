/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model): the fields read off an ID card. The
 * stand-in OCR recognizes nothing (see OCR); the type is what the callers' listeners name.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String name;
    private final String idNumber;
    private final String gender;

    public IDCardResult(String name, String idNumber, String gender) {
        this.name = name;
        this.idNumber = idNumber;
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", idNumber=" + idNumber + ", gender=" + gender + "}";
    }
}
