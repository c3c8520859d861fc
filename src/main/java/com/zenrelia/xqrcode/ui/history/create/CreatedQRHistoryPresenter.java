/*
 * Loads created QR codes from the database repository, pushes them to the attached view, and
 * passes delete requests to the repository. It registers on the default EventBus when built and
 * unregisters in detachView. Delete and clear-all do not reload on their own; a
 * created-list-changed or sort-changed event triggers the reload that brings fresh data to the
 * view.
 */
package com.zenrelia.xqrcode.ui.history.create;

import com.zenrelia.xqrcode.events.MessageEvent;
import com.zenrelia.xqrcode.events.EventType;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreatedQRHistoryPresenter extends BasePresenter<CreatedQRView> {

  private final QrCodeRepository repository;
  private List<CreatedQRCode> createdQRCodes;

  CreatedQRHistoryPresenter() {
    repository = AppDatabase.getInstance().getQrCodeRepository();
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachView() {
    super.detachView();
    EventBus.getDefault().unregister(this);
  }

  void loadCreatedQRs() {
    // Nothing is loaded when no view is attached to receive it.
    if (getView() == null) return;
    createdQRCodes = repository.getCreatedQrCodes();
    // A null or empty result is sent as a new empty list, so the view never gets null from here.
    if (!AppUtils.isEmpty(createdQRCodes)) getView().showCreatedQRs(createdQRCodes);
    else getView().showCreatedQRs(new ArrayList<>());
  }

  void deleteCreatedQR(CreatedQRCode qrCode) {
    repository.deleteCreatedQrCode(qrCode);
  }

  void clearAllCreatedQRs() {
    repository.deleteAllCreatedQrCodes();
  }

  @Subscribe
  public void onMessageEvent(MessageEvent event) {
    if (event.getType() == EventType.CREATED_QR_CODE_LIST_CHANGED
        || event.getType() == EventType.SORT_TYPE_CHANGED) {
      loadCreatedQRs();
    }
  }
}
