// Stand-in for Google Maps' GoogleMap: maps are a renderer, not rebuilt here. It keeps its camera
// and draws nothing, markers included; a tap on its MapView becomes a map click at the tapped
// point of a Web Mercator map around the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2;
    private OnMapClickListener mapClickListener;

    public void setMapType(int type) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void clear() {
    }

    public void addMarker(MarkerOptions options) {
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /** A tap dx, dy pixels from the map's centre. */
    void tap(float dx, float dy) {
        double world = 256 * Math.pow(2, cameraZoom);
        double x = (cameraTarget.longitude + 180) / 360 * world + dx;
        double sin = Math.sin(Math.toRadians(cameraTarget.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + dy;
        double longitude = x / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        if (mapClickListener != null) {
            mapClickListener.onMapClick(new LatLng(latitude, longitude));
        }
    }
}
