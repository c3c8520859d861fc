/*
 * Holds one text code row: a key that stays null until the row is inserted, the raw scanned data,
 * the text and its language.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRTEXT" by QRTextDao. String fields default to "".
 */
public class QRText {

    private Long id;
    /**
     * The "" defaults apply only to new objects; QRTextDao.readEntity sets null for a NULL column,
     * so readers must allow null.
     */
    private String raw_data = "";
    private String text = "";
    private String language = "";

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
