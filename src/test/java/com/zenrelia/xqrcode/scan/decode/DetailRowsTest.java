/*
 * Checks the label and value rows the decoder builds for each code type, flattened to label=value
 * strings so a whole list compares in one assertion. Each test builds an entity with only a type
 * and one sub-object. It then fills fields to show which rows are always present and which appear
 * only when filled.
 */
package com.zenrelia.xqrcode.scan.decode;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRContact;
import com.zenrelia.xqrcode.data.models.qr.QRLocation;
import com.zenrelia.xqrcode.data.models.qr.QRProduct;
import com.zenrelia.xqrcode.data.models.qr.QRWifi;
import com.zenrelia.xqrcode.ui.details.model.DetailRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailRowsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Uses the decoder singleton, with the application context for its string resources.
     */
    private List<String> rows(QRCodeEntity entity) {
        return texts(QRCodeDecoder.getInstance().buildDetailRows(context, entity));
    }

    private static List<String> texts(List<DetailRow> rows) {
        List<String> list = new ArrayList<>();
        for (DetailRow row : rows) {
            list.add(row.label + "=" + row.value);
        }
        return list;
    }

    private static QRCodeEntity entity(String type) {
        QRCodeEntity entity = new QRCodeEntity();
        entity.setType(type);
        return entity;
    }

    @Test
    public void contactAlwaysHasNameAndPhoneThenOnlyFilledFields() {
        QRCodeEntity entity = entity("QR_CONTACT");
        QRContact contact = new QRContact();
        contact.setFirstName("Ann");
        entity.setQrContact(contact);
        // Name and Telephone appear even when empty; the phone row shows an empty value.
        assertEquals(Arrays.asList("Name=Ann", "Telephone="), rows(entity));

        contact.setAddress("Main St");
        assertEquals(Arrays.asList("Name=Ann", "Telephone=", "Address=Main St"), rows(entity));
    }

    @Test
    public void wifiAlwaysShowsHidden() {
        QRCodeEntity entity = entity("QR_WIFI");
        QRWifi wifi = new QRWifi();
        wifi.setSsid("Home");
        entity.setQrWifi(wifi);
        // An unset hidden flag reads as No.
        assertEquals(Arrays.asList("Network name (SSID)=Home", "Hidden=No"), rows(entity));
        wifi.setIsHidden(true);
        assertEquals("Hidden=Yes", rows(entity).get(1));
    }

    @Test
    public void productUrlRowComesOnlyWithItsId() {
        QRCodeEntity entity = entity("QR_PRODUCT");
        QRProduct product = new QRProduct();
        entity.setQrProduct(product);
        // A product without an id gives no rows at all.
        assertEquals(Arrays.asList(), rows(entity));

        product.setProduct_id("123");
        // The URL row is WEB_SEARCH_URL with the id appended.
        assertEquals(Arrays.asList("Product ID=123", "URL=https://www.google.com.vn/search?q=123"), rows(entity));
    }

    @Test
    public void zeroAltitudeHasNoRowAndQueryLosesItsPrefix() {
        QRCodeEntity entity = entity("QR_LOCATION");
        QRLocation location = new QRLocation();
        location.setLatitude(1.5);
        location.setQuery("q=Paris");
        entity.setQrLocation(location);
        // Altitude 0 is left out and the q= prefix is stripped from the query; an unset longitude
        // shows as 0.0.
        assertEquals(Arrays.asList("Latitude=1.5", "Longitude=0.0", "Query=Paris"), rows(entity));

        location.setAltitude(30);
        // Once set, altitude sits between longitude and query, at index 2.
        assertEquals("Altitude=30.0", rows(entity).get(2));
    }

    @Test
    public void searchRowsSkipNullAndEmptyFields() {
        SearchProduct product = new SearchProduct();
        product.setBarcode("123");
        product.setName(null);
        product.setModel("X1");
        // The null name and the unset fields are skipped; the barcode is shown under Product ID.
        assertEquals(Arrays.asList("Product ID=123", "Model=X1"),
                texts(QRCodeDecoder.getInstance().buildSearchRows(context, product)));
    }

    @Test
    public void unknownTypeHasNoRows() {
        // A type the decoder does not know gives an empty list, not an error.
        assertEquals(Arrays.asList(), rows(entity("QR_OTHER")));
    }
}
