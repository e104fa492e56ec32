package com.valdafen.sanyi.model;

/**
 * Invoice (bill) data of a sign-up, read from "bill" and posted as "en.*". Every getter is sent,
 * and null values are left out.
 */
public class InvoiceModel {
    /**
     * 0 means no invoice is saved yet; null on a new one, so it is not sent.
     */
    private Long billId;
    /**
     * 1 personal, 2 company.
     */
    private Long billType;
    private String billName;
    private String billTel;
    private String idNo;
    private String ownBank;
    private String bankAccount;
    private String billAddress;
    /**
     * The sign-up the invoice belongs to; null when the user has none.
     */
    private Long signId;
    private Long userId;

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getBillType() {
        return billType;
    }

    public void setBillType(Long billType) {
        this.billType = billType;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getBillTel() {
        return billTel;
    }

    public void setBillTel(String billTel) {
        this.billTel = billTel;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getOwnBank() {
        return ownBank;
    }

    public void setOwnBank(String ownBank) {
        this.ownBank = ownBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
