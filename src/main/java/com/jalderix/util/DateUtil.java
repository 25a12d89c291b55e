package com.jalderix.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date times as text in the pattern yyyy-MM-dd HH:mm:ss.
 */
public class DateUtil {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String formatLocalDateTimeToString(LocalDateTime dateTime) {
        return dateTime.format(FORMAT);
    }

    public static LocalDateTime formatDateStrToLocalDateTime(String dateStr) {
        return LocalDateTime.parse(dateStr, FORMAT);
    }

    /**
     * 0 before start, 1 from start to end, 2 after end.
     */
    public static int dateStatus(String start, String end) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(formatDateStrToLocalDateTime(start)) ? 0 : now.isAfter(formatDateStrToLocalDateTime(end)) ? 2 : 1;
    }
}
