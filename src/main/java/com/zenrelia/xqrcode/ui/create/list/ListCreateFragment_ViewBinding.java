/*
 * Connects ListCreateFragment to the views of its inflated layout and releases them again. The
 * constructor looks up the two view fields and attaches debounced click listeners that call the
 * fragment's consumeClick and openCreatedQRHistory. unbind undoes each of these steps and may run
 * only once.
 */
package com.zenrelia.xqrcode.ui.create.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

public class ListCreateFragment_ViewBinding implements Unbinder {
  private ListCreateFragment target;

  private View containerCreateListView;

  private View openHistoryButton;

  public ListCreateFragment_ViewBinding(final ListCreateFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or its view has another type, findRequiredViewAsType throws, and the
    // message names the field.
    target.rvListCreate = Utils.findRequiredViewAsType(source, R.id.rv_create_list, "field 'rvListCreate'", RecyclerView.class);
    target.frCreateDetails = Utils.findRequiredViewAsType(source, R.id.fr_create_details, "field 'frCreateDetails'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fr_container_create_list, "method 'consumeClick'");
    containerCreateListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.consumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_created_qr_history, "method 'openCreatedQRHistory'");
    openHistoryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openCreatedQRHistory();
      }
    });
  }

  @Override
  public void unbind() {
    ListCreateFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListCreate = null;
    target.frCreateDetails = null;

    // Removing the listeners drops the inner classes' references to the fragment.
    containerCreateListView.setOnClickListener(null);
    containerCreateListView = null;
    openHistoryButton.setOnClickListener(null);
    openHistoryButton = null;
  }
}
