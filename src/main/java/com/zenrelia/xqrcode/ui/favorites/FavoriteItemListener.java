/*
 * Actions a favorites list row forwards to its host: toggle a favorite, delete, or open details.
 */
package com.zenrelia.xqrcode.ui.favorites;

import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;

public interface FavoriteItemListener {

    void setFavorite(Long id, boolean isFavorite);

    void deleteEntity(QRCodeEntity entity);

    void showDetails(QRCodeEntity entity);
}
