/*
 * Screen that lists created QR codes, shows an empty view with an optional banner ad when there
 * are none, and lets the user delete one entry or all of them. onCreate binds views, builds the
 * adapter over createdQRCodes, then attaches a presenter and asks it to load. The presenter
 * answers through showCreatedQRs, which refills the same list in place so the adapter keeps
 * reading it. Row actions come back through the CreatedQRActionListener methods and go on to the
 * presenter, and the banner kept in the static AdCache.bannerAd is destroyed along with the
 * screen.
 */
package com.zenrelia.xqrcode.ui.history.create;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.google.android.gms.ads.AdListener;
import com.zenrelia.xqrcode.AppConfig;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.utils.AdCache;
import com.zenrelia.xqrcode.utils.AdHelper;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.ui.base.BaseActivity;
import com.utility.UtilsLib;

import java.util.ArrayList;
import java.util.List;

public class CreatedQRHistoryActivity extends BaseActivity implements CreatedQRView {

  private Context context;
  private CreatedQRHistoryPresenter presenter;
  private CreatedAdapter adapter;

  @BindView(R.id.rv_created_qr_code) RecyclerView rvCreatedQRCode;
  @BindView(R.id.rl_empty) RelativeLayout rlEmptyView;
  @BindView(R.id.fr_container_ads) FrameLayout frContainerAds;

  /**
   * The single list the adapter reads; it is cleared and refilled, never replaced.
   */
  private List<CreatedQRCode> createdQRCodes = new ArrayList<>();
  private boolean adShown = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_history);
    ButterKnife.bind(this);
    context = getContext();
    // The adapter must exist before loading, since showCreatedQRs calls notifyDataSetChanged on
    // it.
    setupRecyclerView();

    presenter = new CreatedQRHistoryPresenter();
    presenter.attachView(this);
    presenter.loadCreatedQRs();
  }

  public void setupRecyclerView() {
    // The activity itself is the row listener, so delete and details taps land in its methods
    // below.
    adapter = new CreatedAdapter(context, createdQRCodes, this);
    rvCreatedQRCode.setLayoutManager(new LinearLayoutManager(getContext()));
    rvCreatedQRCode.setAdapter(adapter);
    rvCreatedQRCode.setItemAnimator(new DefaultItemAnimator());
    // Single mode lets only one row be swiped open at a time.
    adapter.setMode(Attributes.Mode.Single);
  }

  public void loadAds() {
    // No ad is shown when ads are turned off in AppConfig or there is no network connection.
    if (!AppConfig.adsEnabled || !UtilsLib.isNetworkConnect(context)) return;
    // The banner is cached while this screen lives. An existing one is reused, not built again.
    if (AdCache.bannerAd != null) {
      AdCache.bannerAd.setVisibility(View.VISIBLE);
      AdHelper.addAdView(frContainerAds, AdCache.bannerAd);
    } else {
      // The new banner goes into the cache before being added, so a later call while the screen
      // lives reuses it.
      AdCache.bannerAd = AdHelper.createBannerAd(context, new AdListener() {
        @Override public void onAdLoaded() {
          super.onAdLoaded();
          // only show the ad while the empty view is visible
          if (AdCache.bannerAd != null && AppUtils.isEmpty(createdQRCodes)) {
            AdCache.bannerAd.setVisibility(View.VISIBLE);
          }
        }

        @Override public void onAdFailedToLoad(int i) {
          super.onAdFailedToLoad(i);
          // A failed load hides the banner so the container takes no space.
          if (AdCache.bannerAd != null) AdCache.bannerAd.setVisibility(View.GONE);
        }
      });
      AdHelper.addAdView(frContainerAds, AdCache.bannerAd);
    }
  }

  @OnClick(R.id.btn_back) void onBack() {
    onBackPressed();
  }

  @OnClick(R.id.btn_delete_created_qr) void onDelete() {
    confirmClearAll();
  }

  /**
   * Clearing runs only on the positive button. The presenter only deletes and does not reload; the
   * list refreshes when it receives a list-changed or sort-changed event.
   */
  private void confirmClearAll() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.lbl_delete_qr_code);
    builder.setMessage(R.string.lbl_clear_qr_code);
    builder.setPositiveButton(R.string.lbl_delete, (dialog, which) -> {
      if (presenter != null) presenter.clearAllCreatedQRs();
    });
    builder.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> {});
    builder.show();
  }

  @Override
  public void showCreatedQRs(List<CreatedQRCode> createdQRs) {
    // A null list is ignored and the current rows stay.
    if (createdQRs == null) return;
    this.createdQRCodes.clear();
    this.createdQRCodes.addAll(createdQRs);
    adapter.notifyDataSetChanged();

    // The empty view and the ad appear only when the list is empty; a non-empty list hides the
    // empty view.
    if (createdQRCodes.isEmpty()) {
      rlEmptyView.setVisibility(View.VISIBLE);
      loadAds();
    } else {
      rlEmptyView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDeleteRequested(CreatedQRCode code) {
    // The row goes away only when a reloaded list arrives through showCreatedQRs; closing all rows
    // resets every swipe.
    presenter.deleteCreatedQR(code);
    if (adapter != null) adapter.closeAllItems();
  }

  @Override
  public void onDetailsRequested(CreatedQRCode code) {
    // The created code is converted into the form the shared details display takes.
    AppUtils.showQRCodeDetails(getContext(), AppUtils.convertCreatedQRCode(code));
  }

  @Override
  protected void onDestroy() {
    // Detaching also unregisters the presenter from the event bus, so reloads stop reaching this
    // screen.
    presenter.detachView();
    // The cached banner holds this screen as its context and listener, so it goes with it.
    if (AdCache.bannerAd != null) {
      AdCache.bannerAd.destroy();
      AdCache.bannerAd = null;
    }
    super.onDestroy();
  }
}
