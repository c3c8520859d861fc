package com.zenrelia.xqrcode.ui.create;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.utility.UtilsLib;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.ui.base.BaseFragment;
import com.zenrelia.xqrcode.utils.AppUtils;

/**
 * Base of the create forms. A form edits an existing code when setEntity gave it one, and makes a
 * new code otherwise.
 */
public abstract class BaseCreateFragment extends BaseFragment implements CreateCallback {

    protected QRCreatePresenter presenter;
    /** The code being edited, or null for a new one. */
    protected QRCodeEntity entity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new QRCreatePresenter(getContext());
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void setEntity(QRCodeEntity entity) {
        this.entity = entity;
    }

    /**
     * Clears the error marks of the form's fields; each form clears its own.
     */
    public void clearErrors() {
    }

    /**
     * Leaves the form: pops it off the create list's back stack, or finishes the edit screen that
     * holds it alone.
     */
    public void closeCreateScreen() {
        if (getActivity() == null) {
            return;
        }
        UtilsLib.showOrHideKeyboard(getActivity(), false);
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Hands the edited code to the screen that edits it.
     */
    public void updateQRCode(QREncode qrEncode) {
        if (callback != null) {
            callback.onEncodeReady(qrEncode);
        }
    }

    /**
     * Updates the edited code, or stores and opens a new one, then leaves the form.
     */
    @Override
    public void onQREncodeReady(QREncode qrEncode) {
        if (entity != null) {
            updateQRCode(qrEncode);
        } else {
            AppUtils.openCreatedQRCode(getContext(), qrEncode);
        }
        closeCreateScreen();
    }

    protected static String text(TextView field) {
        return field.getText().toString();
    }

    protected void showError(TextView field, int messageRes) {
        field.requestFocus();
        field.setError(getString(messageRes));
    }

    @OnClick(R.id.view_back_create)
    protected void backCreate() {
        closeCreateScreen();
    }

    /**
     * Each form reads its fields here and asks the presenter for the code.
     */
    @OnClick(R.id.iv_save_qr_code)
    protected void createQREncode() {
    }
}
