/*
 * Wires the Wi-Fi form: finds the SSID and password fields, and for the encryption label sets the
 * field and a click listener that calls pickEncryption. unbind clears the fields and removes that
 * listener before the base class clears its own bindings.
 */
package com.zenrelia.xqrcode.ui.create.wifi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class WiFiFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private WiFiFragment target;

  /**
   * Held so unbind can detach the listener from the label itself.
   */
  private View tvEncryptionView;

  public WiFiFragment_ViewBinding(final WiFiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSsid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'etSsid'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'etPassword'", EditText.class);
    // A single lookup gives both the field and the click target; castView then requires a
    // TextView.
    View tvEncryptionView = Utils.findRequiredView(source, R.id.tv_wifi_encryption, "field 'tvEncryption' and method 'pickEncryption'");
    target.tvEncryption = Utils.castView(tvEncryptionView, R.id.tv_wifi_encryption, "field 'tvEncryption'", TextView.class);
    this.tvEncryptionView = tvEncryptionView;
    tvEncryptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickEncryption();
      }
    });
  }

  @Override
  public void unbind() {
    WiFiFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSsid = null;
    target.etPassword = null;
    target.tvEncryption = null;
    // Without this the label would keep a listener that calls into the fragment after unbind.
    tvEncryptionView.setOnClickListener(null);
    tvEncryptionView = null;

    super.unbind();
  }
}
