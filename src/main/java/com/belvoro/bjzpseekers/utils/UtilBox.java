/*
 * Static helpers used across screens: a network-failure toast, one shared progress dialog,
 * screen-height checks, count formatting, input checks, view sizing, keyboard hiding, price input
 * filtering, tab indicator margins and dialing. The only mutable state is progressDialog.
 * showDialog dismisses the old dialog before replacing it, and dismissDialog clears it, so at most
 * one dialog made here is showing.
 */
package com.belvoro.bjzpseekers.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具：网络错误提示、加载框、校验、尺寸与键盘等。
 */
public class UtilBox {

    /**
     * Shared formatter for year-month-day with 24-hour hours and minutes.
     */
    public static SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Holds the dialog from the last showDialog until dismissDialog sets it to null.
     */
    private static ProgressDialog progressDialog;

    /**
     * 网络请求失败提示
     */
    public static void TER(Context context) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示全局唯一的加载框
     */
    public static void showDialog(Context context, String msg) {
        // Dismisses any earlier dialog first, so it isn't left on screen with no reference once
        // the field is overwritten.
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        // Only outside touches are turned off; the back key can still cancel the dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    // dismiss can throw IllegalArgumentException once the window's page is gone;
                    // the exception is swallowed so the field below is still cleared.
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所在页面已关闭
                }
            }
            // The field is cleared even when the dialog was not showing, so the next showDialog
            // starts fresh.
            progressDialog = null;
        }
    }

    public static void Log(String msg) {
        Log.i("UtilBox", msg);
    }

    /**
     * rowCount 行、每行高 dimenId 的列表是否还留有屏幕空余
     */
    public static boolean SurplusHeight(Context context, int dimenId, int rowCount) {
        // getDimension returns pixels, matching heightPixels. For example, 10 rows of 48px on a
        // 1920px screen give 480 < 1920, so true.
        return rowCount * context.getResources().getDimension(dimenId) < screenHeight(context);
    }

    /**
     * 内容高 contentHeight 加 extra 后是否还留有屏幕空余
     */
    public static boolean SurplusHeight2(Context context, int contentHeight, int extra) {
        // The comparison is strict, so content exactly as tall as the screen gives false.
        return contentHeight + extra < screenHeight(context);
    }

    private static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 点赞、浏览数：过万显示为“x.x万”
     */
    public static String moneyFormat(String num) {
        // Null or empty input shows as "0".
        if (num == null || num.length() == 0) {
            return "0";
        }
        try {
            double value = Double.parseDouble(num);
            if (value >= 10000) {
                // "12345" gives 1.2345, shown as "1.2万". %.1f rounds, so "19999" gives "2.0万".
                return String.format("%.1f万", value / 10000);
            }
            // Values below 10000, and text that is not a number, come back unchanged, e.g.
            // "9999.0" stays "9999.0".
            return num;
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits that start with 1 and have 3 to 9 as the second digit; spaces
        // or a country prefix fail.
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 身份证号校验：15 或 18 位，出生日期有效，18 位时校验码正确
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        // Only 15 digits, or 17 digits followed by a digit or an uppercase X, pass; a lowercase x
        // fails.
        if (idCard == null || !idCard.matches("^(\\d{15}|\\d{17}[\\dX])$")) {
            return false;
        }
        // For 18 characters, the birth date is characters 6 to 13 as yyyyMMdd. For 15 digits, it
        // is characters 6 to 11 as yyMMdd with "19" put in front.
        String birthday = idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects out-of-range fields instead of rolling them over.
        format.setLenient(false);
        // 不存在的日期（如 13 月）解析为 null，按号码错误处理
        Date date = format.parse(birthday, new ParsePosition(0));
        // Formatting the date back and comparing it with the text rejects partial or altered
        // parses. Birth dates after now are also rejected.
        if (date == null || date.after(new Date()) || !format.format(date).equals(birthday)) {
            return false;
        }
        if (idCard.length() == 15) {
            // A 15-digit number has no check character, so the date check is all that applies.
            return true;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String codes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight. The sum mod 11 picks the
            // expected last character from codes, e.g. a sum of 24 gives index 2, which is 'X'.
            sum += (idCard.charAt(i) - '0') * weight[i];
        }
        return codes.charAt(sum % 11) == idCard.charAt(17);
    }

    /**
     * 链接的文件后缀，如 ".pdf"
     */
    public static String getLaseName(String url) {
        if (url == null || url.lastIndexOf(".") <= url.lastIndexOf("/")) {
            return "";
        }
        return url.substring(url.lastIndexOf("."));
    }

    public static void showInfo(WebView webView, String html) {
        // Renders the HTML string as UTF-8 text/html, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view when nothing has focus, so there is still a window
            // token to pass.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hintKeyboard(Activity activity) {
        // Same effect as hideSoftInputFromWindow.
        hideSoftInputFromWindow(activity);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWindowWeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, since this writes into the existing params
        // object.
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 宽高相等，取（屏宽 - margin）* ratio
     */
    public static void setViewWidthHeight(Context context, View view, int margin, float ratio) {
        // For example, width 1080, margin 60 and ratio 0.5 give 510px for both sides; the cast
        // drops any fraction.
        int size = (int) ((context.getResources().getDisplayMetrics().widthPixels - margin) * ratio);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * 金额输入：整数部分至多 length 位，小数至多两位
     */
    public static void setPricePoint(final int length, EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would be after the edit by putting source in place of
                // dest's dstart to dend span.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                if (result.matches("^\\d{0," + length + "}(\\.\\d{0,2})?$")) {
                    // Returning null accepts the edit unchanged.
                    return null;
                }
                // Returning the span being replaced keeps the old text, so the edit is rejected.
                // With length 4, "1234.5" is accepted and "12345" or "1.234" are refused; an empty
                // result matches, so clearing is allowed.
                return dest.subSequence(dstart, dend);
            }
        }});
    }

    /**
     * 设置 TabLayout 下划线左右边距（dp）
     */
    public static void setTabLayoutIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The cast expects the TabLayout's first child to be the LinearLayout that holds the tab
        // views.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            // Zero width with weight 1 makes the tabs share the width equally, and the margins
            // then narrow each one, e.g. 10dp at density 3 gives 30px on that side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
