/*
 * Callback pair through which LocationHelper reports either a location fix or a failure.
 */
package com.zenrelia.xqrcode.location;

import android.location.Location;

public interface LocationListener {
    void onLocation(Location location);

    void onError(Exception e);
}
