/*
 * Holds one web link code row: a key that stays null until the row is inserted, the raw scanned
 * data, the link and its title.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRURL" by QRUrlDao. String fields default to "".
 */
public class QRUrl {

    private Long id;
    /**
     * The "" defaults apply only to new objects; QRUrlDao.readEntity sets null for a NULL column,
     * so readers must allow null.
     */
    private String raw_data = "";
    private String uri = "";
    private String title = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRaw_data() {
        return raw_data;
    }

    public void setRaw_data(String raw_data) {
        this.raw_data = raw_data;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
