/*
 * Shows the message form, fills number and text from the entity's message data in edit mode, and
 * on save sends both texts to the presenter; a rejected number comes back through showInputError
 * and marks the number field.
 */
package com.zenrelia.xqrcode.ui.create.message;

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
 * Create screen for a message QR code: number and text.
 * In edit mode the fields start from the edited code.
 */
public class MessageFragment extends BaseCreateFragment {

    @BindView(R.id.et_message_number)
    EditText etNumber;
    @BindView(R.id.et_message_text)
    EditText etText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_message, container, false);
        ButterKnife.bind(this, view);
        if (entity != null && entity.getQrMessage() != null) {
            etNumber.setText(entity.getQrMessage().getNumbers());
            etText.setText(entity.getQrMessage().getBody());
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
        // Clears the number error first, so only a fresh report from the presenter shows it again.
        clearErrors();
        presenter.createMessage(text(etNumber), text(etText));
    }

    @Override
    public void showInputError(String fieldName) {
        // Only "MESSAGE_NUMBER" is handled; other names change nothing and a null name throws
        // NullPointerException.
        switch (fieldName) {
            case "MESSAGE_NUMBER":
                showError(etNumber, R.string.error_input_number);
                break;
        }
    }
}
