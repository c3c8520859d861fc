/*
 * Plain entity for one email row: a nullable id and six String fields (raw_data, tos, ccs, bccs,
 * subject, body), each starting as "". Saving an instance without setting them stores empty
 * strings, while QREmailDao's readEntity sets a field to null when its column is NULL.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QREMAIL" by QREmailDao. String fields default to "".
 */
public class QREmail {

    /**
     * Stays null until QREmailDao stores the inserted row id in it.
     */
    private Long id;
    private String raw_data = "";
    private String tos = "";
    private String ccs = "";
    private String bccs = "";
    private String subject = "";
    private String body = "";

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

    public String getTos() {
        return tos;
    }

    public void setTos(String tos) {
        this.tos = tos;
    }

    public String getCcs() {
        return ccs;
    }

    public void setCcs(String ccs) {
        this.ccs = ccs;
    }

    public String getBccs() {
        return bccs;
    }

    public void setBccs(String bccs) {
        this.bccs = bccs;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
