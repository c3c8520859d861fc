/*
 * Form for a contact code with name, phone, e-mail and address fields. When editing, the fields
 * start from the edited code's contact. Save clears the old name error and sends the four texts to
 * QRCreatePresenter.createContact. The presenter either reports "CONTACT_NAME" for a blank name,
 * shown here on the name field, or returns the finished code to the base class, which stores or
 * updates it and leaves the form.
 */
package com.zenrelia.xqrcode.ui.create.contact;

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
 * Create screen for a contact QR code: name, phone, e-mail and address.
 * In edit mode the fields start from the edited code.
 */
public class ContactFragment extends BaseCreateFragment {

    /**
     * Bound in onCreateView; the fields can be used only after ButterKnife.bind has run there.
     */
    @BindView(R.id.et_contact_name)
    EditText etName;
    @BindView(R.id.et_contact_phone)
    EditText etPhone;
    @BindView(R.id.et_contact_email)
    EditText etEmail;
    @BindView(R.id.et_contact_address)
    EditText etAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_contact, container, false);
        ButterKnife.bind(this, view);
        // Only an entity that has a contact part fills the fields; a new code leaves them empty.
        if (entity != null && entity.getQrContact() != null) {
            // The trim removes the gap an empty part leaves; e.g. first name "Ann" and last name
            // "" give "Ann ", which is shown as "Ann".
            etName.setText((entity.getQrContact().getFirstName() + " " + entity.getQrContact().getLastName()).trim());
            etPhone.setText(entity.getQrContact().getPhone());
            etEmail.setText(entity.getQrContact().getEmail());
            etAddress.setText(entity.getQrContact().getAddress());
        }
        return view;
    }

    @Override
    public void clearErrors() {
        // Only the name has an error mark, because createContact checks only the name.
        etName.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        // Clearing first removes an error from an earlier save, so only a still-blank name shows
        // one again.
        clearErrors();
        presenter.createContact(text(etName), text(etPhone), text(etEmail), text(etAddress));
    }

    @Override
    public void showInputError(String fieldName) {
        // Only "CONTACT_NAME" is handled; any other key is ignored and leaves the form without an
        // error mark.
        switch (fieldName) {
            case "CONTACT_NAME":
                showError(etName, R.string.error_input_name);
                break;
        }
    }
}
