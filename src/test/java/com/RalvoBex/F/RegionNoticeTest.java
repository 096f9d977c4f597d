/*
 * Tests RegionNotice against a Robolectric application context: decodeBase64 must return the UTF-8
 * text of unpadded Base64 and reject malformed input, and showNoticeOnce must show nothing on its
 * first two calls, then a long toast whose text depends on the default locale's country.
 */
package com.RalvoBex.F;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegionNoticeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decodesBase64AndRejectsMalformedText() {
        String text = "Привет";
        // Encoding without padding checks that decodeBase64 accepts input with no trailing '='
        // characters.
        String encoded = Base64.getEncoder().withoutPadding()
                .encodeToString(text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, RegionNotice.decodeBase64(encoded));
        // A single Base64 character carries only 6 bits, too few for one byte, so decoding must
        // fail.
        assertThrows(IllegalArgumentException.class, () -> RegionNotice.decodeBase64("A"));
    }

    @Test
    public void showsLongNoticeFromThirdCallOn() {
        RegionNotice.showNoticeOnce(context);
        RegionNotice.showNoticeOnce(context);
        assertNull(ShadowToast.getLatestToast());
        RegionNotice.showNoticeOnce(context);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void textFollowsLocaleCountry() {
        // Two warm-up calls make each later noticeIn call the third or beyond, so a toast exists
        // to read.
        RegionNotice.showNoticeOnce(context);
        RegionNotice.showNoticeOnce(context);
        String ru = noticeIn(new Locale("ru", "RU"));
        // Russian in Russia and Ukrainian in Ukraine must yield the same text, while the US locale
        // must not.
        assertEquals(ru, noticeIn(new Locale("uk", "UA")));
        assertNotEquals(ru, noticeIn(Locale.US));
    }

    /**
     * Switches the JVM default locale before the call, so the notice text is chosen from that
     * locale.
     */
    private String noticeIn(Locale locale) {
        Locale.setDefault(locale);
        RegionNotice.showNoticeOnce(context);
        return ShadowToast.getTextOfLatestToast();
    }
}
