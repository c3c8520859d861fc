/*
 * Gets one location fix and delivers it to a LocationListener, with a saved last fix as fallback.
 * requestLocation ignores calls while a request is running. Without location permission or with
 * GPS off, it answers at once from the fix saved in SharedPreference, or with an error if none is
 * saved. Otherwise it subscribes to high-accuracy updates through RxLocation, keeps the first one,
 * saves it and stops the updates. A 15-second Handler timeout runs alongside the subscription, and
 * the `locating` flag tells the result handlers and the timeout whether a request is still open.
 */
package com.zenrelia.xqrcode.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.utility.DebugLog;
import com.utility.RuntimePermissions;
import com.utility.SharedPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper {

    //State
    private volatile boolean locating = false;

    /**
     * The current update subscription; it is disposed after the first result, on error, on
     * timeout, or when a new request starts.
     */
    private Disposable locationDisposable;

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates it, so this
     * object must be constructed on a thread that has one, such as the main thread.
     */
    private Handler handler;

    private LocationListener listener;

    /**
     * Constructor
     *
     * @param listener Listen get location success or failure.
     */
    public LocationHelper(LocationListener listener) {
        this.listener = listener;
        handler = new Handler();
    }

    /**
     * Fetches user's current location
     */
    public void requestLocation(Context context) {
        // A second call made while a fix is pending returns without any callback; only the first
        // caller's listener hears the result.
        if (locating) {
            return;
        }
        DebugLog.logd("");
        // GPS is only checked once permission is granted, so a missing permission alone leads to
        // the fallback branch.
        boolean locationPermissionGranted = RuntimePermissions.checkAccessLocationPermission(context);
        boolean gpsSettingEnabled = locationPermissionGranted && AppUtils.isGpsEnabled(context);
        if (!locationPermissionGranted || !gpsSettingEnabled) {
            // This path answers synchronously and sets no flag or timeout, so an immediate further
            // call is not blocked.
            Location loc = loadLastLocation(context);
            if (loc != null) {
                if (listener != null) {
                    listener.onLocation(loc);
                }
            } else {
                if (listener != null) {
                    listener.onError(new NullPointerException("Detect location failed"));
                }
            }
            return;
        }
        // The timeout is posted before the subscription, so it covers the whole wait for the first
        // update.
        startTimeout();
        locating = true;
        RxLocation rxLocation = new RxLocation(context);
        rxLocation.setDefaultTimeout(15L, TimeUnit.SECONDS);
        // Updates are asked for every 5 seconds, but only the first emission is used before the
        // subscription is disposed.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5 * 1000);
        // Drops any earlier subscription so two update streams never report to the listener.
        if (locationDisposable != null) {
            locationDisposable.dispose();
            locationDisposable = null;
        }
        locationDisposable = rxLocation.location()
                .updates(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    if (location != null) {
                        locating = false;
                        saveLastLocation(context, location);
                        if (listener != null) {
                            listener.onLocation(location);
                        }
                    } else {
                        locating = false;
                        if (listener != null) {
                            listener.onError(new NullPointerException("Detect location failed"));
                        }
                    }
                    // Disposing here stops further updates after the first one. The timeout is
                    // cancelled only on this path; on the error path it stays queued, but since
                    // `locating` is already false when it fires, it does nothing.
                    locationDisposable.dispose();
                    handler.removeCallbacks(timeoutRunnable);
                }, error -> {
                    // The original error is passed on only as the message of an
                    // IllegalStateException.
                    locationDisposable.dispose();
                    locating = false;
                    if (listener != null) {
                        listener.onError(new IllegalStateException(error.getMessage()));
                    }
                });
    }

    /**
     * Removing before posting keeps at most one pending timeout, so repeated starts restart the
     * 15000 ms window instead of adding more.
     */
    private void startTimeout() {
        if (handler == null) {
            handler = new Handler();
        }
        DebugLog.logd("Start timeout");
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 15000);
    }

    /**
     * Timeout runnable.
     */
    private Runnable timeoutRunnable = () -> {
        DebugLog.logd("End timeout");
        DebugLog.logd("Disposable: " + locationDisposable.isDisposed());
        // Acts only while a request is still open: it stops the updates, clears the flag and
        // reports an error with an empty message.
        if (locating && locationDisposable != null) {
            locationDisposable.dispose();
            locating = false;
            if (listener != null) {
                listener.onError(new NullPointerException(""));
            }
        }
    };

    /**
     * Load last get success location.
     */
    private Location loadLastLocation(Context context) {
        // The default empty string means no fix has been saved yet, which leads to a null return.
        String json = SharedPreference.getString(context, "last_gps_location", "");
        if (!json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                double lat = jsonObject.getDouble("LATITUDE");
                double lng = jsonObject.getDouble("LONGITUDE");

                // Only latitude and longitude are restored; the provider is empty and other fields
                // keep their defaults.
                Location loc = new Location("");
                loc.setLatitude(lat);
                loc.setLongitude(lng);
                return loc;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Save user location to local storage
     */
    private void saveLastLocation(Context context, Location location) {
        // Stores only latitude and longitude, for example {"LATITUDE":10.5,"LONGITUDE":106.7},
        // under the key that loadLastLocation reads.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("LATITUDE", location.getLatitude());
            jsonObject.put("LONGITUDE", location.getLongitude());
            SharedPreference.setString(context, "last_gps_location", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
