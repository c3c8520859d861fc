package com.zenrelia.xqrcode.ui.create.phone;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class PhoneFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private PhoneFragment target;

  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;

    super.unbind();
  }
}
