package com.zenrelia.xqrcode.ui.details.model;

/**
 * One label and value line of the details list.
 */
public class DetailRow {

    public String label;
    public String value;

    public DetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
