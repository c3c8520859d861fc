/*
 * Checks LocationHelper when the app lacks location permission. With nothing saved, the listener
 * gets an error and no location. Once a fix is saved as JSON under last_gps_location, a fresh
 * request returns it.
 */
package com.zenrelia.xqrcode.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.location.Location;

import com.utility.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    private Location location;
    private Exception error;

    /**
     * The listener stores whatever arrives in fields, which the assertions then read.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocation(Location loc) {
            location = loc;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    };

    @Test
    public void withoutPermissionAnswersTheSavedFixOrAnError() {
        Context context = RuntimeEnvironment.getApplication();
        new LocationHelper(listener).requestLocation(context);
        assertNull(location);
        assertNotNull(error);

        SharedPreference.setString(context, "last_gps_location", "{\"LATITUDE\":48.85,\"LONGITUDE\":2.35}");
        new LocationHelper(listener).requestLocation(context);
        // Delta 0 demands the exact saved numbers back.
        assertEquals(48.85, location.getLatitude(), 0);
        assertEquals(2.35, location.getLongitude(), 0);
    }
}
