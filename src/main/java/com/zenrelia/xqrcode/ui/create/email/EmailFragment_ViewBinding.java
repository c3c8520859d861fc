/*
 * Connects an email form to its inflated layout: after the base binding, the address, subject and
 * body fields are found by id and set on the form, and unbind clears them again before handing
 * over to the base.
 */
package com.zenrelia.xqrcode.ui.create.email;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class EmailFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private EmailFragment target;

  public EmailFragment_ViewBinding(EmailFragment target, View source) {
    // The base binding runs first, so the back and save clicks are wired before any field lookup
    // can throw.
    super(target, source);

    this.target = target;

    target.etAddresses = Utils.findRequiredViewAsType(source, R.id.et_email_addresses, "field 'etAddresses'", EditText.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_email_subject, "field 'etSubject'", EditText.class);
    target.etBody = Utils.findRequiredViewAsType(source, R.id.et_email_body, "field 'etBody'", EditText.class);
  }

  @Override
  public void unbind() {
    EmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind hit the check above.
    this.target = null;

    target.etAddresses = null;
    target.etSubject = null;
    target.etBody = null;

    super.unbind();
  }
}
