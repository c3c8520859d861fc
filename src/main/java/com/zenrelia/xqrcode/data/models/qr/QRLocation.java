/*
 * Holds one location record for the QRLOCATION table: the raw text, latitude, longitude and
 * altitude as doubles, and a query string. Its Long id stays null until QRLocationDao writes the
 * new row id back after insert.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRLOCATION" by QRLocationDao. String fields default to "".
 */
public class QRLocation {

    /**
     * Null means not yet stored, and QRLocationDao.hasKey tests exactly this; an unset coordinate
     * stays 0.0.
     */
    private Long id;
    private String raw_data = "";
    private double latitude;
    private double longitude;
    private double altitude;
    private String query = "";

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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
