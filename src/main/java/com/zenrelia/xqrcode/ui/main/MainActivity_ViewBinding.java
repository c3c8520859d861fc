/*
 * Looks up the two tab views, stores them on the activity and sets click listeners that call its
 * tab handlers. Unbind clears the fields and the listeners and may run only once. The views are
 * also kept here, so unbind can remove their listeners after the activity's fields are nulled.
 */
package com.zenrelia.xqrcode.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

/**
 * Binds the two tabs and sends their clicks to the activity's handlers.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTabCreate;

  private View viewTabFavorites;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_create, "field 'tabCreate' and method 'onTabCreate'");
    target.tabCreate = view;
    viewTabCreate = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_favorites, "field 'tabFavorites' and method 'onTabFavorites'");
    target.tabFavorites = view;
    viewTabFavorites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabFavorites();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCreate = null;
    target.tabFavorites = null;

    viewTabCreate.setOnClickListener(null);
    viewTabCreate = null;
    viewTabFavorites.setOnClickListener(null);
    viewTabFavorites = null;
  }
}
