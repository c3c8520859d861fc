/*
 * Connects a contact form to its inflated layout: the constructor runs the base binding, then
 * finds the name, phone, email and address fields by id and sets them on the form, and unbind
 * releases those four references before the base unbinds.
 */
package com.zenrelia.xqrcode.ui.create.contact;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class ContactFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etEmail'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_contact_address, "field 'etAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind on the same binding throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;

    // The base unbind runs last, only after this class has released its own fields.
    super.unbind();
  }
}
