/*
 * Hashes text with MD5 after encoding it in a charset the caller names, and returns the digest as
 * lower-case or upper-case hex.
 */
package com.valdafen.sanyi.common.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，结果为 32 位十六进制文字。
 */
public class Md5Util {

    /**
     * @param text      原文
     * @param upperCase true 时返回大写十六进制
     * @param charset   原文转字节所用的编码，例如 "utf-8"
     */
    public static String getMd5(String text, boolean upperCase, String charset) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The & 0xff turns the signed byte into 0 to 255, so -1 prints as "ff", and %02x
                // pads to two digits, so 10 prints as "0a"; 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return upperCase ? sb.toString().toUpperCase() : sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
