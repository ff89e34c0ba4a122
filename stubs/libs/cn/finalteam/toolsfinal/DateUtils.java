/*
 * Stand-in for finalteam toolsfinal's DateUtils: formats a date with a SimpleDateFormat pattern.
 */
package cn.finalteam.toolsfinal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
