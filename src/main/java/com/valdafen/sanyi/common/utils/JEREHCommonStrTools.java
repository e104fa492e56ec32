/*
 * Static string helpers that turn camel case into lower snake case, turn null into empty text, and
 * count how often one string occurs in another without overlap.
 */
package com.valdafen.sanyi.common.utils;

/**
 * 字符串工具。
 */
public class JEREHCommonStrTools {

    /**
     * 驼峰转小写下划线："dirId" → "dir_id"，"DataFileModel" → "data_file_model"；
     * 已是下划线形式的（"parent_id"）原样返回。
     */
    public static String replaceXHX(String name) {
        // An underscore goes before each upper-case letter except at index 0 or right after an
        // existing '_', so "Parent_Id" gives "parent_id", and runs of capitals split per letter,
        // so "URL" gives "u_r_l". A null name throws NullPointerException.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0 && name.charAt(i - 1) != '_') {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * null 返回 ""，否则返回 toString()。
     */
    public static String getFormatStr(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * sub 在 src 中出现的次数（不重叠）。
     */
    public static int containStrNumbers(String src, String sub) {
        // An empty sub would make the search below find a match at the same index forever, so it
        // counts as zero.
        if (src == null || sub == null || sub.length() == 0) {
            return 0;
        }
        int count = 0;
        int index = src.indexOf(sub);
        while (index >= 0) {
            count++;
            // Resuming the search after the whole match gives "aaaa" with "aa" a count of 2, not
            // 3.
            index = src.indexOf(sub, index + sub.length());
        }
        return count;
    }
}
