/*
 * Shows a URL field, fills it from the entity's URL data in edit mode, and on save passes the text
 * to the presenter, which reports a rejected URL through showInputError so the field shows an
 * error.
 */
package com.zenrelia.xqrcode.ui.create.website;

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
 * Create screen for a website QR code: the URL.
 * In edit mode the fields start from the edited code.
 */
public class WebSiteFragment extends BaseCreateFragment {

    @BindView(R.id.et_website_url)
    EditText etUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_website, container, false);
        ButterKnife.bind(this, view);
        if (entity != null && entity.getQrUrl() != null) {
            etUrl.setText(entity.getQrUrl().getUri());
        }
        return view;
    }

    @Override
    public void clearErrors() {
        etUrl.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        // Clearing comes first, so an error from an earlier attempt does not linger over a URL the
        // presenter accepts.
        clearErrors();
        presenter.createWebsite(text(etUrl));
    }

    @Override
    public void showInputError(String fieldName) {
        // Only "WEBSITE_URL" marks the field; a null name throws NullPointerException.
        switch (fieldName) {
            case "WEBSITE_URL":
                showError(etUrl, R.string.error_input_url);
                break;
        }
    }
}
