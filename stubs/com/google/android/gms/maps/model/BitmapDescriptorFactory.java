// Stand-in for Google Maps' BitmapDescriptorFactory: maps are a renderer, not rebuilt here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
