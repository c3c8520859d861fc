/*
 * Connects QREntityDetailsView's annotated fields and click methods to the views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns the
 * fields. For every click method it installs a listener that calls the method on the target, and
 * it keeps each clicked view in a field of its own so unbind can detach the listener later. unbind
 * clears the fields first, then the listeners, and may run only once.
 */
package com.zenrelia.xqrcode.ui.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

public class QREntityDetailsView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this doubles as the marker that makes a second unbind throw.
     */
    private QREntityDetailsView target;

    /**
     * Each of these holds a clicked view so unbind can remove its listener; btnActionQREntity is
     * also a target field, the others are not.
     */
    private View btnActionQREntity;

    private View btnClosePressed;

    private View emailPressed;

    private View smsPressed;

    private View btnSearchProductPressed;

    private View btnRegisterProductPressed;

    private View btnSharePressed;

    private View btnFavoritePressed;

    /**
     * Each lookup needs the view to exist. The description string names the field or method and
     * appears in the error raised when the id is missing or, for typed lookups, has the wrong
     * class.
     */
    public QREntityDetailsView_ViewBinding(final QREntityDetailsView target, View source) {
        this.target = target;

        // Reused for every click view below, then copied into the matching field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_qr_details, "field 'tvTitle'", TextView.class);
        target.tvQRDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_qr_details_time, "field 'tvQRDetailsTime'", TextView.class);
        target.tvQRDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_qr_details_content, "field 'tvQRDetailsTitle'", TextView.class);
        target.ivQRType = Utils.findRequiredViewAsType(source, R.id.iv_qr_detail_type, "field 'ivQRType'", ImageView.class);
        target.ivActionButtonBackground = Utils.findRequiredViewAsType(source, R.id.iv_qr_details_action_background, "field 'ivActionButtonBackground'", ImageView.class);
        target.ivQRDetailsAction = Utils.findRequiredViewAsType(source, R.id.iv_qr_details_action, "field 'ivQRDetailsAction'", ImageView.class);
        target.tvQRDetailsAction = Utils.findRequiredViewAsType(source, R.id.tv_qr_details_action, "field 'tvQRDetailsAction'", TextView.class);
        target.tvRegisterProduct = Utils.findRequiredViewAsType(source, R.id.tv_register_product, "field 'tvRegisterProduct'", TextView.class);
        target.ivNoFavorite = Utils.findRequiredViewAsType(source, R.id.iv_qr_details_no_favorite, "field 'ivNoFavorite'", ImageView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_qr_details_favorite, "field 'ivFavorite'", ImageView.class);
        target.ivBgBtnSearchProduct = Utils.findRequiredViewAsType(source, R.id.iv_bg_btn_search_product, "field 'ivBgBtnSearchProduct'", ImageView.class);
        target.ivBgBtnRegisterProduct = Utils.findRequiredViewAsType(source, R.id.iv_bg_btn_register_product, "field 'ivBgBtnRegisterProduct'", ImageView.class);
        target.rvQRDetails = Utils.findRequiredViewAsType(source, R.id.rv_qr_details, "field 'rvQRDetails'", RecyclerView.class);
        // This view is both a bound field and a click target, so it is stored in the target and in
        // this binding.
        view = Utils.findRequiredView(source, R.id.btn_action_qr_entity, "field 'btnActionQREntity' and method 'actionQREntity'");
        target.btnActionQREntity = view;
        btnActionQREntity = view;
        // The debouncing listener ignores further clicks until the main thread's next turn, so a
        // rapid double tap calls actionQREntity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, so each listener keeps a reference to
                // the view until unbind removes it.
                target.actionQREntity();
            }
        });
        target.llActionQREntityText = Utils.findRequiredViewAsType(source, R.id.ll_qr_details_action_text, "field 'llActionQREntityText'", LinearLayout.class);
        target.llRegisterProduct = Utils.findRequiredViewAsType(source, R.id.ll_qr_register_product, "field 'llRegisterProduct'", LinearLayout.class);
        // The close button and the other click-only views are looked up without a type, since only
        // their listeners are needed.
        view = Utils.findRequiredView(source, R.id.btn_close_qr_details, "method 'closeDetailsView'");
        btnClosePressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDetailsView();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_action_qr_email, "method 'sendEmailFromQRText'");
        emailPressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendEmailFromQRText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_action_qr_sms, "method 'sendSMSFromQRText'");
        smsPressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendSMSFromQRText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_product, "method 'searchProduct'");
        btnSearchProductPressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register_product, "method 'registerProduct'");
        btnRegisterProductPressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_qr_details, "method 'shareQREntity'");
        btnSharePressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareQREntity();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qr_details_favorite, "method 'favoriteQREntity'");
        btnFavoritePressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favoriteQREntity();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so any later unbind call sees null and throws.
        QREntityDetailsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are dropped before the listeners, so the target no longer holds the
        // inflated views.
        target.tvTitle = null;
        target.tvQRDetailsTime = null;
        target.tvQRDetailsTitle = null;
        target.ivQRType = null;
        target.ivActionButtonBackground = null;
        target.ivQRDetailsAction = null;
        target.tvQRDetailsAction = null;
        target.tvRegisterProduct = null;
        target.ivNoFavorite = null;
        target.ivFavorite = null;
        target.ivBgBtnSearchProduct = null;
        target.ivBgBtnRegisterProduct = null;
        target.rvQRDetails = null;
        target.btnActionQREntity = null;
        target.llActionQREntityText = null;
        target.llRegisterProduct = null;

        // Removing each listener breaks the reference from the view back to the target; nulling
        // the field then leaves the binding holding no views either.
        btnActionQREntity.setOnClickListener(null);
        btnActionQREntity = null;
        btnClosePressed.setOnClickListener(null);
        btnClosePressed = null;
        emailPressed.setOnClickListener(null);
        emailPressed = null;
        smsPressed.setOnClickListener(null);
        smsPressed = null;
        btnSearchProductPressed.setOnClickListener(null);
        btnSearchProductPressed = null;
        btnRegisterProductPressed.setOnClickListener(null);
        btnRegisterProductPressed = null;
        btnSharePressed.setOnClickListener(null);
        btnSharePressed = null;
        btnFavoritePressed.setOnClickListener(null);
        btnFavoritePressed = null;
    }
}
