/*
 * Plain entity for one row of SEARCH_PRODUCT: a nullable Long key and ten text fields describing a
 * product, copied to and from the table by SearchProductDao in the order of its Properties.
 */
package com.zenrelia.xqrcode.data.models;

/**
 * Entity mapped to table "SEARCH_PRODUCT" by SearchProductDao. String fields default to "".
 */
public class SearchProduct {

    /**
     * Null until the entity is inserted; SearchProductDao then sets it from the SQLite row id and
     * uses null to tell that no key exists yet.
     */
    private Long id;
    /**
     * Text, not a number, and stored apart from the row id; like each text field here it starts as
     * "" but a NULL column loads as null.
     */
    private String productId = "";
    private String barcode = "";
    private String name = "";
    private String model = "";
    private String manufacturer = "";
    private String image = "";
    /**
     * Held as text, so no numeric parsing or rounding happens on the way to or from the AVG_PRICE
     * column.
     */
    private String avg_price = "";
    private String spec = "";
    private String feature = "";
    private String description = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
