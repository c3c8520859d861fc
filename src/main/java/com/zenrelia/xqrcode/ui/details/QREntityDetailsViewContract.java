/*
 * Operations a details view implements: showing a loaded entity, showing product search results,
 * offering product registration and closing itself.
 */
package com.zenrelia.xqrcode.ui.details;

import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.base.BaseView;

public interface QREntityDetailsViewContract extends BaseView {
    void setDataForViews(QRCodeEntity entity);
    void setDataProductSearched(SearchProduct searchProduct);
    void showRegisterProduct();
    void onDetailsClosed();
}
