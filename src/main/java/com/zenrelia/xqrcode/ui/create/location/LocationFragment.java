/*
 * Builds the screen for creating or editing a location QR code, where the user picks coordinates
 * by typing them, tapping the map, or using the device's position. showLocation keeps the latitude
 * and longitude fields and the single map marker in step, and every coordinate source goes through
 * it. A location given through setEntity marks edit mode; fillFields shows it, and onMapReady
 * draws its marker once the map loads. Each onResume asks for location permission through
 * RxPermissions, may offer the GPS settings screen once, and then asks LocationHelper for a fix.
 * Save sends the three raw field strings to the presenter, and onQREncodeReady either updates the
 * edited code or opens the new one before closing the screen.
 */
package com.zenrelia.xqrcode.ui.create.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.location.LocationHelper;
import com.zenrelia.xqrcode.location.LocationListener;
import com.zenrelia.xqrcode.utils.PermissionManager;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.data.models.qr.QRLocation;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment;
import com.zenrelia.xqrcode.ui.create.CreateCallback;
import com.zenrelia.xqrcode.ui.create.QRCreatePresenter;
import com.zenrelia.xqrcode.ui.custom.CustomMapView;
import com.zenrelia.xqrcode.ui.edit.EditCreatedQRActivity;
import com.zenrelia.xqrcode.ui.main.MainActivity;
import com.utility.DebugLog;

public class LocationFragment extends BaseCreateFragment implements GoogleMap.OnMapClickListener,
        GoogleMap.OnMyLocationButtonClickListener, OnMapReadyCallback, CreateCallback {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.map_view_location)
    CustomMapView mapViewLocation;
    @BindView(R.id.et_latitude_location)
    AutoCompleteTextView etLatitude;
    @BindView(R.id.et_longitude_location)
    AutoCompleteTextView etLongitude;
    @BindView(R.id.et_query_location)
    AutoCompleteTextView etQueryLocation;
    @BindView(R.id.iv_save_qr_code)
    ImageView ivSaveQREncode;

    /**
     * Null until onMapReady runs, because the map loads asynchronously; fillFields checks for null
     * and showLocation swallows the resulting exception.
     */
    private GoogleMap map;
    private QRCreatePresenter presenter;
    private Context context;
    /**
     * Non-null only in edit mode; onQREncodeReady uses it to choose between updating the code and
     * opening a new one.
     */
    private QRLocation qrLocation;
    private LocationHelper locationHelper;

    /**
     * Latest fix from LocationHelper, which the my-location button moves the marker to.
     */
    private Location lastLocation;
    /**
     * Set once the GPS dialog has been shown or permission was denied, so later resumes stop
     * prompting.
     */
    private boolean gpsDialogShown = false;

    /**
     * A fix fills the form only while both coordinate fields are blank, so it never overwrites
     * typed input or an edited entity's coordinates.
     */
    private LocationListener locationCallback = new LocationListener() {
        @Override
        public void onLocation(Location location) {
            lastLocation = location;

            if (location != null &&
                    etLatitude.getText().toString().trim().isEmpty() &&
                    etLongitude.getText().toString().trim().isEmpty()) {
                showLocation(location.getLatitude(), location.getLongitude());
            }
        }

        @Override
        public void onError(Exception e) {
            DebugLog.loge(e);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_location, container, false);
        ButterKnife.bind(this, view);

        // init global var
        context = getBaseActivity();
        // Attached here and detached in onDestroy.
        presenter = new QRCreatePresenter(context);
        presenter.attachView(this);
        locationHelper = new LocationHelper(locationCallback);

        // initMap runs before fillFields, but the map arrives later, so fillFields usually only
        // fills the text and onMapReady draws the marker.
        initMap();

        fillFields();

        return view;
    }

    public void fillFields() {
        if (qrLocation != null) {
            String query = qrLocation.getQuery();

            // Drops a leading "q=", so "q=Paris" is shown as "Paris".
            if (query != null && query.startsWith("q="))
                query = query.substring(2);

            etLatitude.setText(String.valueOf(qrLocation.getLatitude()));
            etLongitude.setText(String.valueOf(qrLocation.getLongitude()));
            etQueryLocation.setText(query);

            // Posted so it runs after the text is laid out; it puts the cursor at the end of the
            // latitude, for example at position 5 for "48.85".
            etLatitude.post(() -> {
                etLatitude.setSelection(String.valueOf(qrLocation.getLatitude()).length());
            });

            if (map != null)
                showLocation(qrLocation.getLatitude(), qrLocation.getLongitude());
        }
    }

    private void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lbl_gps_settings);
        builder.setMessage(R.string.lbl_message_gps_settings);
        builder.setPositiveButton(R.string.lbl_settings, (dialog, which) -> {
            dialog.dismiss();
            // On return from settings, onResume runs checkLocationPermission again, and it
            // requests a fix if GPS is now on.
            startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 115);
        });

        builder.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        // Not cancelable, so only the two buttons close it.
        builder.setCancelable(false);
        builder.show();
    }

    private void initMap() {
        // The MapView only works if lifecycle calls are forwarded to it; here onCreate, onResume,
        // onLowMemory and onDestroy are passed on. The activity's intent extras serve as its state
        // bundle.
        mapViewLocation.onCreate(getBaseActivity().getIntent().getExtras());
        mapViewLocation.onResume();

        try {
            // An initialization failure is printed and ignored, and getMapAsync is still called.
            MapsInitializer.initialize(getBaseActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mapViewLocation.getMapAsync(this);
    }

    @Override
    public void setEntity(QRCodeEntity qrCodeEntity) {
        super.setEntity(qrCodeEntity);

        // Adopts the location only from entities of type "QR_LOCATION" that carry one; otherwise
        // the previous value is kept, which is null for a new code.
        if (qrCodeEntity != null &&
                qrCodeEntity.getType().equals("QR_LOCATION") &&
                qrCodeEntity.getQrLocation() != null) {
            this.qrLocation = qrCodeEntity.getQrLocation();
        }
    }

    @Override
    public void clearErrors() {
        etLatitude.setError(null);
        etLongitude.setError(null);
        etQueryLocation.setError(null);

        super.clearErrors();
    }

    @OnClick(R.id.iv_save_qr_code)
    void createQREncodeLocation() {
        String latitude = etLatitude.getText().toString();
        String longitude = etLongitude.getText().toString();
        String query = etQueryLocation.getText().toString();

        // Values are passed exactly as typed, with no parsing here.
        presenter.createQRLocation(latitude, longitude, query);
    }

    @OnClick(R.id.view_back_create)
    void backLocationCreate() {
        // context is the hosting activity: the edit activity closes the create screen, while the
        // main activity pops the back stack of its current fragment's children.
        if (context instanceof EditCreatedQRActivity) {
            closeCreateScreen();
        } else if (context instanceof MainActivity) {
            ((MainActivity) getContext()).getCurrentFragment().getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void showInputError(String fieldName) {
        // Keys must match the field names sent to this callback; unknown names fall through and
        // show nothing.
        switch (fieldName) {
            case "LATITUDE_LOCATON":
                etLatitude.requestFocus();
                etLatitude.setError(getString(R.string.error_input_latitude));
                break;
            case "LONGITUDE_LOCATON":
                etLongitude.requestFocus();
                etLongitude.setError(getString(R.string.error_input_longitude));
                break;
            case "QUERY_LOCATON":
                etQueryLocation.requestFocus();
                etQueryLocation.setError(getString(R.string.error_input_query));
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void checkLocationPermission() {
        // once denied or the GPS dialog was shown, ask again only if permission is already granted
        if (PermissionManager.getInstance().hasLocationPermission(context) || !gpsDialogShown) {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(granted -> {
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        if (granted) {
                            if (!AppUtils.isGpsEnabled(context)) {
                                if (!gpsDialogShown) {
                                    showGpsDialog();
                                    gpsDialogShown = true;
                                }
                            } else {
                                locationHelper.requestLocation(context);

                                if (map != null && PermissionManager.getInstance().hasLocationPermission(context))
                                    map.setMyLocationEnabled(true);
                            }
                        } else {
                            // A denial sets the same flag, so the request is not repeated on each
                            // resume.
                            gpsDialogShown = true;
                        }
                    }, error -> {
                        DebugLog.loge(error.getMessage());
                    });
        }
    }

    @Override
    public void onQREncodeReady(QREncode qrEncode) {
        if (qrLocation != null) {
            updateQRCode(qrEncode);
        } else {
            AppUtils.openCreatedQRCode(context, qrEncode);
        }

        closeCreateScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that changes made in the system settings are picked up.
        checkLocationPermission();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewLocation.onLowMemory();
    }

    @Override
    public void onDestroy() {
        mapViewLocation.onDestroy();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.map = googleMap;
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.setOnMapClickListener(this);
            map.setOnMyLocationButtonClickListener(this);

            // The my-location layer requires location permission, so it is enabled only when
            // permission is held.
            if (PermissionManager.getInstance().hasLocationPermission(context)) {
                map.setMyLocationEnabled(true);
            }

            mapViewLocation.onResume();

            if (qrLocation != null) {
                showLocation(qrLocation.getLatitude(), qrLocation.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears errors, writes both fields, then redraws a single marker at zoom 12. If adding the
     * marker or moving the camera throws, it falls back to animating to zoom 8. If the map is
     * still null, the exception from map.clear is swallowed and only the fields change.
     */
    public void showLocation(double dLatitude, double dLongitude) {
        clearErrors();
        etLatitude.setText(String.valueOf(dLatitude));
        etLongitude.setText(String.valueOf(dLongitude));

        try {
            // Removes the previous marker so only one is ever shown.
            map.clear();
            LatLng latLng = new LatLng(dLatitude, dLongitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));
            try {
                map.addMarker(markerOptions);

                map.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(latLng, 12));

                map.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(latLng, 12));
            } catch (Exception e1) {
                map.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(latLng, 8));
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        showLocation(latLng.latitude, latLng.longitude);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning true consumes the click so the map does not recenter on its own; returning
        // false after drawing the marker lets the map also move to the user's position.
        if (lastLocation == null) {
            return true;
        }

        showLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
        return false;
    }
}
