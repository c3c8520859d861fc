/*
 * Holds one message record for QRMESSAGE: raw text plus numbers, subject and body strings, kept as
 * set. Its Long id is null until QRMessageDao stores the row.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRMESSAGE" by QRMessageDao. String fields default to "".
 */
public class QRMessage {

    private Long id;
    /**
     * The "" defaults apply only to new objects; loading a NULL column through QRMessageDao sets
     * null.
     */
    private String raw_data = "";
    private String numbers = "";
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

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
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
