/*
 * Robolectric unit tests for the static helpers in Common, covering toasts, connectivity, date
 * strings, text casing, rounding, the soft keyboard and file deletion. Most date expectations come
 * from the live clock through daysFromToday, so they hold on any day the suite runs. Connectivity
 * and keyboard tests change shadowed system-service state and then check both return values and
 * toasts. Tests share only the application context and a temporary folder that is recreated for
 * every test.
 */
package com.app.samanthlivideos.samanthli.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class CommonTest
{

    /**
     * JUnit creates this directory before each test and deletes it afterwards, so the deletion
     * test works on a throwaway file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Moves the current date by the given number of days, where negative values go back, and
     * formats it with the default locale. For example, -1 with "dd-MMM-yyyy" gives yesterday's
     * date in the same form as "05-Mar-2024".
     */
    private static String daysFromToday(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    @Test
    public void showToastShowsTheMessage() {
        Common.showToast(context, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectivityFollowsTheActiveNetwork() {
        // Robolectric starts with an active network, so both checks pass and no toast is shown.
        assertTrue(Common.isInternetAvailable(context));
        assertTrue(Common.isConnected(context));
        assertEquals(0, ShadowToast.shownToastCount());

        // Clearing the active network simulates being offline. The toast count is checked between
        // the two calls because only isConnected shows a message.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertFalse(Common.isInternetAvailable(context));
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(Common.isConnected(context));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateStringsAreCountedFromToday() {
        assertEquals(daysFromToday(0, "dd-MMM-yyyy"), Common.getCurrentDate());
        assertEquals(daysFromToday(0, "yyyy-MM-dd"), Common.getTimeStamp());
        assertEquals(daysFromToday(-1, "dd-MMM-yyyy"), Common.getYesterdayDate());

        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Goes back to the previous weekday. Monday goes back 3 days and Sunday 2, both landing on
        // Friday, and every other day goes back 1.
        int back = day == Calendar.MONDAY ? 3 : day == Calendar.SUNDAY ? 2 : 1;
        assertEquals(daysFromToday(-back, "dd-MMM-yyyy"), Common.getLastCollectionDate());
    }

    @Test
    public void datesAreConverted() {
        assertEquals("05-Mar-2024", Common.changeDateFormat("2024-03-05"));
        // Unparseable input gives an empty string instead of an exception.
        assertEquals("", Common.changeDateFormat("not a date"));
        // Months are zero-based here, and 10:30 keeps the instant well inside 5 March.
        long milis = new GregorianCalendar(2024, Calendar.MARCH, 5, 10, 30).getTimeInMillis();
        assertEquals("05-Mar-2024", Common.changeMilisToDateFormat(milis));
    }

    @Test
    public void checkDateAcceptsTodayOrLater() {
        // Today counts as valid, so only a past date or an unparseable string is rejected.
        assertTrue(Common.checkDate(daysFromToday(0, "dd-MM-yyyy")));
        assertTrue(Common.checkDate(daysFromToday(1, "dd-MM-yyyy")));
        assertFalse(Common.checkDate(daysFromToday(-1, "dd-MM-yyyy")));
        assertFalse(Common.checkDate("not a date"));
    }

    @Test
    public void remainTimeGivesTheGapToTheTarget() {
        Calendar target = Calendar.getInstance();
        // 24*60 + 2*60 + 5 = 1565 minutes, which is 1 day, 2 hours and 5 minutes ahead.
        target.add(Calendar.MINUTE, 24 * 60 + 2 * 60 + 5);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(target.getTime());
        String time = new SimpleDateFormat("hh:mm aa").format(target.getTime());
        assertEquals("1 Day, 2 Hr, 5 Min", Common.remainTime(date, time));
        assertEquals("", Common.remainTime("not a date", time));
    }

    @Test
    public void textIsCased() {
        assertEquals("Hello Big World", Common.toTitleCase("hello big world"));
        assertEquals("Word", Common.capitalize("word"));
    }

    @Test
    public void valuesAreRounded() {
        assertEquals("3.14", Common.roundOffTo2DecPlaces(3.14159f));
        // The double 2.675 is stored slightly below 2.675, which is why 2.67 is expected.
        assertEquals("2.67", Common.getBigDecimalValue(2.675));
        // A whole number at scale 2 is padded with zeros.
        assertEquals("5.00", Common.getBigDecimalValue(5L, 2));
    }

    @Test
    public void softKeyboardFollowsTheFocusedView() {
        // setup() takes the activity through to resume. Focus is set through the shadow because
        // nothing else gives the view focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText view = new EditText(activity);
        activity.setContentView(view);
        shadowOf(activity).setCurrentFocus(view);
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        Common.showSoftKeyBoard(activity);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        Common.hideSoftKeyBoard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void deleteFileFromStorageDeletesOnlyAnExistingFile() throws Exception {
        File file = folder.newFile("clip.mp4");
        assertTrue(Common.deleteFileFromStorage(file.getPath()));
        assertFalse(file.exists());
        // Deleting a file that is already gone, or a blank path, returns false.
        assertFalse(Common.deleteFileFromStorage(file.getPath()));
        assertFalse(Common.deleteFileFromStorage(" "));
    }
}
