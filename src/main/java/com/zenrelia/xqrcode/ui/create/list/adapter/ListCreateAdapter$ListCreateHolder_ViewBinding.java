/*
 * Fills the three view fields of a list row holder from its item view, and clears them on unbind.
 */
package com.zenrelia.xqrcode.ui.create.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrelia.xqrcode.R;

public class ListCreateAdapter$ListCreateHolder_ViewBinding implements Unbinder {
  private ListCreateAdapter.ListCreateHolder target;

  public ListCreateAdapter$ListCreateHolder_ViewBinding(ListCreateAdapter.ListCreateHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or its view has another type.
    target.ivCreate = Utils.findRequiredViewAsType(source, R.id.iv_item_create, "field 'ivCreate'", RoundedImageView.class);
    target.tvTitleCreate = Utils.findRequiredViewAsType(source, R.id.tv_title_item_create, "field 'tvTitleCreate'", TextView.class);
    target.viewGroupItemCreate = Utils.findRequiredViewAsType(source, R.id.view_group_item_create, "field 'viewGroupItemCreate'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ListCreateAdapter.ListCreateHolder target = this.target;
    // Only one unbind is allowed, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCreate = null;
    target.tvTitleCreate = null;
    target.viewGroupItemCreate = null;
  }
}
