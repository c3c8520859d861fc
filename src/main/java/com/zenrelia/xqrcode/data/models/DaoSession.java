/*
 * Holds one DAO per entity for a single session: the constructor copies each registered DaoConfig,
 * gives the copy its own identity scope of the chosen type, builds the DAO on it and registers the
 * DAO under its entity class. Because every session works on its own config copies, two sessions
 * cache entities separately while sharing one database. Callers reach the DAOs through the
 * getters, and clear drops every cached entity so later loads read the rows again.
 */
package com.zenrelia.xqrcode.data.models;

import java.util.Map;

import com.zenrelia.xqrcode.data.models.qr.QRUrl;
import com.zenrelia.xqrcode.data.models.qr.QREmail;
import com.zenrelia.xqrcode.data.models.qr.QRTelephone;
import com.zenrelia.xqrcode.data.models.qr.QRContact;
import com.zenrelia.xqrcode.data.models.qr.QRMessage;
import com.zenrelia.xqrcode.data.models.qr.QRLocation;
import com.zenrelia.xqrcode.data.models.qr.QRWifi;
import com.zenrelia.xqrcode.data.models.qr.QRProduct;
import com.zenrelia.xqrcode.data.models.qr.QREvent;
import com.zenrelia.xqrcode.data.models.qr.QRText;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRUrlDao;
import com.zenrelia.xqrcode.data.models.qr.QREmailDao;
import com.zenrelia.xqrcode.data.models.qr.QRTelephoneDao;
import com.zenrelia.xqrcode.data.models.qr.QRContactDao;
import com.zenrelia.xqrcode.data.models.qr.QRMessageDao;
import com.zenrelia.xqrcode.data.models.qr.QRLocationDao;
import com.zenrelia.xqrcode.data.models.qr.QRWifiDao;
import com.zenrelia.xqrcode.data.models.qr.QRProductDao;
import com.zenrelia.xqrcode.data.models.qr.QREventDao;
import com.zenrelia.xqrcode.data.models.qr.QRTextDao;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's identity scope
     * cache.
     */
    private final DaoConfig createdQRCodeDaoConfig;
    private final DaoConfig searchProductDaoConfig;
    private final DaoConfig qRUrlDaoConfig;
    private final DaoConfig qREmailDaoConfig;
    private final DaoConfig qRTelephoneDaoConfig;
    private final DaoConfig qRContactDaoConfig;
    private final DaoConfig qRMessageDaoConfig;
    private final DaoConfig qRLocationDaoConfig;
    private final DaoConfig qRWifiDaoConfig;
    private final DaoConfig qRProductDaoConfig;
    private final DaoConfig qREventDaoConfig;
    private final DaoConfig qRTextDaoConfig;
    private final DaoConfig qRCodeEntityDaoConfig;

    /**
     * Created once in the constructor and returned as is by the getters, so every caller of this
     * session shares these DAO objects.
     */
    private final CreatedQRCodeDao createdQRCodeDao;
    private final SearchProductDao searchProductDao;
    private final QRUrlDao qRUrlDao;
    private final QREmailDao qREmailDao;
    private final QRTelephoneDao qRTelephoneDao;
    private final QRContactDao qRContactDao;
    private final QRMessageDao qRMessageDao;
    private final QRLocationDao qRLocationDao;
    private final QRWifiDao qRWifiDao;
    private final QRProductDao qRProductDao;
    private final QREventDao qREventDao;
    private final QRTextDao qRTextDao;
    private final QRCodeEntityDao qRCodeEntityDao;

    /**
     * The type decides caching for all DAOs of this session at once; daoConfigMap must hold every
     * DAO class used below, as DaoMaster registers them.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database passed here is the one every DAO of this session reads and writes.
        super(db);

        // Cloning leaves the master's map untouched, so initIdentityScope on the copy affects only
        // this session; a class missing from the map makes get return null and clone throw.
        createdQRCodeDaoConfig = daoConfigMap.get(CreatedQRCodeDao.class).clone();
        // With IdentityScopeType.Session this sets up a cache keyed by id; with None no cache is
        // made and each load builds a new object.
        createdQRCodeDaoConfig.initIdentityScope(type);
        searchProductDaoConfig = daoConfigMap.get(SearchProductDao.class).clone();
        searchProductDaoConfig.initIdentityScope(type);
        qRUrlDaoConfig = daoConfigMap.get(QRUrlDao.class).clone();
        qRUrlDaoConfig.initIdentityScope(type);
        qREmailDaoConfig = daoConfigMap.get(QREmailDao.class).clone();
        qREmailDaoConfig.initIdentityScope(type);
        qRTelephoneDaoConfig = daoConfigMap.get(QRTelephoneDao.class).clone();
        qRTelephoneDaoConfig.initIdentityScope(type);
        qRContactDaoConfig = daoConfigMap.get(QRContactDao.class).clone();
        qRContactDaoConfig.initIdentityScope(type);
        qRMessageDaoConfig = daoConfigMap.get(QRMessageDao.class).clone();
        qRMessageDaoConfig.initIdentityScope(type);
        qRLocationDaoConfig = daoConfigMap.get(QRLocationDao.class).clone();
        qRLocationDaoConfig.initIdentityScope(type);
        qRWifiDaoConfig = daoConfigMap.get(QRWifiDao.class).clone();
        qRWifiDaoConfig.initIdentityScope(type);
        qRProductDaoConfig = daoConfigMap.get(QRProductDao.class).clone();
        qRProductDaoConfig.initIdentityScope(type);
        qREventDaoConfig = daoConfigMap.get(QREventDao.class).clone();
        qREventDaoConfig.initIdentityScope(type);
        qRTextDaoConfig = daoConfigMap.get(QRTextDao.class).clone();
        qRTextDaoConfig.initIdentityScope(type);
        qRCodeEntityDaoConfig = daoConfigMap.get(QRCodeEntityDao.class).clone();
        qRCodeEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config is set up, since the config passed in already carries
        // the identity scope the DAO will use.
        createdQRCodeDao = new CreatedQRCodeDao(createdQRCodeDaoConfig, this);
        searchProductDao = new SearchProductDao(searchProductDaoConfig, this);
        // The ten DAOs from QRUrlDao to QRTextDao are the ones QRCodeEntity reaches through this
        // session when it resolves its to-one links, so linked rows land in this same session's
        // caches.
        qRUrlDao = new QRUrlDao(qRUrlDaoConfig, this);
        qREmailDao = new QREmailDao(qREmailDaoConfig, this);
        qRTelephoneDao = new QRTelephoneDao(qRTelephoneDaoConfig, this);
        qRContactDao = new QRContactDao(qRContactDaoConfig, this);
        qRMessageDao = new QRMessageDao(qRMessageDaoConfig, this);
        qRLocationDao = new QRLocationDao(qRLocationDaoConfig, this);
        qRWifiDao = new QRWifiDao(qRWifiDaoConfig, this);
        qRProductDao = new QRProductDao(qRProductDaoConfig, this);
        qREventDao = new QREventDao(qREventDaoConfig, this);
        qRTextDao = new QRTextDao(qRTextDaoConfig, this);
        qRCodeEntityDao = new QRCodeEntityDao(qRCodeEntityDaoConfig, this);

        // Registering by entity class lets the session's generic calls, such as insert or load
        // given an entity class, find the matching DAO.
        registerDao(CreatedQRCode.class, createdQRCodeDao);
        registerDao(SearchProduct.class, searchProductDao);
        registerDao(QRUrl.class, qRUrlDao);
        registerDao(QREmail.class, qREmailDao);
        registerDao(QRTelephone.class, qRTelephoneDao);
        registerDao(QRContact.class, qRContactDao);
        registerDao(QRMessage.class, qRMessageDao);
        registerDao(QRLocation.class, qRLocationDao);
        registerDao(QRWifi.class, qRWifiDao);
        registerDao(QRProduct.class, qRProductDao);
        registerDao(QREvent.class, qREventDao);
        registerDao(QRText.class, qRTextDao);
        // One registration per entity class, thirteen in all; an entity class not listed here
        // cannot go through the session's generic methods.
        registerDao(QRCodeEntity.class, qRCodeEntityDao);
    }

    /**
     * Empties each identity scope; objects already handed out stay as they are, but the next load
     * of the same key builds a fresh object from the database.
     */
    public void clear() {
        createdQRCodeDaoConfig.clearIdentityScope();
        searchProductDaoConfig.clearIdentityScope();
        qRUrlDaoConfig.clearIdentityScope();
        qREmailDaoConfig.clearIdentityScope();
        qRTelephoneDaoConfig.clearIdentityScope();
        qRContactDaoConfig.clearIdentityScope();
        qRMessageDaoConfig.clearIdentityScope();
        qRLocationDaoConfig.clearIdentityScope();
        qRWifiDaoConfig.clearIdentityScope();
        qRProductDaoConfig.clearIdentityScope();
        qREventDaoConfig.clearIdentityScope();
        qRTextDaoConfig.clearIdentityScope();
        qRCodeEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor and never creates a new one.
     */
    public CreatedQRCodeDao getCreatedQRCodeDao() {
        return createdQRCodeDao;
    }

    public SearchProductDao getSearchProductDao() {
        return searchProductDao;
    }

    public QRUrlDao getQRUrlDao() {
        return qRUrlDao;
    }

    public QREmailDao getQREmailDao() {
        return qREmailDao;
    }

    public QRTelephoneDao getQRTelephoneDao() {
        return qRTelephoneDao;
    }

    public QRContactDao getQRContactDao() {
        return qRContactDao;
    }

    public QRMessageDao getQRMessageDao() {
        return qRMessageDao;
    }

    public QRLocationDao getQRLocationDao() {
        return qRLocationDao;
    }

    public QRWifiDao getQRWifiDao() {
        return qRWifiDao;
    }

    public QRProductDao getQRProductDao() {
        return qRProductDao;
    }

    public QREventDao getQREventDao() {
        return qREventDao;
    }

    public QRTextDao getQRTextDao() {
        return qRTextDao;
    }

    public QRCodeEntityDao getQRCodeEntityDao() {
        return qRCodeEntityDao;
    }
}
