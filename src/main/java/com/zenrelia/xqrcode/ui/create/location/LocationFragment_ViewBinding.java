/*
 * Binds LocationFragment's views in the ButterKnife pattern: the constructor finds each required
 * view by id, stores it in the fragment's fields, and sets debounced click handlers that call the
 * save and back methods. It keeps references to the two clickable views so unbind can remove their
 * listeners after nulling the fragment fields.
 */
package com.zenrelia.xqrcode.ui.create.location;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.custom.CustomMapView;

public class LocationFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, so a second unbind call throws.
     */
    private LocationFragment target;

    private View viewSaveQrCode;
    private View viewBackCreate;

    public LocationFragment_ViewBinding(final LocationFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or has the wrong type; the quoted text names the field in
        // that error.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.mapViewLocation = Utils.findRequiredViewAsType(source, R.id.map_view_location, "field 'mapViewLocation'", CustomMapView.class);
        target.etLatitude = Utils.findRequiredViewAsType(source, R.id.et_latitude_location, "field 'etLatitude'", AutoCompleteTextView.class);
        target.etLongitude = Utils.findRequiredViewAsType(source, R.id.et_longitude_location, "field 'etLongitude'", AutoCompleteTextView.class);
        target.etQueryLocation = Utils.findRequiredViewAsType(source, R.id.et_query_location, "field 'etQueryLocation'", AutoCompleteTextView.class);
        // The save icon is bound both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.iv_save_qr_code, "field 'ivSaveQREncode' and method 'createQREncodeLocation'");
        target.ivSaveQREncode = Utils.castView(view, R.id.iv_save_qr_code, "field 'ivSaveQREncode'", ImageView.class);
        viewSaveQrCode = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap does not create the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createQREncodeLocation();
            }
        });
        // The back view has only a click handler and no field.
        view = Utils.findRequiredView(source, R.id.view_back_create, "method 'backLocationCreate'");
        viewBackCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backLocationCreate();
            }
        });
    }

    @Override
    public void unbind() {
        LocationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.mapViewLocation = null;
        target.etLatitude = null;
        target.etLongitude = null;
        target.etQueryLocation = null;
        target.ivSaveQREncode = null;

        // Removing the listeners stops the views from holding a reference to the fragment.
        viewSaveQrCode.setOnClickListener(null);
        viewSaveQrCode = null;
        viewBackCreate.setOnClickListener(null);
        viewBackCreate = null;
    }
}
