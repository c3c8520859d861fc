/*
 * Holds one product record for QRPRODUCT: raw text, a product id and its normalized form, content,
 * an expanded-product flag and further product details. Apart from the Long id and the one
 * boolean, all sixteen fields are Strings, including the dates, weight and price. Nothing here
 * parses, checks or converts them. The id stays null until QRProductDao writes back the row id
 * after insert.
 */
package com.zenrelia.xqrcode.data.models.qr;

/**
 * Entity mapped to table "QRPRODUCT" by QRProductDao. String fields default to "".
 */
public class QRProduct {

    /**
     * Null until stored; QRProductDao.hasKey relies on this.
     */
    private Long id;
    private String raw_data = "";
    /**
     * product_id and normalized_product_id are separate columns; setting one does not change the
     * other.
     */
    private String product_id = "";
    private String normalized_product_id = "";
    private String content = "";
    /**
     * Primitive, so it is false by default and never null; QRProductDao stores it as 1 or 0.
     */
    private boolean isExpandedProduct;
    private String sscc = "";
    private String lotNumber = "";
    /**
     * Dates are plain text, so ordering or comparing them in queries works by string, not by date.
     */
    private String productionDate = "";
    private String packagingDate = "";
    private String bestBeforeDate = "";
    private String expirationDate = "";
    /**
     * Weight and price are also text; any arithmetic on them needs parsing first.
     */
    private String weight = "";
    private String weightType = "";
    private String weightIncrement = "";
    private String price = "";
    private String priceIncrement = "";
    /**
     * The currency is free text beside price; nothing ties the two together.
     */
    private String priceCurrency = "";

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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getNormalized_product_id() {
        return normalized_product_id;
    }

    public void setNormalized_product_id(String normalized_product_id) {
        this.normalized_product_id = normalized_product_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The getter is isExpandedProduct while the setter is setIsExpandedProduct; QRProductDao calls
     * both by these names.
     */
    public boolean isExpandedProduct() {
        return isExpandedProduct;
    }

    public void setIsExpandedProduct(boolean isExpandedProduct) {
        this.isExpandedProduct = isExpandedProduct;
    }

    public String getSscc() {
        return sscc;
    }

    public void setSscc(String sscc) {
        this.sscc = sscc;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getPackagingDate() {
        return packagingDate;
    }

    public void setPackagingDate(String packagingDate) {
        this.packagingDate = packagingDate;
    }

    public String getBestBeforeDate() {
        return bestBeforeDate;
    }

    public void setBestBeforeDate(String bestBeforeDate) {
        this.bestBeforeDate = bestBeforeDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public String getWeightIncrement() {
        return weightIncrement;
    }

    public void setWeightIncrement(String weightIncrement) {
        this.weightIncrement = weightIncrement;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceIncrement() {
        return priceIncrement;
    }

    public void setPriceIncrement(String priceIncrement) {
        this.priceIncrement = priceIncrement;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }
}
