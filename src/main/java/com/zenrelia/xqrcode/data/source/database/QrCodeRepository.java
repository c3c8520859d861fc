/*
 * Reads and writes scan history, created codes and cached product lookups through one greenDAO
 * session. A history entry is a QRCodeEntity plus a detail row in one of ten type tables, saved
 * through separate saveX methods; deleting entries also removes their detail rows. Every method
 * first checks the session, so with a null session writes are skipped, reads return null, and
 * hasCreatedText returns true. Writes that change a visible list post an EventBus event after the
 * DAO call, so subscribers reload data that is already written. List queries return at most 500
 * rows.
 */
package com.zenrelia.xqrcode.data.source.database;

import android.annotation.SuppressLint;

import com.zenrelia.xqrcode.events.EventBus;
import com.zenrelia.xqrcode.events.EventType;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.models.CreatedQRCodeDao;
import com.zenrelia.xqrcode.data.models.DaoSession;
import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.models.SearchProductDao;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntityDao;
import com.zenrelia.xqrcode.data.models.qr.QRContact;
import com.zenrelia.xqrcode.data.models.qr.QREmail;
import com.zenrelia.xqrcode.data.models.qr.QREvent;
import com.zenrelia.xqrcode.data.models.qr.QRLocation;
import com.zenrelia.xqrcode.data.models.qr.QRMessage;
import com.zenrelia.xqrcode.data.models.qr.QRProduct;
import com.zenrelia.xqrcode.data.models.qr.QRTelephone;
import com.zenrelia.xqrcode.data.models.qr.QRText;
import com.zenrelia.xqrcode.data.models.qr.QRUrl;
import com.zenrelia.xqrcode.data.models.qr.QRWifi;
import com.utility.DebugLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QrCodeRepository {

    /**
     * May be null; every method guards on it instead of throwing.
     */
    private DaoSession session;

    public QrCodeRepository(DaoSession session) {
        this.session = session;
    }

    /**
     * The created time is overwritten with the current time on every call, including updates.
     * greenDAO's save inserts when the entity has no key and updates otherwise.
     */
    public void saveQrCode(QRCodeEntity qrCodeEntity) {
        if (session != null) {
            qrCodeEntity.setCreated(System.currentTimeMillis());
            session.getQRCodeEntityDao().save(qrCodeEntity);
            EventBus.post(EventType.HISTORY_LIST_CHANGED);
        }
    }

    /**
     * This and the other type-specific save methods store only the detail row and post no event;
     * listeners hear of a new entry only through saveQrCode.
     */
    public void saveUrl(QRUrl url) {
        if (session != null) {
            session.getQRUrlDao().save(url);
        }
    }

    public void saveEmail(QREmail email) {
        if (session != null) {
            session.getQREmailDao().save(email);
        }
    }

    public void saveTelephone(QRTelephone telephone) {
        if (session != null) {
            session.getQRTelephoneDao().save(telephone);
        }
    }

    public void saveContact(QRContact contact) {
        if (session != null) {
            session.getQRContactDao().save(contact);
        }
    }

    public void saveMessage(QRMessage message) {
        if (session != null) {
            session.getQRMessageDao().save(message);
        }
    }

    public void saveLocation(QRLocation location) {
        if (session != null) {
            session.getQRLocationDao().save(location);
        }
    }

    public void saveWifi(QRWifi wifi) {
        if (session != null) {
            session.getQRWifiDao().save(wifi);
        }
    }

    public void saveProduct(QRProduct product) {
        if (session != null) {
            session.getQRProductDao().save(product);
        }
    }

    public void saveEvent(QREvent event) {
        if (session != null) {
            session.getQREventDao().save(event);
        }
    }

    public void saveText(QRText text) {
        if (session != null) {
            session.getQRTextDao().save(text);
        }
    }

    /**
     * Runs synchronously on the calling thread, removing the detail row before the entity, and the
     * event is posted once both are gone.
     */
    public void deleteQrCode(QRCodeEntity qrCodeEntity) {
        if (session != null) {
            deleteRelated(qrCodeEntity);
            session.getQRCodeEntityDao().delete(qrCodeEntity);
            EventBus.post(EventType.HISTORY_LIST_CHANGED);
        }
    }

    /**
     * The entities are deleted in one transaction on the calling thread, but their detail rows are
     * deleted later on an io thread, so the event can reach subscribers before the detail rows are
     * gone. The list is read by that background work, so the caller should not change it
     * afterwards.
     */
    public void deleteQrCodes(List<QRCodeEntity> list) {
        if (session != null) {
            session.getQRCodeEntityDao().deleteInTx(list);
            deleteRelationships(list);
            EventBus.post(EventType.HISTORY_LIST_CHANGED);
        }
    }

    /**
     * Clears the entity table and then all ten detail tables, including detail rows not linked to
     * any entity.
     */
    public void deleteAllQrCodes() {
        if (session != null) {
            session.getQRCodeEntityDao().deleteAll();
            deleteAllRelated();
            EventBus.post(EventType.HISTORY_LIST_CHANGED);
        }
    }

    /**
     * Runs deleteRelated for each entity on Schedulers.io and reports on the main thread. A
     * failure is logged inside the emitter and the error consumer does nothing; the onComplete
     * call after onError is ignored by RxJava because the stream has already ended.
     */
    @SuppressLint({"CheckResult", "DefaultLocale"})
    private void deleteRelationships(List<QRCodeEntity> list) {
        Observable.create(emitter -> {
            try {
                for (QRCodeEntity qrCodeEntity : list) {
                    deleteRelated(qrCodeEntity);
                }
                emitter.onNext(true);
            } catch (Exception e) {
                DebugLog.loge(e);
                emitter.onError(e);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    // The count is the size of the list, not the number of rows removed; three
                    // entities log "Delete success 3 relationships" even if some had no detail
                    // row.
                    DebugLog
                            .loge(String.format("Delete success %d relationships", list.size()));
                }, e -> {

                });
    }

    /**
     * Checks the detail references in a fixed order and deletes only the first one that is
     * non-null. An entity holding both an event and an email loses only the event row. If all ten
     * are null, nothing is deleted.
     */
    private void deleteRelated(QRCodeEntity qrCodeEntity) {
        if (session != null) {
            if (qrCodeEntity.getQrEvent() != null) {
                session.getQREventDao().delete(qrCodeEntity.getQrEvent());
            } else if (qrCodeEntity.getQrEmail() != null) {
                session.getQREmailDao().delete(qrCodeEntity.getQrEmail());
            } else if (qrCodeEntity.getQrLocation() != null) {
                session.getQRLocationDao().delete(qrCodeEntity.getQrLocation());
            } else if (qrCodeEntity.getQrMessage() != null) {
                session.getQRMessageDao().delete(qrCodeEntity.getQrMessage());
            } else if (qrCodeEntity.getQrProduct() != null) {
                session.getQRProductDao().delete(qrCodeEntity.getQrProduct());
            } else if (qrCodeEntity.getQrText() != null) {
                session.getQRTextDao().delete(qrCodeEntity.getQrText());
            } else if (qrCodeEntity.getQrUrl() != null) {
                session.getQRUrlDao().delete(qrCodeEntity.getQrUrl());
            } else if (qrCodeEntity.getQrTelephone() != null) {
                session.getQRTelephoneDao().delete(qrCodeEntity.getQrTelephone());
            } else if (qrCodeEntity.getQrWifi() != null) {
                session.getQRWifiDao().delete(qrCodeEntity.getQrWifi());
            } else if (qrCodeEntity.getQrContact() == null) {
                return;
            } else {
                session.getQRContactDao().delete(qrCodeEntity.getQrContact());
            }
        }
    }

    /**
     * Covers the same ten detail tables as deleteRelated, but removes every row in them.
     */
    private void deleteAllRelated() {
        if (session != null) {
            session.getQREventDao().deleteAll();
            session.getQREmailDao().deleteAll();
            session.getQRLocationDao().deleteAll();
            session.getQRMessageDao().deleteAll();
            session.getQRProductDao().deleteAll();
            session.getQRTextDao().deleteAll();
            session.getQRUrlDao().deleteAll();
            session.getQRTelephoneDao().deleteAll();
            session.getQRWifiDao().deleteAll();
            session.getQRContactDao().deleteAll();
        }
    }

    /**
     * An id with no row does nothing and posts nothing; the favourite event carries the id so a
     * listener can update that single item.
     */
    public void setFavorite(Long id, boolean isFavorite) {
        if (session != null) {
            QRCodeEntityDao qrCodeEntityDao = session.getQRCodeEntityDao();
            QRCodeEntity qrCodeEntity = qrCodeEntityDao.load(id);
            if (qrCodeEntity != null) {
                qrCodeEntity.setFavorite(isFavorite);
                qrCodeEntityDao.save(qrCodeEntity);
                EventBus.post(EventType.QR_CODE_FAVOURITE, id);
            }
        }
    }

    /**
     * Loads by primary key and returns null if no row has that id.
     */
    public QRCodeEntity getQrCode(Long id) {
        return session != null
                ? session.getQRCodeEntityDao().load(id) : null;
    }

    /**
     * The SQL applies ORDER BY before LIMIT, so the result holds the 500 newest entries, newest
     * first.
     */
    public List<QRCodeEntity> getQrCodesByDate() {
        return session != null
                ? session
                .getQRCodeEntityDao()
                .queryBuilder()
                .limit(500)
                .orderDesc(QRCodeEntityDao.Properties.Created)
                .build()
                .list() : null;
    }

    /**
     * Sorted by type only, so the order among entries of the same type is whatever the database
     * returns.
     */
    public List<QRCodeEntity> getQrCodesByType() {
        return session != null
                ? session.getQRCodeEntityDao().queryBuilder()
                .limit(500)
                .orderDesc(QRCodeEntityDao.Properties.Type)
                .build()
                .list() : null;
    }

    /**
     * Only rows whose Favorite column is true, newest first, at most 500.
     */
    public List<QRCodeEntity> getFavoritesByDate() {
        return session != null
                ? session.getQRCodeEntityDao().queryBuilder()
                .where(QRCodeEntityDao.Properties.Favorite.eq(Boolean.TRUE))
                .limit(500)
                .orderDesc(QRCodeEntityDao.Properties.Created)
                .build()
                .list() : null;
    }

    public List<QRCodeEntity> getFavoritesByType() {
        return session != null
                ? session.getQRCodeEntityDao().queryBuilder()
                .where(QRCodeEntityDao.Properties.Favorite.eq(Boolean.TRUE))
                .limit(500)
                .orderDesc(QRCodeEntityDao.Properties.Type)
                .build()
                .list() : null;
    }

    /**
     * Created codes, newest first, at most 500.
     */
    public List<CreatedQRCode> getCreatedQrCodes() {
        return session != null
                ? session.getCreatedQRCodeDao().queryBuilder()
                .limit(500)
                .orderDesc(CreatedQRCodeDao.Properties.Created)
                .build()
                .list() : null;
    }

    /**
     * Returns true if any created code has exactly this raw text. The ordering does not change the
     * answer, since only emptiness is tested.
     */
    public boolean hasCreatedText(String text) {
        if (session != null) {
            List<CreatedQRCode> list = session.getCreatedQRCodeDao().queryBuilder()
                    .where(CreatedQRCodeDao.Properties.Raw_text.eq(text))
                    .orderDesc(CreatedQRCodeDao.Properties.Created)
                    .build()
                    .list();
            if (AppUtils.isEmpty(list)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Stamps the current time before saving, so the newest-first list puts this code at the top.
     */
    public void saveCreatedQrCode(CreatedQRCode qrCode) {
        if (session != null) {
            qrCode.setCreated(System.currentTimeMillis());
            session.getCreatedQRCodeDao().save(qrCode);
            EventBus.post(EventType.CREATED_QR_CODE_LIST_CHANGED);
        }
    }

    /**
     * Deletes one created code and posts the created-list event so that list reloads.
     */
    public void deleteCreatedQrCode(CreatedQRCode qrCode) {
        if (session != null) {
            session.getCreatedQRCodeDao().delete(qrCode);
            EventBus.post(EventType.CREATED_QR_CODE_LIST_CHANGED);
        }
    }

    public CreatedQRCode getCreatedQrCode(Long id) {
        return session != null
                ? session.getCreatedQRCodeDao().load(id) : null;
    }

    /**
     * Empties the created-code table and posts the same event.
     */
    public void deleteAllCreatedQrCodes() {
        if (session != null) {
            session.getCreatedQRCodeDao().deleteAll();
            EventBus.post(EventType.CREATED_QR_CODE_LIST_CHANGED);
        }
    }

    /**
     * Stores a product lookup result; no event is posted.
     */
    public void saveSearchProduct(SearchProduct product) {
        if (session != null) {
            session.getSearchProductDao().save(product);
        }
    }

    /**
     * Returns the first row whose ProductId matches, or null. The query has no ordering, so when
     * several rows share an id, which one comes back is not defined.
     */
    public SearchProduct getSearchProduct(String id) {
        if (session != null) {
            List<SearchProduct> list = session.getSearchProductDao()
                    .queryBuilder()
                    .where(SearchProductDao.Properties.ProductId.eq(id))
                    .build()
                    .list();
            if (!AppUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }
}
