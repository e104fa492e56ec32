/* Replacement for the maker's library com.jereibaselibrary: date parsing and date differences. */
package com.jereibaselibrary.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JRDateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Parses text with the pattern (e.g. "yyyy-MM-dd"); null when text is empty or does not match.
     */
    public static Date string2Date(String text, String pattern) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from first to second (second - first): positive when second is later.
     */
    public static long subtractDate(Date first, Date second) {
        return (second.getTime() - first.getTime()) / DAY_MILLIS;
    }
}
