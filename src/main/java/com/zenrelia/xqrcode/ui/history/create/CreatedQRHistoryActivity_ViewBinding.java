/*
 * Connects the history screen's three fields and its back and clear-all buttons to views under the
 * given source view. The fields are looked up by id and checked for class; the two buttons get
 * debouncing click listeners that call onBack and onDelete. unbind nulls the fields, removes both
 * listeners and may run only once.
 */
package com.zenrelia.xqrcode.ui.history.create;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

public class CreatedQRHistoryActivity_ViewBinding implements Unbinder {
  private CreatedQRHistoryActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back button.
   */
  private View viewBack;

  /**
   * Kept so unbind can remove the click listener set on the clear-all button.
   */
  private View viewDelete;

  public CreatedQRHistoryActivity_ViewBinding(final CreatedQRHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvCreatedQRCode = Utils.findRequiredViewAsType(source, R.id.rv_created_qr_code, "field 'rvCreatedQRCode'", RecyclerView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmptyView'", RelativeLayout.class);
    target.frContainerAds = Utils.findRequiredViewAsType(source, R.id.fr_container_ads, "field 'frContainerAds'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    viewBack = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so one tap calls onBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_created_qr, "method 'onDelete'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  public void unbind() {
    CreatedQRHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCreatedQRCode = null;
    target.rlEmptyView = null;
    target.frContainerAds = null;

    // Removing the listeners stops the buttons from holding the screen after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
