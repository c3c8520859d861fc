/*
 * Binds the back and save views shared by every create form to the form's backCreate and
 * createQREncode, and unbind releases them. The constructor runs once against the form's inflated
 * view, and unbind must be called only once.
 */
package com.zenrelia.xqrcode.ui.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

/**
 * Wires the back and save clicks that every create form shares. The forms' own bindings extend
 * this one.
 */
public class BaseCreateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private BaseCreateFragment target;

  private View viewBackCreate;

  private View viewSaveQrCode;

  public BaseCreateFragment_ViewBinding(final BaseCreateFragment target, View source) {
    this.target = target;

    View view;
    // The layout must contain this id; findRequiredView throws when it is missing, naming the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.view_back_create, "method 'backCreate'");
    viewBackCreate = view;
    // DebouncingOnClickListener ignores another click that comes before the current one has
    // finished being handled, so a quick double tap runs a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_qr_code, "method 'createQREncode'");
    viewSaveQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // createQREncode is overridden by each form, so this call runs the form's own version.
        target.createQREncode();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the views' references to the form, so the views no longer keep
    // it alive.
    viewBackCreate.setOnClickListener(null);
    viewBackCreate = null;
    viewSaveQrCode.setOnClickListener(null);
    viewSaveQrCode = null;
  }
}
