/*
 * Reads and writes created QR code records for the edit screen, through the app database's
 * repository. loadEntity turns a stored record into a QRCodeEntity and passes it to the attached
 * view. saveEncode writes the edited content back under the record's id.
 */
package com.zenrelia.xqrcode.ui.edit;

import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.ui.base.BasePresenter;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.utility.DebugLog;

class EditCreatedQRPresenter extends BasePresenter<EditView> {

    void loadEntity(Long id) {
        CreatedQRCode qrCode = AppDatabase.getInstance().getQrCodeRepository().getCreatedQrCode(id);
        // An unknown id shows nothing, and a detached view is skipped, so no form appears in
        // either case.
        if (qrCode != null) {
            QRCodeEntity entity = AppUtils.convertCreatedQRCode(qrCode);
            DebugLog.loge("QR Code Type: "+entity.getType());
            if (getView() != null) {
                getView().showEntity(entity);
            }
        }
    }

    void saveEncode(QREncode encode, Long createdQRId) {
        if(encode==null)return;
        // Nothing is saved when this record already holds the same content and title, so it keeps
        // its timestamp. Another record with the same content does not stop the edit.
        CreatedQRCode old = AppDatabase.getInstance().getQrCodeRepository().getCreatedQrCode(createdQRId);
        if (old == null || !encode.content.equals(old.getRaw_text()) || !encode.title.equals(old.getTitle())) {
            CreatedQRCode qr = new CreatedQRCode();
            qr.setId(createdQRId);
            qr.setType(encode.type);
            qr.setTitle(encode.title);
            qr.setRaw_text(encode.content);
            // Setting created to the current time gives the edited record a fresh timestamp, while
            // setId keeps the edit on the same record id.
            qr.setCreated(System.currentTimeMillis());
            AppDatabase.getInstance().getQrCodeRepository().saveCreatedQrCode(qr);
        }
    }
}
