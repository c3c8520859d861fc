/*
 * Connects FavoritesFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each required view by id, stores it on the fragment and wraps each click
 * method in a debouncing listener. Views that carry listeners are also kept here so that unbind
 * can remove them. unbind clears the fragment's fields and listeners and can run only once per
 * binding.
 */
package com.zenrelia.xqrcode.ui.favorites;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
    private FavoritesFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewSortFavorites;
    private View viewAdsGift;
    private View viewGroupFavorite;

    public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description when the id is missing or
        // has the wrong type, so a layout mismatch shows up at bind time.
        target.rvFavorites = Utils.findRequiredViewAsType(source, R.id.rv_list_favorite, "field 'rvFavorites'", RecyclerView.class);
        target.frQRDetails = Utils.findRequiredViewAsType(source, R.id.fr_qr_details_favorite, "field 'frQRDetails'", FrameLayout.class);
        // The sort icon is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_sort_list_favorite, "field 'ivSortFavorites' and method 'sortFavoriteQRCode'");
        target.ivSortFavorites = Utils.castView(view, R.id.iv_sort_list_favorite, "field 'ivSortFavorites'", ImageView.class);
        viewSortFavorites = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortFavoriteQRCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ads_favorites, "field 'ivAdsGift' and method 'showAdsGift'");
        target.ivAdsGift = Utils.castView(view, R.id.iv_ads_favorites, "field 'ivAdsGift'", ImageView.class);
        viewAdsGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAdsGift();
            }
        });
        target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmptyView'", RelativeLayout.class);
        target.frContainerAds = Utils.findRequiredViewAsType(source, R.id.fr_container_ads, "field 'frContainerAds'", FrameLayout.class);
        // This view group has no field; it is looked up only to attach the consumeClick listener.
        view = Utils.findRequiredView(source, R.id.view_group_favorite, "method 'consumeClick'");
        viewGroupFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.consumeClick();
            }
        });
    }

    @Override
    public void unbind() {
        FavoritesFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFavorites = null;
        target.frQRDetails = null;
        target.ivSortFavorites = null;
        target.ivAdsGift = null;
        target.rlEmptyView = null;
        target.frContainerAds = null;

        viewSortFavorites.setOnClickListener(null);
        viewSortFavorites = null;
        viewAdsGift.setOnClickListener(null);
        viewAdsGift = null;
        viewGroupFavorite.setOnClickListener(null);
        viewGroupFavorite = null;
    }
}
