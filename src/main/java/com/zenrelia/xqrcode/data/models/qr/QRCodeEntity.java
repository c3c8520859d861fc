/*
 * Record of one code with a type, title, creation value and favorite flag, linked to at most one
 * row in each of ten detail tables by nullable Long ids. Each link has three parts: the stored id,
 * a cached object, and a transient key recording which id that object was loaded or set for. The
 * getters load the linked row lazily through the DaoSession attached to this entity, and the
 * object setters keep id and cache in step, so a new link needs all three fields plus its getter
 * and setter pair.
 */
package com.zenrelia.xqrcode.data.models.qr;

import com.zenrelia.xqrcode.data.models.DaoSession;

/**
 * Entity mapped to table "QRCODE_ENTITY" by QRCodeEntityDao. String fields default to "".
 */
public class QRCodeEntity {

    /**
     * Null until inserted; the DAO writes the row id back after insert.
     */
    private Long id;
    private String type = "";
    private String title = "";
    private long created;
    private boolean favorite;
    /**
     * Key into QRUrl's table; null means no link. Changing it directly changes which row getQrUrl
     * loads next, since the getter compares it with qrUrl__resolvedKey.
     */
    private Long urlId;
    private Long emailId;
    private Long telephoneId;
    private Long contactId;
    private Long messageId;
    private Long locationId;
    private Long wifiId;
    private Long productId;
    private Long eventId;
    private Long textId;
    private QRUrl qrUrl;
    /**
     * The urlId that qrUrl was last loaded or set for; being transient, Java serialization leaves
     * it out, so a deserialized copy starts with null here and reloads on first access while
     * attached.
     */
    private transient Long qrUrl__resolvedKey;
    private QREmail qrEmail;
    private transient Long qrEmail__resolvedKey;
    private QRTelephone qrTelephone;
    private transient Long qrTelephone__resolvedKey;
    private QRContact qrContact;
    private transient Long qrContact__resolvedKey;
    private QRMessage qrMessage;
    private transient Long qrMessage__resolvedKey;
    private QRLocation qrLocation;
    private transient Long qrLocation__resolvedKey;
    private QRWifi qrWifi;
    private transient Long qrWifi__resolvedKey;
    private QRProduct qrProduct;
    private transient Long qrProduct__resolvedKey;
    private QREvent qrEvent;
    private transient Long qrEvent__resolvedKey;
    private QRText qrText;
    private transient Long qrText__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Long getUrlId() {
        return urlId;
    }

    public void setUrlId(Long urlId) {
        this.urlId = urlId;
    }

    public Long getEmailId() {
        return emailId;
    }

    public void setEmailId(Long emailId) {
        this.emailId = emailId;
    }

    public Long getTelephoneId() {
        return telephoneId;
    }

    public void setTelephoneId(Long telephoneId) {
        this.telephoneId = telephoneId;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public Long getWifiId() {
        return wifiId;
    }

    public void setWifiId(Long wifiId) {
        this.wifiId = wifiId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Long getTextId() {
        return textId;
    }

    public void setTextId(Long textId) {
        this.textId = textId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Without a session every to-one getter below returns only the cached field and never
        // reads the database.
        this.daoSession = daoSession;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRUrl getQrUrl() {
        Long __key = this.urlId;
        // Loads only when attached, the key is set and it differs from the last resolved key.
        // Example: urlId 5 with nothing resolved loads row 5 and records 5; a second call returns
        // the cache; after setUrlId(7) the next call loads row 7. A null urlId skips the load and
        // returns qrUrl as it stands.
        if (daoSession != null && __key != null && !__key.equals(qrUrl__resolvedKey)) {
            // load goes through the session's QRUrlDao, so with a Session identity scope a row
            // already loaded in this session comes back as the same object; a missing row gives
            // null.
            qrUrl = daoSession.getQRUrlDao().load(__key);
            // Recorded even when load returned null, so a missing row is not queried again until
            // the key changes.
            qrUrl__resolvedKey = __key;
        }
        return qrUrl;
    }

    public void setQrUrl(QRUrl qrUrl) {
        // The id is copied at call time, so the QRUrl must already be inserted; an unsaved one has
        // a null id and leaves urlId null even after it is saved later.
        this.qrUrl = qrUrl;
        urlId = qrUrl == null ? null : qrUrl.getId();
        // Marking the new id as resolved stops the next getQrUrl from reloading and replacing the
        // object just set.
        qrUrl__resolvedKey = urlId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QREmail getQrEmail() {
        Long __key = this.emailId;
        if (daoSession != null && __key != null && !__key.equals(qrEmail__resolvedKey)) {
            qrEmail = daoSession.getQREmailDao().load(__key);
            qrEmail__resolvedKey = __key;
        }
        return qrEmail;
    }

    public void setQrEmail(QREmail qrEmail) {
        this.qrEmail = qrEmail;
        emailId = qrEmail == null ? null : qrEmail.getId();
        qrEmail__resolvedKey = emailId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRTelephone getQrTelephone() {
        Long __key = this.telephoneId;
        // Each link keeps its own resolved key, so loading one link never triggers or refreshes
        // another.
        if (daoSession != null && __key != null && !__key.equals(qrTelephone__resolvedKey)) {
            qrTelephone = daoSession.getQRTelephoneDao().load(__key);
            qrTelephone__resolvedKey = __key;
        }
        return qrTelephone;
    }

    public void setQrTelephone(QRTelephone qrTelephone) {
        this.qrTelephone = qrTelephone;
        telephoneId = qrTelephone == null ? null : qrTelephone.getId();
        qrTelephone__resolvedKey = telephoneId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRContact getQrContact() {
        Long __key = this.contactId;
        // On a detached entity with an empty cache this returns null even when contactId points at
        // an existing row.
        if (daoSession != null && __key != null && !__key.equals(qrContact__resolvedKey)) {
            qrContact = daoSession.getQRContactDao().load(__key);
            qrContact__resolvedKey = __key;
        }
        return qrContact;
    }

    public void setQrContact(QRContact qrContact) {
        this.qrContact = qrContact;
        contactId = qrContact == null ? null : qrContact.getId();
        qrContact__resolvedKey = contactId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRMessage getQrMessage() {
        Long __key = this.messageId;
        if (daoSession != null && __key != null && !__key.equals(qrMessage__resolvedKey)) {
            qrMessage = daoSession.getQRMessageDao().load(__key);
            qrMessage__resolvedKey = __key;
        }
        return qrMessage;
    }

    public void setQrMessage(QRMessage qrMessage) {
        this.qrMessage = qrMessage;
        messageId = qrMessage == null ? null : qrMessage.getId();
        qrMessage__resolvedKey = messageId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRLocation getQrLocation() {
        Long __key = this.locationId;
        if (daoSession != null && __key != null && !__key.equals(qrLocation__resolvedKey)) {
            qrLocation = daoSession.getQRLocationDao().load(__key);
            qrLocation__resolvedKey = __key;
        }
        return qrLocation;
    }

    public void setQrLocation(QRLocation qrLocation) {
        this.qrLocation = qrLocation;
        locationId = qrLocation == null ? null : qrLocation.getId();
        qrLocation__resolvedKey = locationId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRWifi getQrWifi() {
        Long __key = this.wifiId;
        if (daoSession != null && __key != null && !__key.equals(qrWifi__resolvedKey)) {
            qrWifi = daoSession.getQRWifiDao().load(__key);
            qrWifi__resolvedKey = __key;
        }
        return qrWifi;
    }

    public void setQrWifi(QRWifi qrWifi) {
        this.qrWifi = qrWifi;
        wifiId = qrWifi == null ? null : qrWifi.getId();
        qrWifi__resolvedKey = wifiId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRProduct getQrProduct() {
        // This productId is a Long row key into QRProduct's table, unrelated to SearchProduct's
        // text productId.
        Long __key = this.productId;
        if (daoSession != null && __key != null && !__key.equals(qrProduct__resolvedKey)) {
            qrProduct = daoSession.getQRProductDao().load(__key);
            qrProduct__resolvedKey = __key;
        }
        return qrProduct;
    }

    public void setQrProduct(QRProduct qrProduct) {
        this.qrProduct = qrProduct;
        productId = qrProduct == null ? null : qrProduct.getId();
        qrProduct__resolvedKey = productId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QREvent getQrEvent() {
        Long __key = this.eventId;
        if (daoSession != null && __key != null && !__key.equals(qrEvent__resolvedKey)) {
            qrEvent = daoSession.getQREventDao().load(__key);
            qrEvent__resolvedKey = __key;
        }
        return qrEvent;
    }

    public void setQrEvent(QREvent qrEvent) {
        this.qrEvent = qrEvent;
        eventId = qrEvent == null ? null : qrEvent.getId();
        qrEvent__resolvedKey = eventId;
    }

    /** To-one relationship, resolved on first access while attached to a session. */
    public QRText getQrText() {
        Long __key = this.textId;
        if (daoSession != null && __key != null && !__key.equals(qrText__resolvedKey)) {
            qrText = daoSession.getQRTextDao().load(__key);
            qrText__resolvedKey = __key;
        }
        return qrText;
    }

    public void setQrText(QRText qrText) {
        this.qrText = qrText;
        // As with every setter here, passing null clears both the id and the resolved key.
        textId = qrText == null ? null : qrText.getId();
        qrText__resolvedKey = textId;
    }
}
