/*
 * Fills a RowHolder's two text fields from the inflated row view and clears them on unbind. Unbind
 * may run once only: the first call nulls target and any later call throws.
 */
package com.zenrelia.xqrcode.ui.details.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the holder's label and value, the two lines of android.R.layout.simple_list_item_2.
 */
public class QREntityDetailsAdapter$RowHolder_ViewBinding implements Unbinder {
  private QREntityDetailsAdapter.RowHolder target;

  public QREntityDetailsAdapter$RowHolder_ViewBinding(QREntityDetailsAdapter.RowHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or the view is not a TextView, so a
    // changed row layout fails here.
    target.tvLabel = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvLabel'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    QREntityDetailsAdapter.RowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvValue = null;
  }
}
