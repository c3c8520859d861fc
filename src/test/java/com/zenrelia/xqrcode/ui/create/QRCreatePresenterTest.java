/*
 * Drives QRCreatePresenter with a recording view: both callbacks append to one shared list, so a
 * test can check the order and the number of validation errors and encoded results produced by
 * several calls in a row.
 */
package com.zenrelia.xqrcode.ui.create;

import static org.junit.Assert.assertEquals;

import com.zenrelia.xqrcode.data.models.qr.QREncode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QRCreatePresenterTest {

    private final List<String> results = new ArrayList<>();
    private final QRCreatePresenter presenter = new QRCreatePresenter(RuntimeEnvironment.getApplication());

    {
        // JUnit creates a new instance for each test method, so this initializer attaches a fresh
        // view and the list starts empty in every test.
        presenter.attachView(new CreateCallback() {
            @Override
            public void showInputError(String fieldName) {
                results.add(fieldName);
            }

            @Override
            public void onQREncodeReady(QREncode qrEncode) {
                results.add(qrEncode.type + " " + qrEncode.title + " " + qrEncode.content);
            }
        });
    }

    @Test
    public void coordinatesMustBeNumbersWithinRange() {
        // 90.5 is over the latitude limit, -181 is under the longitude limit and "north" does not
        // parse, which is reported against latitude. The exact bounds -90 and 180 pass and come
        // back formatted as doubles.
        presenter.createQRLocation("90.5", "0", "");
        presenter.createQRLocation("45", "-181", "");
        presenter.createQRLocation("north", "0", "");
        presenter.createQRLocation("-90", "180", "");
        assertEquals("LATITUDE_LOCATON", results.get(0));
        assertEquals("LONGITUDE_LOCATON", results.get(1));
        assertEquals("LATITUDE_LOCATON", results.get(2));
        assertEquals("QR_LOCATION -90.0,180.0 geo:-90.0,180.0", results.get(3));
        // A size of 4 shows that each bad input produced exactly one error and no encoded result.
        assertEquals(4, results.size());
    }

    @Test
    public void emailAddressesAreSplitAndTitledLikeAScan() {
        // Comma-and-space separated addresses come back joined by ";" in both the title and the
        // MATMSG payload. The empty subject still writes "SUB:;", while the empty body writes
        // nothing.
        presenter.createEmail("a@x.com, b@y.com", "", "");
        assertEquals("QR_EMAIL a@x.com;b@y.com MATMSG:TO:a@x.com;b@y.com;SUB:;", results.get(0));
    }
}
