/*
 * Screen contract for editing: it receives the loaded entity and the finished encode.
 */
package com.zenrelia.xqrcode.ui.edit;

import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.base.BaseView;

public interface EditView extends BaseView, EncodeCallback {
    void showEntity(QRCodeEntity entity);
}
