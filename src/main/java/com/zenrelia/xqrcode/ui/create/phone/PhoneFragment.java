/*
 * Shows a single number field, fills it from the entity's telephone data in edit mode, and on save
 * hands its text to the presenter, which reports a rejected number through showInputError.
 */
package com.zenrelia.xqrcode.ui.create.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment;

/**
 * Create screen for a telephone QR code: the number.
 * In edit mode the fields start from the edited code.
 */
public class PhoneFragment extends BaseCreateFragment {

    @BindView(R.id.et_phone_number)
    EditText etNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_phone, container, false);
        ButterKnife.bind(this, view);
        if (entity != null && entity.getQrTelephone() != null) {
            etNumber.setText(entity.getQrTelephone().getNumber());
        }
        return view;
    }

    @Override
    public void clearErrors() {
        etNumber.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        // Any earlier error on the number is removed before the new request, so it returns only if
        // the presenter reports it again.
        clearErrors();
        presenter.createPhone(text(etNumber));
    }

    @Override
    public void showInputError(String fieldName) {
        // A name other than "PHONE_NUMBER" is ignored; null throws NullPointerException.
        switch (fieldName) {
            case "PHONE_NUMBER":
                showError(etNumber, R.string.error_input_number);
                break;
        }
    }
}
