/*
 * Round-trips payloads through the QR generator and decoder under Robolectric. Each payload built
 * by ContentFormatter is rendered to a bitmap, saved as a PNG in a temporary folder and decoded
 * back from that file path. The test then checks the decoded type and title, and that the typed
 * sub-object carries a row id. Two more tests check that a blank image decodes to null and that an
 * EAN-13 scan result is classed as a product without any image decoding.
 */
package com.zenrelia.xqrcode.scan.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeDecoderTest {

    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards, so the PNGs
     * written by writePng do not pile up between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * decodeFile takes a path rather than a bitmap, so the bitmap is saved to disk first; PNG is
     * lossless and ignores the quality hint of 100. The try-with-resources closes the stream
     * before the path is handed to the decoder.
     */
    private String writePng(Bitmap bitmap) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * The content string is the message of every assertion, so a failure names the payload that
     * broke. subId picks the getter that matches the expected type; if the decoder attached no
     * such sub-object, the getter chain throws and the test fails that way too.
     */
    private void assertDecodes(String content, String type, String title, Function<QRCodeEntity, Long> subId) throws Exception {
        QRCodeEntity entity = QRCodeDecoder.getInstance()
                .decodeFile(writePng(QrCodeGenerator.getInstance().setContent(content).generate()));
        assertEquals(content, type, entity.getType());
        assertEquals(content, title, entity.getTitle());
        // The sub-object was inserted, so it carries its row id.
        assertNotNull(content, subId.apply(entity));
    }

    @Test
    public void decodesEveryGeneratedType() throws Exception {
        assertDecodes(ContentFormatter.formatUrl("example.com", ""), "QR_URL", "http://example.com", e -> e.getQrUrl().getId());
        assertDecodes(ContentFormatter.formatWifi("WPA", "Home", "secret"), "QR_WIFI", "\"Home\"", e -> e.getQrWifi().getId());
        assertDecodes(ContentFormatter.formatEmail(Arrays.asList("a@x.com"), "Hi", "Hello"), "QR_EMAIL", "a@x.com", e -> e.getQrEmail().getId());
        assertDecodes(ContentFormatter.formatTelephone("12345", ""), "QR_TELEPHONE", "12345", e -> e.getQrTelephone().getId());
        assertDecodes(ContentFormatter.formatContact("Ann Lee", "555", "ann@x.com", "Main St"), "QR_CONTACT", "Ann Lee", e -> e.getQrContact().getId());
        assertDecodes(ContentFormatter.formatSms("123", "", "hi"), "QR_MESSAGE", "123", e -> e.getQrMessage().getId());
        assertDecodes(ContentFormatter.formatGeo(1.5, 2.0, 0, "Home"), "QR_LOCATION", "1.5,2.0", e -> e.getQrLocation().getId());
        assertDecodes(ContentFormatter.formatText(" just words "), "QR_TEXT", "just words", e -> e.getQrText().getId());
        // The start and end are epoch milliseconds 3,600,000 apart, which is one hour.
        assertDecodes(ContentFormatter.formatEvent("Party", "Hall", 1_600_000_000_000L, 1_600_003_600_000L, "", "Bring food"),
                "QR_EVENT", "Party", e -> e.getQrEvent().getId());
    }

    @Test
    public void imageWithoutCodeGivesNull() throws Exception {
        // The 200x200 image is all white and holds no code, so decodeFile must return null rather
        // than throw.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        assertNull(QRCodeDecoder.getInstance().decodeFile(writePng(blank)));
    }

    @Test
    public void retailBarcodeIsAProduct() {
        // The ZXing Result is built directly, with no raw bytes and no result points, so only the
        // text and the EAN_13 format drive the classification.
        Result result = new Result("4006381333931", null, null, BarcodeFormat.EAN_13);
        QRCodeEntity entity = QRCodeDecoder.getInstance().decodeBarcodeResult(new BarcodeResult(result, null));
        assertEquals("QR_PRODUCT", entity.getType());
        assertEquals("4006381333931", entity.getTitle());
        assertNotNull(entity.getQrProduct().getId());
    }
}
