/*
 * Shows the Wi-Fi form and keeps the chosen encryption as a payload name, displayed through the
 * label at the same index in R.array.wifi_encryptions. Edit mode copies SSID, password and a known
 * encryption from the stored network. Tapping the label opens a single-choice dialog whose
 * confirmed choice replaces the encryption. On save the encryption name, SSID and password go to
 * the presenter, and a rejected SSID returns through showInputError.
 */
package com.zenrelia.xqrcode.ui.create.wifi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment;
import com.zenrelia.xqrcode.ui.dialogs.RadioSelectAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Create screen for a Wi-Fi QR code: SSID, password and encryption (picked).
 * In edit mode the fields start from the edited code.
 */
public class WiFiFragment extends BaseCreateFragment {

    @BindView(R.id.et_wifi_ssid)
    EditText etSsid;
    @BindView(R.id.et_wifi_password)
    EditText etPassword;
    @BindView(R.id.tv_wifi_encryption)
    TextView tvEncryption;

    /** The payload's names of the encryptions, in the order of R.array.wifi_encryptions. */
    private static final List<String> ENCRYPTIONS = Arrays.asList("WPA", "WEP", "nopass");
    /**
     * Starts as "WPA", index 0; every later assignment also takes a value from the list.
     */
    private String encryption = ENCRYPTIONS.get(0);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_wifi, container, false);
        ButterKnife.bind(this, view);
        if (entity != null && entity.getQrWifi() != null) {
            etSsid.setText(entity.getQrWifi().getSsid());
            etPassword.setText(entity.getQrWifi().getPassword());
            // A stored name outside the list keeps the default, because indexOf would return -1
            // and showEncryption would then index the label array out of bounds.
            if (ENCRYPTIONS.contains(entity.getQrWifi().getNetworkEncryption())) {
                encryption = entity.getQrWifi().getNetworkEncryption();
            }
        }
        showEncryption();
        return view;
    }

    private void showEncryption() {
        // Maps name to label by position: "WEP" is index 1, so the second label is shown.
        tvEncryption.setText(getResources().getStringArray(R.array.wifi_encryptions)[ENCRYPTIONS.indexOf(encryption)]);
    }

    @OnClick(R.id.tv_wifi_encryption)
    void pickEncryption() {
        // The dialog lists the labels with the current encryption preselected by its index.
        RadioSelectAdapter adapter = new RadioSelectAdapter(getContext(),
                Arrays.asList(getResources().getStringArray(R.array.wifi_encryptions)), ENCRYPTIONS.indexOf(encryption), null);
        new MaterialDialog.Builder(getContext())
                .title(R.string.lbl_network_encryption)
                .adapter(adapter, new LinearLayoutManager(getContext()))
                .positiveText(R.string.lbl_ok)
                .onPositive((dialog, which) -> {
                    // Only OK applies the choice: the selected position maps back to the payload
                    // name at the same index, so closing the dialog any other way keeps the old
                    // encryption.
                    encryption = ENCRYPTIONS.get(adapter.getSelectedPosition());
                    showEncryption();
                })
                .show();
    }

    @Override
    public void clearErrors() {
        etSsid.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        clearErrors();
        presenter.createWifi(encryption, text(etSsid), text(etPassword));
    }

    @Override
    public void showInputError(String fieldName) {
        switch (fieldName) {
            case "WIFI_SSID":
                showError(etSsid, R.string.error_input_ssid);
                break;
        }
    }
}
