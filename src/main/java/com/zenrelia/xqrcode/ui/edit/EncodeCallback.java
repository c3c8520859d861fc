/*
 * A single callback through which a finished QREncode is handed back to its host.
 */
package com.zenrelia.xqrcode.ui.edit;

import com.zenrelia.xqrcode.data.models.qr.QREncode;

public interface EncodeCallback {
    void onEncodeReady(QREncode encode);
}
