/*
 * Callbacks the presenter uses to push a loaded favorites list and the current sort flag to the
 * screen.
 */
package com.zenrelia.xqrcode.ui.favorites;

import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.base.BaseView;

import java.util.List;

public interface FavoritesView extends BaseView {

    void showEntities(List<QRCodeEntity> entities);

    void onSortChanged(boolean isSortByDate);
}
