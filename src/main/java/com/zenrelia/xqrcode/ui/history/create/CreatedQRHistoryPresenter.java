package com.zenrelia.xqrcode.ui.history.create;

import com.zenrelia.xqrcode.events.EventBus;
import com.zenrelia.xqrcode.events.EventType;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.source.local.QRCodeDataSource;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.c;
import org.greenrobot.eventbus.m;

/**
 * Loads created QR codes for its view and reloads them on list-change or sort-change events.
 */
public class CreatedQRHistoryPresenter extends BasePresenter<CreatedQRView> {

  private final QRCodeDataSource repository;
  private List<CreatedQRCode> createdQRCodes;

  CreatedQRHistoryPresenter() {
    repository = AppDatabase.getInstance().getQrCodeRepository();
    c.a().a(this);
  }

  @Override
  public void detach() {
    super.detach();
    c.a().b(this);
  }

  void loadCreatedQRs() {
    if (getView() == null) return;
    createdQRCodes = repository.getCreatedQrCodes();
    // Always passes a non-null list, empty if the repository has none, so the view can show its
    // empty state.
    if (!AppUtils.isEmpty(createdQRCodes)) getView().showCreatedQRs(createdQRCodes);
    else getView().showCreatedQRs(new ArrayList<>());
  }

  /**
   * Deletes from storage only. The view's list changes on the next reload.
   */
  void deleteCreatedQR(CreatedQRCode qrCode) {
    repository.deleteCreatedQrCode(qrCode);
  }

  void clearAllCreatedQRs() {
    repository.deleteAllCreatedQrCodes();
  }

  @m
  public void onMessageEvent(EventBus event) {
    // Both event types reload the whole list; all other types are ignored.
    if (event.getType() == EventType.CREATED_QR_CODE_LIST_CHANGED
        || event.getType() == EventType.SORT_TYPE_CHANGED) {
      loadCreatedQRs();
    }
  }
}
