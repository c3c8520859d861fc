// Stand-in for Google Maps' MapsInitializer: maps are a renderer, not rebuilt here; nothing to set up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    public static int initialize(Context context) {
        return 0;
    }
}
