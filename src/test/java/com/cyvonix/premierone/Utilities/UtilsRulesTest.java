package com.cyvonix.premierone.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyvonix.premierone.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/** The rules the app's callers rest on in Utils (dates, ticket prefix, export limit, Base64) and LocaleHelper. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    private final Locale startLocale = Locale.getDefault();

    /**
     * Undo each test's language change so the next one starts in English with no saved code.
     */
    @After
    public void restoreLocale() {
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "en");
        Locale.setDefault(startLocale);
        MdlField.CODE_LANGUANGE = null;
    }

    @Test
    public void datesConvertBetweenPickerServerAndScreen() {
        // Fragment pickers write d-M-yyyy, SolveComplaintActivity's formatter dd-MM-yyyy
        assertEquals("2024-03-05", Utils.setDateIndoToDateEnglish("5-3-2024"));
        // Zero-padded days and months parse the same as unpadded ones.
        assertEquals("2024-03-05", Utils.setDateIndoToDateEnglish("05-03-2024"));
        assertEquals("2024-12-31", Utils.setDateIndoToDateEnglish("31-12-2024"));
        // Server datetimes shown in the lists, shipment stuff date and reminder month
        assertEquals("05-03-2024", Utils.setDateTimeEnglishToDateIndo("2024-03-05 14:22:01"));
        assertEquals("2024-03-05", Utils.setDatetimeToDate("2024-03-05 14:22:01"));
        assertEquals("03", Utils.setDatetimeToMonth("2024-03-05 14:22:01"));
        // JSONShipment shows a reminder when the stored date's yyyyMM equals today's
        assertEquals("202403", Utils.setDatetimeEnglishToYearMonthNoSpacing("2024-03-05"));
        // Both clocks must give an English date whose yyyyMM is this month.
        assertEquals(Utils.getYearMonthNoSpacing(), Utils.setDatetimeEnglishToYearMonthNoSpacing(Utils.getDateNowEnglish()));
        assertEquals(Utils.getYearMonthNoSpacing(), Utils.setDatetimeEnglishToYearMonthNoSpacing(Utils.getDateTime()));
    }

    @Test
    public void ticketDatePrefixIsDayThenMonth() {
        Calendar today = Calendar.getInstance();
        String date = Utils.getDateNoSpacing();
        // TC/TG/SH ids take substring(0,2) as the day and substring(2,4) as the month
        assertEquals(String.format(Locale.US, "%02d", today.get(Calendar.DAY_OF_MONTH)), date.substring(0, 2));
        assertEquals(String.format(Locale.US, "%02d", today.get(Calendar.MONTH) + 1), date.substring(2, 4));
    }

    @Test
    public void exportAllowsThreeMonthsAndRefusesLonger() {
        // Callers refuse the export when selisihDateTime(from, through) > 3 ("not longer than 90 days")
        assertTrue(months("1-1-2024", "1-4-2024") <= 3);
        // One day past the same date three months on already counts as more than 3.
        assertTrue(months("1-1-2024", "2-4-2024") > 3);
        assertTrue(months("1-1-2024", "30-4-2024") > 3);
        assertTrue(months("15-11-2023", "15-2-2024") <= 3);
        assertTrue(months("15-11-2023", "16-2-2024") > 3);
        // From the 31st, the 30th three months on still counts as 3; the 1st after it does not.
        assertTrue(months("31-1-2024", "30-4-2024") <= 3);
        assertTrue(months("31-1-2024", "1-5-2024") > 3);
        // A one-day period, from and through equal, is allowed.
        assertTrue(months("5-3-2024", "5-3-2024") <= 3);
    }

    /**
     * Takes picker-style d-M-yyyy dates and measures them in server form, as callers pass them.
     */
    private static long months(String from, String through) {
        return Utils.selisihDateTime(Utils.setDateIndoToDateEnglish(from), Utils.setDateIndoToDateEnglish(through));
    }

    @Test
    public void base64RoundTripAndNoRowsReply() {
        String sql = "SELECT * FROM shipment WHERE p.do like '%é?>~%' and a.verify='SENDED';";
        String encoded = Utils.encryptBase64(sql);
        // The pattern has no newline, so the encoding must come out unwrapped.
        assertTrue(encoded, encoded.matches("[A-Za-z0-9+/=]+"));
        assertEquals(sql, Utils.decryptBase64(encoded));
        // The server's "no rows" reply, and a line-wrapped body, decode as the callers expect
        assertEquals("null", Utils.decryptBase64("bnVsbA=="));
        // Doubling the SQL makes the body longer than 57 bytes, so Base64.DEFAULT wraps it at 76
        // characters and the decoder must skip the newlines.
        assertEquals("[{\"a\":\"" + sql + sql + "\"}]",
                Utils.decryptBase64(android.util.Base64.encodeToString(("[{\"a\":\"" + sql + sql + "\"}]").getBytes(), android.util.Base64.DEFAULT)));
        // A failed download (null) stays null for the callers' null checks
        assertNull(Utils.decryptBase64(null));
    }

    @Test
    public void localeSwitchesToIndonesianResourcesAndBack() {
        Context app = RuntimeEnvironment.getApplication();
        Context in = LocaleHelper.setLocale(app, "in");
        assertEquals("Periode tidak boleh lebih dari 90 hari", in.getString(R.string.dateperiode90days));
        // ComplaintFragment compares the FilterList labels with MdlField's Indonesian names
        String[] filters = in.getResources().getStringArray(R.array.FilterList);
        assertEquals(MdlField.TASKSEDANGPROSES, filters[2]);
        // The caller's own resources follow too (fragments read getActivity().getResources())
        assertEquals(MdlField.TASKSEDANGPROSES, app.getResources().getStringArray(R.array.FilterList)[2]);
        // An empty code keeps the current language; onAttach uses the saved code
        assertSame(app, LocaleHelper.setLocale(app, ""));
        MdlField.CODE_LANGUANGE = "en";
        Context en = LocaleHelper.onAttach(app);
        assertEquals(MdlField.TASKPROGRESS, en.getResources().getStringArray(R.array.FilterList)[2]);
        assertEquals("The period may not be longer than 90 days", en.getString(R.string.dateperiode90days));
    }
}
