package com.valdafen.sanyi.model;

import java.io.Serializable;

/**
 * One textbook of a course ("data.obj.books"). The file lies at upload/ + pathName + fileName;
 * fileType (".pdf" or ".mp4") picks the reader, suggestTime is the suggested study time in
 * minutes.
 */
public class BooksModel implements Serializable {
    private int bookId;
    private String bookName;
    private String pathName;
    private String fileName;
    private String fileType;
    private int suggestTime;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(int suggestTime) {
        this.suggestTime = suggestTime;
    }
}
