/*
 * Shows one free-text field, fills it from the entity's text data in edit mode, and on save passes
 * its content to the presenter; rejected content returns through showInputError and marks that
 * field.
 */
package com.zenrelia.xqrcode.ui.create.text;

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
 * Create screen for a text QR code.
 * In edit mode the fields start from the edited code.
 */
public class TextFragment extends BaseCreateFragment {

    @BindView(R.id.et_text_content)
    EditText etText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_text, container, false);
        ButterKnife.bind(this, view);
        if (entity != null && entity.getQrText() != null) {
            etText.setText(entity.getQrText().getText());
        }
        return view;
    }

    @Override
    public void clearErrors() {
        etText.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        // The old error goes first, so the field shows one only when this request is rejected.
        clearErrors();
        presenter.createText(text(etText));
    }

    @Override
    public void showInputError(String fieldName) {
        // Names other than "TEXT_CONTENT" do nothing; a null name throws NullPointerException.
        switch (fieldName) {
            case "TEXT_CONTENT":
                showError(etText, R.string.error_input_text);
                break;
        }
    }
}
