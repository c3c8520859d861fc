/*
 * Shows the stored favorite QR codes in a swipeable list, with an empty view and a banner ad when
 * there are none. onCreateView creates a FavoritesPresenter, attaches this fragment as its view,
 * binds the layout and then sets up the list, whose last step asks the presenter to load. Results
 * come back through showEntities and onSortChanged. Row actions arrive through the
 * FavoriteItemListener methods and go on to the presenter, except showDetails, which opens a
 * details fragment in the child container. The entities list is shared with the adapter, so it is
 * changed in place rather than replaced.
 */
package com.zenrelia.xqrcode.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zenrelia.xqrcode.AppConfig;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.utils.AdCache;
import com.zenrelia.xqrcode.utils.AdHelper;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.utils.DetailsNavigator;
import com.zenrelia.xqrcode.data.local.prefs.LocalStore;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.base.BaseFragment;
import com.zenrelia.xqrcode.ui.details.QREntityDetailsFragment;
import com.zenrelia.xqrcode.ui.favorites.adapter.FavoritesAdapter;
import com.utility.UtilsLib;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends BaseFragment implements FavoriteItemListener, FavoritesView {

    private FavoritesPresenter presenter;
    /**
     * Same list instance the adapter reads from, so showEntities clears and refills it and the
     * adapter sees each new load.
     */
    private List<QRCodeEntity> entities = new ArrayList<>();
    private FavoritesAdapter adapter;
    @BindView(R.id.rv_list_favorite)
    RecyclerView rvFavorites;
    @BindView(R.id.fr_qr_details_favorite)
    FrameLayout frQRDetails;
    @BindView(R.id.iv_sort_list_favorite)
    ImageView ivSortFavorites;
    @BindView(R.id.iv_ads_favorites)
    ImageView ivAdsGift;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmptyView;
    @BindView(R.id.fr_container_ads)
    FrameLayout frContainerAds;
    /**
     * Created on the first loadAds call that passes its checks, reused by later calls, and
     * destroyed only in onDestroy.
     */
    private PublisherAdView adView;
    private Context context;


    @Override
    public void onDestroyView() {
        // Detaching unregisters the presenter from the EventBus, so no list events reach this
        // fragment once its views are gone.
        presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // The banner outlives each view of this fragment, so it is destroyed with the fragment.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and used by loadAds, the ad listener and the LocalStore sort lookups.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Order matters: the presenter needs this view attached before setupRecycler calls
        // loadEntities, which returns early without a view, and the views must be bound before
        // setupRecycler touches rvFavorites.
        presenter = new FavoritesPresenter(getContext());
        presenter.attachView(this);
        ButterKnife.bind(this, view);
        setupRecycler();
        return view;
    }

    /**
     * Closes any swiped-open rows and redraws the current rows without asking the presenter to
     * reload.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.closeAllItems();
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdsGiftVisible(boolean isVisible) {
        // ivAdsGift is null before binding and after the binding is cleared, so calls in those
        // windows do nothing.
        if (ivAdsGift != null) {
            if (isVisible) {
                ivAdsGift.setVisibility(View.VISIBLE);
            } else {
                ivAdsGift.setVisibility(View.GONE);
            }
        }
    }

    public void loadAds() {
        // Nothing happens when ads are disabled or there is no network. An existing banner is made
        // visible and handed back to AdHelper with the container.
        if (AppConfig.adsEnabled && UtilsLib.isNetworkConnect(context)) {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
                AdHelper.addAdView(frContainerAds, adView);
            } else {
                // A new banner gets a listener that shows it once loaded, but only if the list is
                // still empty, and hides it when loading fails.
                adView = AdHelper.createPublisherAdView(context, new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The banner is only shown while the favorites list is empty
                        if (adView != null && AppUtils.isEmpty(entities)) {
                            adView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        if (adView != null)
                            adView.setVisibility(View.GONE);
                    }
                });
                AdHelper.addAdView(frContainerAds, adView);
            }
        }
    }


    private void setupRecycler() {
        // The adapter gets the shared entities list and this fragment as its FavoriteItemListener.
        adapter = new FavoritesAdapter(getContext(), entities, this, false);
        rvFavorites.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFavorites.setAdapter(adapter);
        rvFavorites.setItemAnimator(new DefaultItemAnimator());
        // The stored sort flag goes straight to the adapter as its group-by-date setting.
        adapter.setGroupByDate(LocalStore.getSortType(context));
        // Single mode lets only one row be swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        presenter.loadEntities();
        frQRDetails.setVisibility(View.VISIBLE);

        // The gift icon appears only when a cached interstitial is already loaded; showAdsGift
        // checks the same condition before showing it.
        if (AdCache.interstitialAd != null && AdCache.interstitialAd.isLoaded()) {
            setAdsGiftVisible(true);
        } else {
            setAdsGiftVisible(false);
        }
    }


    @Override
    public void showEntities(List<QRCodeEntity> entityList) {
        // A null list is shown as empty. For example, null or a list of size 0 hides the list,
        // shows the empty view and calls loadAds, while a list of 3 items shows the list and hides
        // the empty view.
        entities.clear();
        if (entityList != null) {
            entities.addAll(entityList);
        }
        adapter.notifyDataSetChanged();

        if (entities.size() == 0) {
            adapter.closeAllItems();
            rvFavorites.setVisibility(View.GONE);
            rlEmptyView.setVisibility(View.VISIBLE);
            loadAds();
        } else {
            rvFavorites.setVisibility(View.VISIBLE);
            rlEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSortChanged(boolean isSortByDate) {
        // The icon follows the argument, while the adapter grouping is read again from LocalStore.
        updateSortIcon(isSortByDate);
        adapter.setGroupByDate(LocalStore.getSortType(context));
    }


    @Override
    public void deleteEntity(QRCodeEntity entity) {
        presenter.deleteEntity(entity);
    }

    @Override
    public void setFavorite(Long id, boolean isFavourite) {
        // The presenter is null before onCreateView, so a call made then is dropped.
        if (presenter != null)
            presenter.setFavorite(id, isFavourite);
    }

    @Override
    public void showDetails(QRCodeEntity entity) {
        // Any exception from adding the details fragment is printed and swallowed, and
        // closeAllItems is then skipped, so open rows stay open.
        try {
            DetailsNavigator.addFragment(QREntityDetailsFragment.newInstance(entity), true, "FR_DETAILS_FAVORITES",
                    getChildFragmentManager(), R.id.fr_qr_details_favorite);
            if (adapter != null)
                adapter.closeAllItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_sort_list_favorite)
    public void sortFavoriteQRCode() {
        // Flips the stored sort flag, true to false or false to true. This only writes the value;
        // the list and the icon are refreshed by the presenter's SORT_TYPE_CHANGED handling.
        boolean sortType = !LocalStore.getSortType(context);
        presenter.setSortType(sortType);
    }


    @OnClick(R.id.iv_ads_favorites)
    public void showAdsGift() {
        if (AdCache.interstitialAd != null && AdCache.interstitialAd.isLoaded())
            AdCache.interstitialAd.show();
    }

    private void updateSortIcon(boolean isSortByDate) {
        // true, meaning sort by date, shows ico_filter; false shows ico_time.
        if (isSortByDate) {
            ivSortFavorites.setImageResource(R.drawable.ico_filter);
        } else {
            ivSortFavorites.setImageResource(R.drawable.ico_time);
        }
    }


    /**
     * Empty handler: giving this view group a click listener makes it take taps, so they do not
     * reach views behind it.
     */
    @OnClick(R.id.view_group_favorite)
    public void consumeClick() {
    }
}
