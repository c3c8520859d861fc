/*
 * Holds one Wi-Fi code row: a key that stays null until insert, the raw scanned data, the network
 * name, its password and encryption, and whether the network is hidden.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRWIFI" by QRWifiDao. String fields default to "".
 */
public class QRWifi {

    private Long id;
    /**
     * The "" defaults apply only to new objects; QRWifiDao.readEntity sets null for a NULL column,
     * so readers must allow null.
     */
    private String raw_data = "";
    private String ssid = "";
    private String password = "";
    private String networkEncryption = "";
    /**
     * A primitive, so it defaults to false and is never null; QRWifiDao stores it in a NOT NULL
     * column as 1 or 0.
     */
    private boolean isHidden;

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

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNetworkEncryption() {
        return networkEncryption;
    }

    public void setNetworkEncryption(String networkEncryption) {
        this.networkEncryption = networkEncryption;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }
}
