/*
 * Holds the business documents recorded when a vehicle is received: seven numbered file slots,
 * each with a path name, file name, picture count and URL, plus the acpId the slots belong to and
 * the creating user and date. The slots are separate fields rather than a collection, so an eighth
 * slot would need four new fields and eight accessors. Every accessor stores or returns its field
 * as given, with no check that a slot's name, path, URL and count agree.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 收车录入业务文件库
 *
 */
public class BusiFile implements Serializable{

	/**
	 * acpId uses the same field name as the other records, and fileId is this record's own id.
	 * Both are 0 until set.
	 */
	private int acpId;
	private int fileId;
	
	/**
	 * Each slot repeats this group of four fields (pathName, fileName, filePic and fileUrl) under
	 * the same number, 1 to 7. Code that walks the slots has to name each field explicitly.
	 */
	private String pathName1;
	private String fileName1;
	/**
	 * filePic1 to filePic7 are ints that start at 0, so a slot that was never filled reads as a
	 * count of 0 rather than as missing. The slot's strings start as null.
	 */
	private int filePic1;
	private String fileUrl1;

	private String pathName2;
	private String fileName2;
	private int filePic2;
	private String fileUrl2;

	private String pathName3;
	private String fileName3;
	private int filePic3;
	private String fileUrl3;

	private String pathName4;
	private String fileName4;
	private int filePic4;
	private String fileUrl4;

	private String pathName5;
	private String fileName5;
	// 扫描件数量
	private int filePic5;
	private String fileUrl5;

	private String pathName6;
	private String fileName6;
	private int filePic6;
	private String fileUrl6;

	private String pathName7;
	private String fileName7;
	private int filePic7;
	private String fileUrl7;

	/**
	 * createDate is kept as an unparsed string. createUser is a long, wider than the int ids
	 * above, and defaults to 0.
	 */
	private String createDate;
	private long createUser;
	
	/**
	 * The accessors are grouped by field kind and listed in no fixed slot order. Each of the 28
	 * slot fields, plus acpId, fileId, createDate and createUser, has exactly one getter and one
	 * setter.
	 */
	public int getFileId() {
		return fileId;
	}
	public void setFileId(int fileId) {
		this.fileId = fileId;
	}
	public int getFilePic2() {
		return filePic2;
	}
	public void setFilePic2(int filePic2) {
		this.filePic2 = filePic2;
	}
	public int getFilePic1() {
		return filePic1;
	}
	public void setFilePic1(int filePic1) {
		this.filePic1 = filePic1;
	}
	public int getFilePic4() {
		return filePic4;
	}
	public void setFilePic4(int filePic4) {
		this.filePic4 = filePic4;
	}
	public int getFilePic5() {
		return filePic5;
	}
	public void setFilePic5(int filePic5) {
		this.filePic5 = filePic5;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public int getFilePic3() {
		return filePic3;
	}
	public void setFilePic3(int filePic3) {
		this.filePic3 = filePic3;
	}
	public int getAcpId() {
		return acpId;
	}
	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}
	public int getFilePic6() {
		return filePic6;
	}
	public void setFilePic6(int filePic6) {
		this.filePic6 = filePic6;
	}
	public int getFilePic7() {
		return filePic7;
	}
	public void setFilePic7(int filePic7) {
		this.filePic7 = filePic7;
	}
	public long getCreateUser() {
		return createUser;
	}
	public void setCreateUser(long createUser) {
		this.createUser = createUser;
	}
	public String getPathName3() {
		return pathName3;
	}
	public void setPathName3(String pathName3) {
		this.pathName3 = pathName3;
	}
	public String getPathName2() {
		return pathName2;
	}
	public void setPathName2(String pathName2) {
		this.pathName2 = pathName2;
	}
	public String getPathName1() {
		return pathName1;
	}
	public void setPathName1(String pathName1) {
		this.pathName1 = pathName1;
	}
	public String getPathName7() {
		return pathName7;
	}
	public void setPathName7(String pathName7) {
		this.pathName7 = pathName7;
	}
	public String getPathName6() {
		return pathName6;
	}
	public void setPathName6(String pathName6) {
		this.pathName6 = pathName6;
	}
	public String getPathName5() {
		return pathName5;
	}
	public void setPathName5(String pathName5) {
		this.pathName5 = pathName5;
	}
	
	
	public String getPathName4() {
		return pathName4;
	}
	public void setPathName4(String pathName4) {
		this.pathName4 = pathName4;
	}
	public String getFileUrl7() {
		return fileUrl7;
	}
	public void setFileUrl7(String fileUrl7) {
		this.fileUrl7 = fileUrl7;
	}
	public String getFileUrl6() {
		return fileUrl6;
	}
	public void setFileUrl6(String fileUrl6) {
		this.fileUrl6 = fileUrl6;
	}
	public String getFileUrl5() {
		return fileUrl5;
	}
	public void setFileUrl5(String fileUrl5) {
		this.fileUrl5 = fileUrl5;
	}
	public String getFileUrl4() {
		return fileUrl4;
	}
	public void setFileUrl4(String fileUrl4) {
		this.fileUrl4 = fileUrl4;
	}
	public String getFileUrl3() {
		return fileUrl3;
	}
	public void setFileUrl3(String fileUrl3) {
		this.fileUrl3 = fileUrl3;
	}
	public String getFileName7() {
		return fileName7;
	}
	public void setFileName7(String fileName7) {
		this.fileName7 = fileName7;
	}
	public String getFileUrl1() {
		return fileUrl1;
	}
	public void setFileUrl1(String fileUrl1) {
		this.fileUrl1 = fileUrl1;
	}
	public String getFileUrl2() {
		return fileUrl2;
	}
	public void setFileUrl2(String fileUrl2) {
		this.fileUrl2 = fileUrl2;
	}
	public String getFileName2() {
		return fileName2;
	}
	public void setFileName2(String fileName2) {
		this.fileName2 = fileName2;
	}
	public String getFileName1() {
		return fileName1;
	}
	public void setFileName1(String fileName1) {
		this.fileName1 = fileName1;
	}
	public String getFileName6() {
		return fileName6;
	}
	public void setFileName6(String fileName6) {
		this.fileName6 = fileName6;
	}
	public String getFileName5() {
		return fileName5;
	}
	public void setFileName5(String fileName5) {
		this.fileName5 = fileName5;
	}
	public String getFileName4() {
		return fileName4;
	}
	public void setFileName4(String fileName4) {
		this.fileName4 = fileName4;
	}
	public String getFileName3() {
		return fileName3;
	}
	public void setFileName3(String fileName3) {
		this.fileName3 = fileName3;
	}
}
