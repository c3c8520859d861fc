/*
 * Binds the activity's title and image fields and sends clicks on the back and edit views to
 * onBack and onEdit. unbind clears the activity's fields and both listeners and may be called only
 * once.
 */
package com.zenrelia.xqrcode.ui.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

/**
 * Binds the code's title and image and sends back and edit clicks to the activity's handlers.
 */
public class CreatedQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private CreatedQRCodeActivity target;

  private View viewBack;

  private View viewEdit;

  public CreatedQRCodeActivity_ViewBinding(final CreatedQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each field must exist in the layout with the given type; findRequiredViewAsType throws
    // otherwise, naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_created_qr_title, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_created_qr, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that comes while another is still being handled,
    // so a double tap does not run onBack or onEdit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_created_qr, "method 'onEdit'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local variable because the field is nulled next but the activity's fields still
    // have to be cleared through it.
    CreatedQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching views that belong to an unbound layout.
    target.tvTitle = null;
    target.ivQrCode = null;

    // Removing the listeners drops the views' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
