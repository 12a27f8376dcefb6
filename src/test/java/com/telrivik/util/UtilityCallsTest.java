/*
 * Robolectric tests for three helpers: DateUtil formatting and parsing, ImageUtils Base64 encoding
 * and path lookup, and the click guard in Check. The guard is driven by writing its static
 * lastClickTime field directly.
 */
package com.telrivik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;

import com.telrivik.utils.Check;
import com.telrivik.utils.img.ImageUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilityCallsTest {

    @Test
    public void dateUtilFormatsAndFallsBackToNow() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so the parsed minute-precision text below can
        // equal this instant exactly.
        calendar.clear();
        // Calendar months start at zero, so MARCH formats as 03.
        calendar.set(2025, Calendar.MARCH, 7, 9, 5);
        assertEquals("2025-03", DateUtil.calendarToDateTime(calendar, "yyyy-MM"));
        assertEquals("2025-03-07 09:05", DateUtil.dateToStr("yyyy-MM-dd HH:mm", calendar.getTime()));
        assertEquals("2025-03-07", DateUtil.DateToTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        assertEquals(calendar.getTime(), DateUtil.strToDate("yyyy-MM-dd HH:mm", "2025-03-07 09:05"));

        // Text that cannot be parsed yields the current time, so the result must fall between the
        // two clock readings.
        long before = System.currentTimeMillis();
        Date fallback = DateUtil.strToDate("yyyy-MM", "not a date");
        assertTrue(fallback.getTime() >= before && fallback.getTime() <= System.currentTimeMillis());
    }

    @Test
    public void imageUtilsEncodesFilesAndFindsPaths() throws Exception {
        File image = File.createTempFile("image", ".png");
        image.deleteOnExit();
        // Any bytes serve here; the expected value is simply Base64 of these same bytes.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3};
        Files.write(image.toPath(), bytes);
        assertEquals(Base64.encodeToString(bytes, Base64.NO_CLOSE), ImageUtils.imageToBase64(image.getPath()));
        // Both the empty path and a missing file give null rather than throwing.
        assertNull(ImageUtils.imageToBase64(""));
        assertNull(ImageUtils.imageToBase64(new File(image.getParent(), "missing.png").getPath()));

        // A file Uri maps to the file's own path.
        assertEquals(image.getPath(), ImageUtils.getRealFilePath(RuntimeEnvironment.getApplication(), Uri.fromFile(image)));
        // A Uri with no scheme comes back as the path string itself.
        assertEquals("/sdcard/a.png", ImageUtils.getRealFilePath(RuntimeEnvironment.getApplication(), Uri.parse("/sdcard/a.png")));
        assertNull(ImageUtils.getRealFilePath(RuntimeEnvironment.getApplication(), null));
    }

    @Test
    public void checkRefusesASecondClickWithinASecond() {
        // With the last click at zero, the first call counts as long after it and is allowed.
        ReflectionHelpers.setStaticField(Check.class, "lastClickTime", 0L);
        assertTrue(Check.isFastClick());
        // An immediate second call falls inside the one-second window and is refused.
        assertFalse(Check.isFastClick());
        // With the last click a full second ago, the call is allowed again.
        ReflectionHelpers.setStaticField(Check.class, "lastClickTime", System.currentTimeMillis() - 1000);
        assertTrue(Check.isFastClick());
    }
}
