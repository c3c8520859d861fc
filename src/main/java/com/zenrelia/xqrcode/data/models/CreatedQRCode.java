/*
 * Plain entity holding one row of CREATED_QRCODE: a nullable Long key, three text fields and a
 * primitive creation value, copied to and from the table by CreatedQRCodeDao through these getters
 * and setters.
 */
package com.zenrelia.xqrcode.data.models;

/**
 * Entity mapped to table "CREATED_QRCODE" by CreatedQRCodeDao. String fields default to "".
 */
public class CreatedQRCode {

    /**
     * Null until the entity is inserted; the DAO then writes the row id in and treats null as
     * having no key yet.
     */
    private Long id;
    /**
     * The "" default holds only for new objects; loading a row whose column is NULL sets null
     * here.
     */
    private String type = "";
    private String title = "";
    private String raw_text = "";
    private long created;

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

    public String getRaw_text() {
        return raw_text;
    }

    public void setRaw_text(String raw_text) {
        this.raw_text = raw_text;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }
}
