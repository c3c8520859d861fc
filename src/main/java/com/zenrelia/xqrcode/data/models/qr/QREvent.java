/*
 * Plain entity for one event row: a nullable id, five String fields that start as "", and start
 * and end longs that start at 0. Because start and end are primitives they are always written,
 * matching their NOT NULL columns, while QREventDao may set a string field to null when its column
 * is NULL.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QREVENT" by QREventDao. String fields default to "".
 */
public class QREvent {

    /**
     * Stays null until QREventDao stores the inserted row id in it.
     */
    private Long id;
    private String raw_data = "";
    private String title = "";
    private String location = "";
    private String url = "";
    private String description = "";
    /**
     * Stays 0 when never set, and 0 is then the value that gets saved.
     */
    private long start;
    private long end;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
