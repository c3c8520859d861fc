/*
 * Callbacks a created-QR row raises to delete an entry or show its details.
 */
package com.zenrelia.xqrcode.ui.history.create;

import com.zenrelia.xqrcode.data.models.CreatedQRCode;

public interface CreatedQRActionListener {
  void onDeleteRequested(CreatedQRCode createdQRCode);
  void onDetailsRequested(CreatedQRCode createdQRCode);
}
