/*
 * Holds one telephone record for QRTELEPHONE: raw text, number, telURI and title, kept as set with
 * no checking. Its Long id is null until QRTelephoneDao stores the row.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRTELEPHONE" by QRTelephoneDao. String fields default to "".
 */
public class QRTelephone {

    private Long id;
    private String raw_data = "";
    /**
     * number and telURI are independent fields; setting one leaves the other unchanged.
     */
    private String number = "";
    private String telURI = "";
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTelURI() {
        return telURI;
    }

    public void setTelURI(String telURI) {
        this.telURI = telURI;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
