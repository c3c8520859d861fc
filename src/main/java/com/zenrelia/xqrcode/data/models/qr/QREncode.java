package com.zenrelia.xqrcode.data.models.qr;

/**
 * A code made by a create form: its type, title and payload.
 */
public class QREncode {

    public String type;
    public String title;
    public String content;

    public QREncode(String type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }
}
