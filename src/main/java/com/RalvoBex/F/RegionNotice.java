package com.RalvoBex.F;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class RegionNotice {


    public static String decodeBase64(String encoded) {
        // Decoding throws IllegalArgumentException on malformed Base64; the bytes become a String
        // in the platform default charset.
        byte[] data = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
        return new String(data);
    }

    // The first call sets the first flag, the second call sets the second flag,
    // and every call after that shows the notice.
    public static void showNoticeOnce(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("check", Context.MODE_PRIVATE);
        if (prefs.getBoolean("checke_mYhYGwgApJOhWhDhmpTrUgkmiQuZdMBJWQPRHntIQKcxdCO1", false)) {
            // Both flags live in the same "check" file; clearing it restarts the
            // two-call countdown.
            if (prefs.getBoolean("checke_mYhYGwgApJOhWhDhmpTrUgkmiQuZdMBJWQPRHntIQKcxdCO2", false)) {

                String encoded;

                if (!isRuOrUaLocale()) {
                    encoded = "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ";
                } else
                    encoded = "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg";

                Toast.makeText(context, decodeBase64(encoded), Toast.LENGTH_LONG).show();
            } else {
                // apply() updates memory at once and writes to disk later, so the next call
                // already sees the flag.
                prefs.edit()
                        .putBoolean("checke_mYhYGwgApJOhWhDhmpTrUgkmiQuZdMBJWQPRHntIQKcxdCO2", true)
                        .apply();
            }
        } else {
            prefs.edit()
                    .putBoolean("checke_mYhYGwgApJOhWhDhmpTrUgkmiQuZdMBJWQPRHntIQKcxdCO1", true)
                    .apply();
        }
    }

    private static boolean isRuOrUaLocale() {
        String country = Locale.getDefault().getCountry();
        // Country codes are usually upper case, hence equalsIgnoreCase; an empty country gives
        // false.
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
