/*
 * Finds the FrameLayout with id fr_container_edit in the given view and stores it in the
 * activity's frContainer. findRequiredViewAsType throws if that view is missing or has another
 * type. unbind clears the field once and throws if it is called again.
 */
package com.zenrelia.xqrcode.ui.edit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

public class EditCreatedQRActivity_ViewBinding implements Unbinder {
  private EditCreatedQRActivity target;

  public EditCreatedQRActivity_ViewBinding(EditCreatedQRActivity target, View source) {
    this.target = target;

    target.frContainer = Utils.findRequiredViewAsType(source, R.id.fr_container_edit, "field 'frContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EditCreatedQRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frContainer = null;
  }
}
