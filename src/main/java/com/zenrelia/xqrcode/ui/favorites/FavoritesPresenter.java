/*
 * Feeds the favorites screen. loadEntities picks a repository query from the stored sort flag and
 * hands the result to the attached view, and onMessageEvent reloads or edits the list when
 * EventBus reports a change. The last loaded list is cached in entities. When an item stops being
 * a favorite, the favourite-toggle event edits that cache in place instead of querying again.
 */
package com.zenrelia.xqrcode.ui.favorites;

import android.content.Context;

import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.data.local.prefs.LocalStore;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.events.MessageEvent;
import com.zenrelia.xqrcode.events.EventType;
import com.zenrelia.xqrcode.ui.base.BasePresenter;
import com.utility.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Loads favorites from the repository and reloads them on EventBus events. Its view must be
 * detached to unregister.
 */
public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    /**
     * Last list returned by the repository, or null before the first load.
     */
    private List<QRCodeEntity> entities;
    private QrCodeRepository repository;
    private Context context;


    FavoritesPresenter(Context context) {
        this.context = context;
        this.repository = AppDatabase.getInstance().getQrCodeRepository();
        // Pairs with the unregister in detachView. A presenter that is never detached stays
        // subscribed.
        EventBus.getDefault().register(this);

    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);

    }

    void loadEntities() {
        // Nothing loads while no view is attached; the fragment loads once it attaches one.
        if (getView() == null) {
            return;
        }
        boolean isSortByDate = LocalStore.getSortType(context);
        // true queries favorites by date, false by type.
        if (isSortByDate) {
            entities = repository.getFavoritesByDate();
        } else {
            entities = repository.getFavoritesByType();
        }

        // A null or empty result becomes a fresh empty list.
        if (!AppUtils.isEmpty(entities)) {
            getView().showEntities(entities);
            return;
        }

        getView().showEntities(new ArrayList<QRCodeEntity>());
    }

    /**
     * Only persists the flag; nothing here reloads the list or notifies the view.
     */
    void setSortType(boolean isSortByDate) {
        LocalStore.setSortType(context, isSortByDate);
    }

    void setFavorite(Long entityId, boolean isFavourite) {
        repository.setFavorite(entityId, isFavourite);
    }


    /**
     * A null entity is ignored.
     */
    void deleteEntity(QRCodeEntity entity) {
        if (entity == null) {
            return;
        }
        repository.deleteQrCode(entity);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {

        // List changes and sort changes are handled alike: the sort icon is refreshed from the
        // stored flag, then the list is reloaded.
        if (event.getType() == EventType.HISTORY_LIST_CHANGED || event.getType() == EventType.SORT_TYPE_CHANGED) {
            if (getView() != null)
                getView().onSortChanged(LocalStore.getSortType(context));
            loadEntities();
        } else if (event.getType() == EventType.QR_CODE_FAVOURITE) {
            Long entityId = event.getId();
            DebugLog.loge("QR_CODE_FAVOURITE");
            // Reads the entity again by id; when no entity is stored for that id, handling ends
            // here.
            QRCodeEntity entity = repository.getQrCode(entityId);

            if (entity == null) {
                return;
            }

            // A newly favorited item is not in the cached list, so the whole list is reloaded.
            if (entity.isFavorite()) {
                loadEntities();
                return;
            }

            // For an item that is no longer a favorite, the matching cached item is removed and
            // the cache is pushed to the view; if no cached item matches, nothing changes.
            // Returning right after remove keeps the for-each loop from stepping over the modified
            // list and throwing ConcurrentModificationException.
            if (!AppUtils.isEmpty(this.entities)) {
                for (QRCodeEntity item : this.entities) {
                    // Ids are boxed Longs, so equals compares their values.
                    if (item.getId().equals(entityId)) {
                        this.entities.remove(item);
                        DebugLog.loge("remove item id: " + entityId);
                        if (getView() != null)
                            getView().showEntities(this.entities);
                        return;
                    }
                }
            }

        }
    }
}
