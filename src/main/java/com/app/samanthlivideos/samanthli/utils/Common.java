/*
 * Static helpers for toasts, connectivity checks, soft-keyboard control, date formatting and
 * comparison, rounding numbers to strings, and deleting files. The helpers keep no shared state.
 * Each call builds its own Calendar or SimpleDateFormat, so results follow the device's current
 * clock, default locale and default time zone. isConnected and isInternetAvailable run the same
 * active-network test; only isConnected also shows a toast when offline.
 */
package com.app.samanthlivideos.samanthli.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Common
{

    /**
     * Shows msg as a short toast; msg must be non-null because equalsIgnoreCase is called on it.
     */
    public static void showToast(Context ctx, String msg) {
        if (!msg.equalsIgnoreCase("network error")) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isConnected(Context context) {

        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Connectivity counts only when an active network exists and reports itself both available
        // and connected; a null NetworkInfo means no active network.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isAvailable() && ni.isConnected()) {
            connected = true;

        } else {

            // Users get visible feedback here, unlike isInternetAvailable, which reports the same
            // state silently.
            showToast(context, "No internet connection");

        }
        return connected;

    }

    public static String getCurrentDate() {
        Calendar calender = Calendar.getInstance();
        // The pattern gives a two-digit day, an abbreviated month name in the default locale, and
        // a four-digit year, separated by hyphens.
        SimpleDateFormat currentDateFormat = new SimpleDateFormat(
                "dd-MMM-yyyy");
        return currentDateFormat.format(calender.getTime());
    }

    public static String getTimeStamp() {
        Calendar calender = Calendar.getInstance();
        // Despite the method name, this holds only the date in ISO-style year-month-day order,
        // with no time of day.
        SimpleDateFormat currentDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        return currentDateFormat.format(calender.getTime());
    }

    // helper function to check if date is today or later
    private boolean isFutureDate(final int year, final int month, final int day) {
        // Compares with Calendar fields directly, so month must be zero-based like Calendar.MONTH;
        // the current day itself counts as not past and yields true.
        Calendar calender = Calendar.getInstance();
        return !(year < calender.get(Calendar.YEAR) || year == calender.get(Calendar.YEAR)
                && (month < calender.get(Calendar.MONTH) || (month == calender
                .get(Calendar.MONTH) && day < calender.get(Calendar.DAY_OF_MONTH))));
    }

    public static String toTitleCase(String givenString) {

        // Each space-separated word must be non-empty, since charAt(0) throws on an empty word
        // such as one produced by two consecutive spaces.
        String[] arr = givenString.split(" ");
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < arr.length; i++) {
            sb.append(Character.toUpperCase(arr[i].charAt(0)))
                    .append(arr[i].substring(1)).append(" ");
        }
        // Every word gets a trailing space appended, so trim removes the one left after the last
        // word.
        return sb.toString().trim();
    }

    public static boolean isInternetAvailable(Context ctx) {

        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isAvailable() && ni.isConnected()) {
            connected = true;

        }
        return connected;

    }

    @SuppressLint("SimpleDateFormat") public static String getLastCollectionDate() {
        Calendar calender = Calendar.getInstance();
        Date date;
        // Steps back to the previous weekday: Monday goes back 72 hours and Sunday goes back 48
        // hours, both landing on Friday; any other day goes back 24 hours, so Saturday also yields
        // Friday.
        if (calender.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
            date = new Date(System.currentTimeMillis() - 72 * 60 * 60 * 1000);
        else if (calender.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            date = new Date(System.currentTimeMillis() - 48 * 60 * 60 * 1000);
        else
            date = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDateFormat = new SimpleDateFormat(
                "dd-MMM-yyyy");
        return currentDateFormat.format(date);

    }

    public static String getYesterdayDate() {
        // Subtracts a fixed 86,400,000 ms from now instead of a calendar day; 24 * 60 * 60 * 1000
        // still fits in an int.
        Date date = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDateFormat = new SimpleDateFormat(
                "dd-MMM-yyyy");
        return currentDateFormat.format(date);

    }

    public static void hideSoftKeyBoard(Activity context) {

        View view = context.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyBoard(Context context) {

        View view = ((Activity) context).getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns true when the chosen dd-MM-yyyy date is today or later, else false.
     */
    public static boolean checkDate(String chooseDate) {
        boolean result = false;
        Calendar calender = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDateFormat = new SimpleDateFormat(
                "dd-MM-yyyy");
        // Formatting today and parsing it back strips the time of day, so a chosen date equal to
        // today compares as not before it and returns true.
        String currentDate = currentDateFormat.format(calender.getTime());

        try {
            result = !currentDateFormat.parse(chooseDate).before(currentDateFormat.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String roundOffTo2DecPlaces(Float val) {
        // The default locale's decimal separator is used, so the output may contain a comma
        // instead of a dot.
        return String.format("%.2f", val);
    }

    public static String capitalize(String line) {
        // line must be non-empty; charAt(0) throws on an empty string.
        return Character.toUpperCase(line.charAt(0)) + line.substring(1);
    }

    public static String changeDateFormat(String oldDate) {
        String newDate = "";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        SimpleDateFormat newDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        // Converts year-month-day input to the day, abbreviated-month, year form; the finally
        // block returns whatever newDate holds, which stays empty when parsing fails.
        try {
            try {
                Date date = currentDateFormat.parse(oldDate);
                newDate = newDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } finally {
            return newDate;
        }
    }

    public static String changeMilisToDateFormat(long milis) {
        SimpleDateFormat newDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = new Date();
        date.setTime(milis);
        return newDateFormat.format(date);
    }

    public static String remainTime(String strRideDte, String time) {
        String remainingTime = "";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd hh:mm aa");
        Date mydate, dNow;
        try {
            mydate = ft.parse(strRideDte + " " + time);
            // Round-tripping now through the same pattern drops seconds and milliseconds, so diff
            // is a whole number of minutes.
            dNow = ft.parse(ft.format(new Date()));

            System.out.println("diff" + mydate + ", " + dNow);

            long diff = mydate.getTime() - dNow.getTime();

            // Each unit is taken from the same millisecond difference; for example, 93,780,000 ms
            // gives 1 day, 2 hours and 3 minutes, producing "1 Day, 2 Hr, 3 Min".
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            // Zero units are skipped; a comma separator is added only when earlier text exists,
            // and a difference of under a minute yields an empty string.
            if (diffDays != 0)
                remainingTime += diffDays + " Day";
            if (diffHours != 0) {
                if (remainingTime.trim().length() != 0)
                    remainingTime += ", ";
                remainingTime += diffHours + " Hr";
            }
            if (diffMinutes != 0) {
                if (remainingTime.trim().length() != 0)
                    remainingTime += ", ";
                remainingTime += diffMinutes + " Min";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return remainingTime;
    }

    public static String getBigDecimalValue(double value) {
        // new BigDecimal(double) takes the exact binary value, so half-even rounding to two places
        // acts on that value rather than the decimal literal; 2.5 becomes "2.50".
        BigDecimal bigDecimalValue = new BigDecimal(value).setScale(2,
                BigDecimal.ROUND_HALF_EVEN);
        return bigDecimalValue + "";
    }
    public static String getBigDecimalValue(long value, int round_value) {
        // A whole number gains trailing zeros up to round_value places; for example, 7 with scale
        // 2 becomes "7.00".
        BigDecimal bigDecimalValue = new BigDecimal(value).setScale(
                round_value, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimalValue + "";
    }
    public static boolean deleteFileFromStorage(String path) {

        boolean status = false;
        // Only a non-blank path is tried; a path to a file that does not exist returns false
        // without logging.
        if (path != null && !path.trim().equalsIgnoreCase("")) {
            File file = new File(path);
            if (file.exists()) {
                if (file.delete()) {
                    status = true;
                } else {
                    status = false;
                }

                if (status) {
                    Log.e("file deleted", file.getName());
                } else {
                    Log.e("File delete Error", "not deleted");
                }
            }
        } else {
            Log.e("File delete Error", "not a valid path");
            status = false;
        }
        return status;
    }
}
