/*
 * Validates mobile numbers, landline numbers, email addresses, identity-card numbers and unified
 * social credit codes. Each trims its input and matches a pattern, and the identity card and the
 * credit code also recompute a check character from a weighted sum.
 */
package com.valdafen.sanyi.common.utils;

import java.util.regex.Pattern;

/**
 * 输入校验。
 * 注意两种返回含义：isMobileNum、isMobileOrNum、isEmail 在格式<b>不正确</b>时返回 true；
 * isIdCard、isIdCardor 在格式<b>正确</b>时返回 true。
 */
public class MsgVectionUtils {
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final Pattern ID_CARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";
    private static final String CREDIT_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * 手机号格式不正确时返回 true。
     */
    public static boolean isMobileNum(String mobile) {
        return mobile == null || !MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 座机号（可带区号和分机号）格式不正确时返回 true。
     */
    public static boolean isMobileOrNum(String phone) {
        return phone == null || !PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 电子邮件格式不正确时返回 true。
     */
    public static boolean isEmail(String email) {
        return email == null || !EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 身份证号（18 位含校验位，或 15 位旧号）正确时返回 true。
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String s = idCard.trim();
        // A 15-digit number is accepted on its pattern alone, with no check character.
        if (ID_CARD_15.matcher(s).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(s).matches()) {
            return false;
        }
        // The pattern makes the first 17 characters digits, so each s.charAt(i) - '0' is 0 to 9.
        // The weighted sum mod 11 indexes ID_CHECK: a remainder of 2 expects 'X', and a lower-case
        // 'x' also matches.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(s.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /**
     * 统一社会信用代码（18 位含校验位）正确时返回 true。
     */
    public static boolean isIdCardor(String code) {
        if (code == null) {
            return false;
        }
        String s = code.trim().toUpperCase();
        if (s.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 characters maps to its index in CREDIT_CHARS; the input was
            // upper-cased, so lower-case letters pass, and a character outside the table fails the
            // code.
            int v = CREDIT_CHARS.indexOf(s.charAt(i));
            if (v < 0) {
                return false;
            }
            sum += v * CREDIT_WEIGHTS[i];
        }
        // The outer % 31 maps a remainder of 0 to index 0 rather than 31, which lies past the
        // table's 31 characters; a remainder of 5 gives index 26.
        int check = (31 - sum % 31) % 31;
        return s.charAt(17) == CREDIT_CHARS.charAt(check);
    }
}
