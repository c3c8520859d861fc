/*
 * Shows the email form and, when the inherited entity carries email data, fills it from that data.
 * On save the three field texts go to the presenter, which reports a rejected address list back
 * through showInputError by field name; only the address field can show an error.
 */
package com.zenrelia.xqrcode.ui.create.email;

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
 * Create screen for an email QR code: addresses, subject and body.
 * In edit mode the fields start from the edited code.
 */
public class EmailFragment extends BaseCreateFragment {

    @BindView(R.id.et_email_addresses)
    EditText etAddresses;
    @BindView(R.id.et_email_subject)
    EditText etSubject;
    @BindView(R.id.et_email_body)
    EditText etBody;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_email, container, false);
        ButterKnife.bind(this, view);
        // A new code has no entity, and an entity of another kind has no email part; either way
        // the fields stay empty.
        if (entity != null && entity.getQrEmail() != null) {
            etAddresses.setText(entity.getQrEmail().getTos());
            etSubject.setText(entity.getQrEmail().getSubject());
            etBody.setText(entity.getQrEmail().getBody());
        }
        return view;
    }

    @Override
    public void clearErrors() {
        etAddresses.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        // Clearing before the request means an error from an earlier attempt stays only if the
        // presenter reports it again.
        clearErrors();
        presenter.createEmail(text(etAddresses), text(etSubject), text(etBody));
    }

    @Override
    public void showInputError(String fieldName) {
        // Only "EMAIL_ADDRESSES" marks a field and other names are ignored; a null name throws
        // NullPointerException.
        switch (fieldName) {
            case "EMAIL_ADDRESSES":
                showError(etAddresses, R.string.error_input_email);
                break;
        }
    }
}
