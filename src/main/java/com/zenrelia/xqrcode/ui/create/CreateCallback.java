package com.zenrelia.xqrcode.ui.create;

import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.ui.base.BaseView;

/**
 * What a create form hears from QRCreatePresenter: the key of a field that can't make a code, or
 * the finished code.
 */
public interface CreateCallback extends BaseView {
    void showInputError(String fieldName);

    void onQREncodeReady(QREncode qrEncode);
}
