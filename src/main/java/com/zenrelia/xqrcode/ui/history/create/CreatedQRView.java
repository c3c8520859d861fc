/*
 * Contract for the history screen: take the loaded list and handle row delete and details
 * callbacks.
 */
package com.zenrelia.xqrcode.ui.history.create;

import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.ui.base.BaseView;

import java.util.List;

public interface CreatedQRView extends BaseView, CreatedQRActionListener {
  void showCreatedQRs(List<CreatedQRCode> createdQRs);
}
