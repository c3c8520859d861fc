/*
 * Plain entity for one contact row: a nullable id plus eight String fields, each starting as "",
 * so a new instance saved without setting them writes empty strings instead of NULLs.
 * QRContactDao's readEntity can still set any of them to null when the stored column is NULL.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRCONTACT" by QRContactDao. String fields default to "".
 */
public class QRContact {

    /**
     * Stays null until the row is inserted, after which QRContactDao sets it to the new row id.
     */
    private Long id;
    private String rawData = "";
    private String firstName = "";
    private String lastName = "";
    private String phone = "";
    private String email = "";
    private String address = "";
    private String job = "";
    private String birthday = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
