/*
 * Binds each view field of a favorites row holder to its child view in the row layout, and clears
 * those fields again later. The constructor looks up every id under the given source view and
 * fails at once if an id is missing or the view has the wrong class. unbind nulls the same eleven
 * fields so the holder stops referencing the row's views, and it may run only once.
 */
package com.zenrelia.xqrcode.ui.favorites.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrelia.xqrcode.R;

public class FavoritesAdapter$FavoritesHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that null marks the binding
   * as cleared.
   */
  private FavoritesAdapter.FavoritesHolder target;

  public FavoritesAdapter$FavoritesHolder_ViewBinding(FavoritesAdapter.FavoritesHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.swipeLayoutFavorites = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeLayoutFavorites'", SwipeLayout.class);
    target.ivThumbnailFavorites = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_item, "field 'ivThumbnailFavorites'", RoundedImageView.class);
    target.tvGroupFavorites = Utils.findRequiredViewAsType(source, R.id.tv_group_item, "field 'tvGroupFavorites'", TextView.class);
    target.tvDateTimeFavorites = Utils.findRequiredViewAsType(source, R.id.tv_date_time_item, "field 'tvDateTimeFavorites'", TextView.class);
    target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    target.ivFavorites = Utils.findRequiredViewAsType(source, R.id.iv_favorite_item, "field 'ivFavorites'", ImageView.class);
    target.ivDeleteFavorites = Utils.findRequiredViewAsType(source, R.id.iv_delete_item, "field 'ivDeleteFavorites'", ImageView.class);
    // The divider is bound as a plain View, so any view class for this id is accepted.
    target.viewLineFavorites = Utils.findRequiredView(source, R.id.view_line_item, "field 'viewLineFavorites'");
    target.llDetailsItem = Utils.findRequiredViewAsType(source, R.id.ll_details_item, "field 'llDetailsItem'", ViewGroup.class);
    target.viewGroupDetailsItem = Utils.findRequiredViewAsType(source, R.id.view_group_details_item, "field 'viewGroupDetailsItem'", ViewGroup.class);
    target.llContainerAds = Utils.findRequiredViewAsType(source, R.id.ll_ads_container_item, "field 'llContainerAds'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FavoritesAdapter.FavoritesHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be released while the holder object itself may still
    // be referenced.
    target.swipeLayoutFavorites = null;
    target.ivThumbnailFavorites = null;
    target.tvGroupFavorites = null;
    target.tvDateTimeFavorites = null;
    target.tvTitleItem = null;
    target.ivFavorites = null;
    target.ivDeleteFavorites = null;
    target.viewLineFavorites = null;
    target.llDetailsItem = null;
    target.viewGroupDetailsItem = null;
    target.llContainerAds = null;
  }
}
