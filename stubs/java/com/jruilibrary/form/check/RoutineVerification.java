/* Replacement for the maker's library com.jruilibrary: format checks of form input. */
package com.jruilibrary.form.check;

public class RoutineVerification {

    /**
     * True when text holds at least one Chinese (CJK ideograph) character; false for null.
     */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= '\u4E00' && c <= '\u9FFF') || (c >= '\u3400' && c <= '\u4DBF')
                    || (c >= '\uF900' && c <= '\uFAFF')) {
                return true;
            }
        }
        return false;
    }
}
