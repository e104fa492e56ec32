/*
 * Converts date-time text: it gives the current time, strips the time from a date, and converts
 * both ways between "yyyy-MM-dd HH:mm" and a Chinese display form. Each conversion builds its own
 * SimpleDateFormat with Locale.CHINA and returns input it cannot parse unchanged.
 */
package com.valdafen.sanyi.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间文字的格式转换。
 */
public class TimeUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss。
     */
    public static String getNow() {
        // A new SimpleDateFormat is made per call because its instances are not thread-safe, so
        // none is shared.
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * 去掉日期时间中的时间部分："2016-08-20 09:05:00" → "2016-08-20"；null 返回 ""。
     */
    public static String removeTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String s = dateTime.trim();
        int space = s.indexOf(' ');
        // Splits at the first space only; text with no space comes back trimmed but otherwise
        // whole.
        return space < 0 ? s : s.substring(0, space);
    }

    /**
     * "yyyy-MM-dd HH:mm[:ss]" → 显示用的 "2016年8月20日 9:5"（日期与时间之间一个空格）。
     * 不能解析时原样返回。
     */
    public static String timeTOtimeStr(String time) {
        Date date = parse(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            // Input without seconds fails the first pattern, so it is tried again with a pattern
            // that has no seconds.
            date = parse(time, "yyyy-MM-dd HH:mm");
        }
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat("yyyy年M月d日 H:m", Locale.CHINA).format(date);
    }

    /**
     * 显示用的 "2016年8月20日 9:5" → "2016-08-20 09:05"。不能解析时原样返回。
     */
    public static String timeStrTOtime(String timeStr) {
        Date date = parse(timeStr, "yyyy年M月d日 H:m");
        if (date == null) {
            return timeStr;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
