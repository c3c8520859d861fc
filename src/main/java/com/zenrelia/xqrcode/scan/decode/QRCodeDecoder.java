/*
 * Turns a scanned QR symbol into a typed record that is saved and shown, and turns stored records
 * back into display rows, icons, colours and labels. Image files go through decodeFile, which
 * builds a binary bitmap and runs a QR-only reader; camera results go through decodeBarcodeResult.
 * Both end in buildEntity, which tries a telephone shortcut first and then branches on the content
 * kind the zxing result parser reports. Each kind has its own builder, and its record is saved
 * through the repository before it is attached to the entity. The "QR_*" type strings written here
 * are the keys that buildDetailRows and the get* lookups switch on, so a new kind must be added to
 * all of them.
 */
package com.zenrelia.xqrcode.scan.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookAUResultParser;
import com.google.zxing.client.result.AddressBookDoCoMoResultParser;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.BizcardResultParser;
import com.google.zxing.client.result.BookmarkDoCoMoResultParser;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.EmailAddressResultParser;
import com.google.zxing.client.result.EmailDoCoMoResultParser;
import com.google.zxing.client.result.ExpandedProductParsedResult;
import com.google.zxing.client.result.ExpandedProductResultParser;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.GeoResultParser;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ProductParsedResult;
import com.google.zxing.client.result.ProductResultParser;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSMMSResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.SMSTOMMSTOResultParser;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.TelResultParser;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.URIResultParser;
import com.google.zxing.client.result.URLTOResultParser;
import com.google.zxing.client.result.VCardResultParser;
import com.google.zxing.client.result.VEventResultParser;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.client.result.WifiResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zenrelia.xqrcode.AppConfig;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRContact;
import com.zenrelia.xqrcode.data.models.qr.QREmail;
import com.zenrelia.xqrcode.data.models.qr.QREvent;
import com.zenrelia.xqrcode.data.models.qr.QRLocation;
import com.zenrelia.xqrcode.data.models.qr.QRMessage;
import com.zenrelia.xqrcode.data.models.qr.QRProduct;
import com.zenrelia.xqrcode.data.models.qr.QRTelephone;
import com.zenrelia.xqrcode.data.models.qr.QRText;
import com.zenrelia.xqrcode.data.models.qr.QRUrl;
import com.zenrelia.xqrcode.data.models.qr.QRWifi;
import com.zenrelia.xqrcode.ui.details.model.DetailRow;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.utility.DebugLog;
import com.utility.UtilsLib;

import java.util.ArrayList;

/**
 * Holds no per-decode state: every method works only on its arguments, and each builder creates
 * its own parser and model objects.
 */
public class QRCodeDecoder {

    /**
     * Shared instance, created lazily by getInstance and reused for the life of the process.
     */
    private static QRCodeDecoder instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static QRCodeDecoder getInstance() {
        if (instance == null) {
            instance = new QRCodeDecoder();
        }
        return instance;
    }

    /**
     * Decodes a QR code from an image file. Returns null when the file is no readable image, when
     * no code is found, when the checksum or format check fails, or when memory runs out. Only QR
     * symbols are read, because the reader is a QRCodeReader.
     */
    public QRCodeEntity decodeFile(String path) {
        // The outer try covers the whole decode so that an OutOfMemoryError from loading the
        // bitmap or from allocating the pixel array is logged and turned into a null return.
        try {
            DebugLog.loge("Start decodeFile");
            BitmapFactory.Options options = new BitmapFactory.Options();

            // Default options mean the image is loaded at full size, with no downsampling.
            Bitmap bMap = BitmapFactory.decodeFile(path, options);
            // decodeFile on BitmapFactory returns null when the path does not exist or does not
            // hold a decodable image, so null is passed straight back to the caller.
            if (bMap == null) {
                return null;
            }
            // One int per pixel, so memory grows with image area: a 4000 x 3000 photo needs
            // 12,000,000 ints, about 48 MB, on top of the bitmap itself.
            int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];

            //copy pixel data from the Bitmap into the 'intArray' array
            bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

            // RGBLuminanceSource reduces each packed ARGB pixel to a luminance value, which the
            // binarizer then thresholds.
            RGBLuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
            // HybridBinarizer picks thresholds per local block rather than one global cut-off,
            // which helps with uneven lighting in photos.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            // Only QR symbols can be found here; a linear barcode in the same image produces
            // NotFoundException.
            Reader reader = new QRCodeReader();
            try {
                // The three checked exceptions below are printed and then fall through to the
                // final null return.
                Result result = reader.decode(bitmap);
                // buildEntity can itself return null when the matching parser rejects the text;
                // that null is returned unchanged.
                QRCodeEntity entity = buildEntity(result);
                DebugLog.loge("End decodeFile");
                return entity;
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            } finally {
                // Recycling happens in finally, so the bitmap's pixel memory is released whether
                // decoding succeeds, fails or throws.
                bMap.recycle();
            }
        } catch (OutOfMemoryError error) {
            // Only OutOfMemoryError is caught at this level; any other runtime exception from
            // buildEntity or the repository propagates to the caller.
            DebugLog.loge(error);
        }
        // Reached after any of the caught decode failures or an OutOfMemoryError.
        return null;
    }

    /**
     * Classifies a decoded result, fills one type-specific model, saves it, and returns the entity
     * with its type string and a title set. Returns null when the chosen builder gives null; in
     * that case nothing is saved. The creation time is stamped before classification, so it
     * records when the entity was built, not when the image was taken.
     */
    private QRCodeEntity buildEntity(Result result) {
        QRCodeEntity entity = new QRCodeEntity();
        entity.setCreated(System.currentTimeMillis());

        // The telephone shortcut runs before the zxing classification so that mixed-case "tel:"
        // prefixes, which the chain below would not treat as TEL, still become telephone entries.
        // When it matches, the entity is returned at once with its telephone model already
        // attached.
        if (trySetTelephone(result, entity)) {
            return entity;
        }

        // ResultParser.parseResult is called again for each else-if test; the first type that
        // matches wins, and any type not listed here (for example ISBN or VIN) falls into the text
        // branch at the end.
        if (ResultParser.parseResult(result).getType() == ParsedResultType.URI) {
            entity.setType("QR_URL");
            QRUrl qrUrl = buildUrl(result);
            if (qrUrl == null) {
                // A null model means the specific parser disagreed with the general
                // classification, so the whole entity is dropped rather than saved half-filled.
                return null;
            }
            // The model is saved before it is attached, so the repository sees it before the
            // entity is returned; every branch below follows the same order.
            AppDatabase.getInstance().getQrCodeRepository().saveUrl(qrUrl);
            entity.setQrUrl(qrUrl);
            // The title is read back from the attached model, so it is the URI after the builder's
            // null-to-empty replacement.
            entity.setTitle(entity.getQrUrl().getUri());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.EMAIL_ADDRESS) {
            entity.setType("QR_EMAIL");
            QREmail qrEmail = buildEmail(result);
            if (qrEmail == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveEmail(qrEmail);
            entity.setQrEmail(qrEmail);
            entity.setTitle(entity.getQrEmail().getTos());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.TEL) {
            entity.setType("QR_TELEPHONE");
            QRTelephone qrTelephone = buildTelephone(result);
            if (qrTelephone == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveTelephone(qrTelephone);
            entity.setQrTelephone(qrTelephone);
            entity.setTitle(entity.getQrTelephone().getNumber());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.ADDRESSBOOK) {
            entity.setType("QR_CONTACT");
            QRContact qrContact = buildContact(result);
            if (qrContact == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveContact(qrContact);
            entity.setQrContact(qrContact);
            // First and last names are joined with a space and trimmed, so an empty last name does
            // not leave a trailing space in the title.
            entity.setTitle((entity.getQrContact().getFirstName() + " " + entity.getQrContact().getLastName()).trim());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.SMS) {
            entity.setType("QR_MESSAGE");
            QRMessage qrMessage = buildMessage(result);
            if (qrMessage == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveMessage(qrMessage);
            entity.setQrMessage(qrMessage);
            entity.setTitle(entity.getQrMessage().getNumbers());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.GEO) {
            entity.setType("QR_LOCATION");
            QRLocation qrLocation = buildLocation(result);
            if (qrLocation == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveLocation(qrLocation);
            entity.setQrLocation(qrLocation);
            // Location titles use a comma with no space, e.g. latitude 10.5 and longitude 106.7
            // give "10.5,106.7", while getPrimaryValue writes "10.5, 106.7".
            entity.setTitle(entity.getQrLocation().getLatitude() + "," + entity.getQrLocation().getLongitude());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.WIFI) {
            entity.setType("QR_WIFI");
            QRWifi qrWifi = buildWifi(result);
            if (qrWifi == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveWifi(qrWifi);
            entity.setQrWifi(qrWifi);
            entity.setTitle(entity.getQrWifi().getSsid());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.PRODUCT) {
            entity.setType("QR_PRODUCT");
            QRProduct qrProduct = buildProduct(result);
            if (qrProduct == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveProduct(qrProduct);
            entity.setQrProduct(qrProduct);
            entity.setTitle(entity.getQrProduct().getProduct_id());
        } else if (ResultParser.parseResult(result).getType() == ParsedResultType.CALENDAR) {
            entity.setType("QR_EVENT");
            QREvent qrEvent = buildEvent(result);
            if (qrEvent == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveEvent(qrEvent);
            entity.setQrEvent(qrEvent);
            entity.setTitle(entity.getQrEvent().getTitle());
        } else {
            // Fallback for every kind not matched above; buildText never returns null, so this
            // branch always yields an entity.
            entity.setType("QR_TEXT");
            QRText qrText = buildText(result);
            if (qrText == null) {
                return null;
            }
            AppDatabase.getInstance().getQrCodeRepository().saveText(qrText);
            entity.setQrText(qrText);
            entity.setTitle(entity.getQrText().getText());
        }
        return entity;
    }

    /**
     * Camera scans arrive wrapped in a BarcodeResult; the inner zxing Result is unwrapped and sent
     * through the same buildEntity path as file scans, including the save step.
     */
    public QRCodeEntity decodeBarcodeResult(BarcodeResult result) {
        return buildEntity(result.getResult());
    }

    /**
     * Reads SSID, password, encryption and the hidden flag from a Wi-Fi payload; null strings
     * become "" so that later isEmpty checks in addWifiRows can be called on them. Returns null
     * when WifiResultParser does not accept the text.
     */
    private QRWifi buildWifi(Result result) {
        QRWifi qrWifi = new QRWifi();
        qrWifi.setRaw_data(result.getText());
        WifiParsedResult wifiResult = new WifiResultParser().parse(result);
        if (wifiResult != null) {
            qrWifi.setSsid(wifiResult.getSsid() == null ? "" : wifiResult.getSsid());
            qrWifi.setPassword(wifiResult.getPassword() == null ? "" : wifiResult.getPassword());
            qrWifi.setNetworkEncryption(wifiResult.getNetworkEncryption() == null ? "" : wifiResult.getNetworkEncryption());
            qrWifi.setIsHidden(wifiResult.isHidden());
            return qrWifi;
        } else {
            return null;
        }
    }

    /**
     * Picks the URI parser from the text's prefix: "MEBKM:" (upper case only) uses the DoCoMo
     * bookmark parser, "urlto:" or "URLTO:" uses the URLTO parser, and anything else goes to the
     * plain URI parser. The chosen parser returns null when the text does not match its format,
     * and this method then returns null.
     */
    private QRUrl buildUrl(Result result) {
        QRUrl qrUrl = new QRUrl();
        qrUrl.setRaw_data(result.getText());
        URIParsedResult uriResult;
        String resultText = result.getText();

        if (resultText.startsWith("MEBKM:")) {
            uriResult = new BookmarkDoCoMoResultParser().parse(result);
        } else if (resultText.startsWith("urlto:") || resultText.startsWith("URLTO:")) {
            // Only the all-lower and all-upper spellings are routed here; a mixed-case prefix such
            // as "UrlTo:" goes to the plain URI parser instead.
            uriResult = new URLTOResultParser().parse(result);
        } else {
            uriResult = new URIResultParser().parse(result);
        }

        // The title is optional in bookmark formats, so it is stored as "" when absent rather than
        // left null.
        if (uriResult != null) {
            qrUrl.setUri(uriResult.getURI() == null ? "" : uriResult.getURI());
            qrUrl.setTitle(uriResult.getTitle() == null ? "" : uriResult.getTitle());
            return qrUrl;
        } else {
            return null;
        }
    }

    /**
     * "MATMSG:" text goes to the DoCoMo e-mail parser; everything else, such as mailto links or
     * bare addresses, goes to the general e-mail parser.
     */
    private QREmail buildEmail(Result result) {
        QREmail qrEmail = new QREmail();
        qrEmail.setRaw_data(result.getText());

        EmailAddressParsedResult emailResult;
        if (result.getText().startsWith("MATMSG:")) {
            emailResult = new EmailDoCoMoResultParser().parse(result);
        } else {
            emailResult = new EmailAddressResultParser().parse(result);
        }
        if (emailResult != null) {
            qrEmail.setTos(joinSemicolons(emailResult.getTos()));
            qrEmail.setCcs(joinSemicolons(emailResult.getCCs()));
            qrEmail.setBccs(joinSemicolons(emailResult.getBCCs()));
            qrEmail.setSubject(emailResult.getSubject() == null ? "" : emailResult.getSubject());
            qrEmail.setBody(emailResult.getBody() == null ? "" : emailResult.getBody());
            return qrEmail;
        } else {
            return null;
        }
    }

    /**
     * Only the TEL branch of buildEntity reaches this builder; number, URI and title are stored
     * with nulls replaced by "".
     */
    private QRTelephone buildTelephone(Result result) {
        QRTelephone qrTelephone = new QRTelephone();
        qrTelephone.setRaw_data(result.getText());

        // Returns null when TelResultParser does not accept the text, which makes buildEntity drop
        // the entity.
        TelParsedResult telResult = new TelResultParser().parse(result);
        if (telResult != null) {
            qrTelephone.setNumber(telResult.getNumber() == null ? "" : telResult.getNumber());
            qrTelephone.setTelURI(telResult.getTelURI() == null ? "" : telResult.getTelURI());
            qrTelephone.setTitle(telResult.getTitle() == null ? "" : telResult.getTitle());
            return qrTelephone;
        } else {
            return null;
        }
    }

    /**
     * Chooses one of four contact parsers by inspecting the raw text, then copies the first value
     * of each multi-valued field into the model. Fields the parser leaves null or empty are not
     * set at all, so they keep whatever value QRContact starts with.
     */
    private QRContact buildContact(Result result) {
        QRContact qrContact = new QRContact();
        qrContact.setRawData(result.getText());
        AddressBookParsedResult addressBookResult;

        String resultText = result.getText();
        // The MECARD test upper-cases the text first, so "mecard:" and "MeCard:" also match; the
        // BIZCARD test below is case-sensitive.
        if (result.getText().toUpperCase().startsWith("MECARD:")) {
            addressBookResult = new AddressBookDoCoMoResultParser().parse(result);
        } else if (resultText.contains("MEMORY") && resultText.contains("\r\n")) {
            // The AU address-book format is chosen only when both the word MEMORY and a CRLF line
            // break appear anywhere in the text.
            addressBookResult = new AddressBookAUResultParser().parse(result);
        } else if (resultText.startsWith("BIZCARD:")) {
            addressBookResult = new BizcardResultParser().parse(result);
        } else {
            // Any other contact text, including vCards, is handed to the vCard parser.
            addressBookResult = new VCardResultParser().parse(result);
        }

        if (addressBookResult != null) {
            String[] names = addressBookResult.getNames();
            String[] nickNames = addressBookResult.getNicknames();
            String[] addresses = addressBookResult.getAddresses();
            String[] phones = addressBookResult.getPhoneNumbers();
            String[] emails = addressBookResult.getEmails();

            // Full names take priority; nicknames are used only when no names are present. Either
            // way the joined result goes into the first-name field.
            if (names != null && names.length > 0) {
                qrContact.setFirstName(joinNames(names));
            } else if (nickNames != null && nickNames.length > 0) {
                qrContact.setFirstName(joinNames(nickNames));
            }

            // Only index 0 of addresses, phones and e-mails is kept; further entries are
            // discarded, and a null first entry becomes "".
            if (addresses != null && addresses.length > 0) {
                qrContact.setAddress(addresses[0] == null ? "" : addresses[0]);
            }
            if (phones != null && phones.length > 0) {
                qrContact.setPhone(phones[0] == null ? "" : phones[0]);
            }
            if (emails != null && emails.length > 0) {
                qrContact.setEmail(emails[0] == null ? "" : emails[0]);
            }
            // The organisation is stored in the job field.
            if (addressBookResult.getOrg() != null) {
                qrContact.setJob(addressBookResult.getOrg());
            }
            // The birthday string is stored as the parser returns it, without reformatting.
            if (addressBookResult.getBirthday() != null) {
                qrContact.setBirthday(addressBookResult.getBirthday());
            }
            return qrContact;
        } else {
            return null;
        }
    }

    /**
     * Joins names with single spaces, e.g. {"Ann", "Lee"} becomes "Ann Lee". A null or empty array
     * gives "".
     */
    private String joinNames(String[] names) {
        if (names == null || names.length <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            // Every name gets a trailing space, and the final trim removes the last one; an empty
            // element in the middle still leaves a double space inside the result.
            builder.append(name).append(" ");
        }
        // trim also strips any spaces at the edges of the first or last name itself.
        return builder.toString().trim();
    }

    /**
     * Stores the recipients, subject and body of an SMS or MMS payload, with nulls replaced by "".
     */
    private QRMessage buildMessage(Result result) {
        QRMessage qrMessage = new QRMessage();
        qrMessage.setRaw_data(result.getText());
        String resultText = result.getText();
        SMSParsedResult smsResult;
        // Only the exact lower and upper spellings of "smsto:" and "mmsto:" go to the SMSTO/MMSTO
        // parser; all other SMS text, such as "sms:" URIs, goes to the SMS/MMS parser.
        if (resultText.startsWith("smsto:") || resultText.startsWith("SMSTO:") || resultText.startsWith("mmsto:") || resultText.startsWith("MMSTO:")) {
            smsResult = new SMSTOMMSTOResultParser().parse(result);
        } else {
            smsResult = new SMSMMSResultParser().parse(result);
        }
        if (smsResult != null) {
            // Several recipients become one semicolon-separated string, e.g. {"111", "222"}
            // becomes "111;222".
            qrMessage.setNumbers(joinSemicolons(smsResult.getNumbers()));
            qrMessage.setSubject(smsResult.getSubject() == null ? "" : smsResult.getSubject());
            qrMessage.setBody(smsResult.getBody() == null ? "" : smsResult.getBody());
            return qrMessage;
        } else {
            return null;
        }
    }

    /**
     * Copies coordinates and the optional query from a geo payload; returns null when
     * GeoResultParser does not accept the text.
     */
    private QRLocation buildLocation(Result result) {
        QRLocation qrLocation = new QRLocation();
        qrLocation.setRaw_data(result.getText());

        GeoParsedResult geoResult = new GeoResultParser().parse(result);
        if (geoResult != null) {
            qrLocation.setLatitude(geoResult.getLatitude());
            qrLocation.setLongitude(geoResult.getLongitude());
            // The altitude is stored as given; addLocationRows treats exactly 0 as absent and
            // shows no altitude row.
            qrLocation.setAltitude(geoResult.getAltitude());
            qrLocation.setQuery(geoResult.getQuery() == null ? "" : geoResult.getQuery());
            return qrLocation;
        } else {
            return null;
        }
    }

    /**
     * Both product parsers run on every call, and the expanded GS1 result is preferred when it is
     * present. The isExpandedProduct flag records which branch filled the model, and
     * addProductRows uses it to decide whether to show the date, weight and price rows. Returns
     * null only when neither parser accepts the text.
     */
    private QRProduct buildProduct(Result result) {
        QRProduct qrProduct = new QRProduct();
        qrProduct.setRaw_data(result.getText());

        // Each of the two parsers returns null when the text is not in its format, so at most the
        // branches below use the one that succeeded.
        ExpandedProductParsedResult expandedResult = new ExpandedProductResultParser().parse(result);
        ProductParsedResult ordinaryResult = new ProductResultParser().parse(result);
        if (expandedResult != null) {
            //GS1 Code
            qrProduct.setProduct_id(expandedResult.getProductID() == null ? "" : expandedResult.getProductID());
            // Every GS1 field is copied with null turned into "", so that the isEmpty checks in
            // addProductRows can be called on each of them.
            qrProduct.setIsExpandedProduct(true);
            qrProduct.setSscc(expandedResult.getSscc() == null ? "" : expandedResult.getSscc());
            qrProduct.setLotNumber(expandedResult.getLotNumber() == null ? "" : expandedResult.getLotNumber());
            qrProduct.setProductionDate(expandedResult.getProductionDate() == null ? "" : expandedResult.getProductionDate());
            qrProduct.setPackagingDate(expandedResult.getPackagingDate() == null ? "" : expandedResult.getPackagingDate());
            qrProduct.setBestBeforeDate(expandedResult.getBestBeforeDate() == null ? "" : expandedResult.getBestBeforeDate());
            qrProduct.setExpirationDate(expandedResult.getExpirationDate() == null ? "" : expandedResult.getExpirationDate());
            qrProduct.setWeight(expandedResult.getWeight() == null ? "" : expandedResult.getWeight());
            qrProduct.setWeightType(expandedResult.getWeightType() == null ? "" : expandedResult.getWeightType());
            qrProduct.setWeightIncrement(expandedResult.getWeightIncrement() == null ? "" : expandedResult.getWeightIncrement());
            qrProduct.setPrice(expandedResult.getPrice() == null ? "" : expandedResult.getPrice());
            qrProduct.setPriceIncrement(expandedResult.getPriceIncrement() == null ? "" : expandedResult.getPriceIncrement());
            qrProduct.setPriceCurrency(expandedResult.getPriceCurrency() == null ? "" : expandedResult.getPriceCurrency());
        } else if (ordinaryResult != null) {
            //Plain product code
            qrProduct.setProduct_id(ordinaryResult.getProductID() == null ? "" : ordinaryResult.getProductID());
            // The plain branch sets only the product id and its normalized form; the GS1-only
            // fields are not touched here.
            qrProduct.setIsExpandedProduct(false);
            qrProduct.setNormalized_product_id(ordinaryResult.getNormalizedProductID() == null ? "" : ordinaryResult.getNormalizedProductID());
        } else {
            return null;
        }
        return qrProduct;
    }

    /**
     * Reads a vEvent payload; text fields become "" when absent, and the start and end times
     * become epoch milliseconds.
     */
    private QREvent buildEvent(Result result) {
        QREvent qrEvent = new QREvent();
        qrEvent.setRaw_data(result.getText());

        CalendarParsedResult eventResult = new VEventResultParser().parse(result);
        if (eventResult != null) {
            qrEvent.setTitle(eventResult.getSummary() == null ? "" : eventResult.getSummary());
            qrEvent.setLocation(eventResult.getLocation() == null ? "" : eventResult.getLocation());
            // The organizer value from the calendar result is stored in the url field and is later
            // shown under the URL label.
            qrEvent.setUrl(eventResult.getOrganizer() == null ? "" : eventResult.getOrganizer());
            qrEvent.setDescription(eventResult.getDescription() == null ? "" : eventResult.getDescription());
            // A missing start or end is stored as 0, which addEventRows treats as "no time", so it
            // shows no row for it.
            qrEvent.setStart(eventResult.getStart() == null ? 0 : eventResult.getStart().getTime());
            qrEvent.setEnd(eventResult.getEnd() == null ? 0 : eventResult.getEnd().getTime());
            return qrEvent;
        } else {
            return null;
        }
    }

    /**
     * Never returns null: any text, including an empty string, is stored as it is, so the text
     * branch of buildEntity always succeeds.
     */
    private QRText buildText(Result result) {
        QRText qrText = new QRText();
        qrText.setRaw_data(result.getText());
        // The language passed in is null, so the stored language ends up as "".
        TextParsedResult textResult = new TextParsedResult(result.getText(), null);
        qrText.setText(textResult.getText() == null ? "" : textResult.getText());
        qrText.setLanguage(textResult.getLanguage() == null ? "" : textResult.getLanguage());
        return qrText;
    }

    /**
     * Handles six mixed-case spellings of the "tel:" prefix; "tel:" and "TEL:" themselves are not
     * in the list and are left to the type chain in buildEntity. On a match with a non-empty
     * remainder it fills a telephone model, sets type and title on the entity, and returns true.
     * It returns false in every other case, including when any exception is thrown, such as a null
     * result text.
     */
    private boolean trySetTelephone(Result result, QRCodeEntity entity) {
        try {
            // A leading byte order mark would otherwise stop startsWith from seeing the prefix.
            String rawData = stripBom(result);
            // The text is trimmed before the prefix test, so leading and trailing whitespace
            // around the payload are ignored.
            if (rawData.trim().startsWith("Tel:") || rawData.trim().startsWith("TEl:") || rawData.trim().startsWith("teL:") || rawData.trim().startsWith("tEL:") || rawData.trim().startsWith("tEl:") || rawData.trim().startsWith("TeL:")) {
                // Cuts the four prefix characters off the trimmed text, keeping any space after
                // the colon: "Tel: 555 1234" gives " 555 1234".
                String phoneNum = rawData.trim().substring(4);
                // A bare "Tel:" leaves an empty number, so the shortcut declines and the text goes
                // through the normal type chain.
                if (!phoneNum.isEmpty()) {
                    QRTelephone qrTelephone = new QRTelephone();
                    qrTelephone.setRaw_data(rawData);
                    qrTelephone.setNumber(phoneNum);
                    // The URI is the whole untrimmed text lower-cased, e.g. "TeL:555" is stored as
                    // "tel:555".
                    qrTelephone.setTelURI(rawData.toLowerCase());
                    entity.setType("QR_TELEPHONE");
                    entity.setQrTelephone(qrTelephone);
                    entity.setTitle(qrTelephone.getNumber());
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and treated as "not a telephone", so buildEntity carries on
            // with the regular classification.
            DebugLog.loge(e);
        }
        // Also reached when none of the six prefixes match.
        return false;
    }

    /**
     * Returns the result text with one leading U+FEFF byte order mark removed, if there is one; a
     * second mark, or one further in, is kept.
     */
    private static String stripBom(Result result) {
        String string = result.getText();
        // A null text from the result makes startsWith throw a NullPointerException, which the
        // caller trySetTelephone catches.
        if (string.startsWith("\uFEFF")) {
            string = string.substring(1);
        }
        return string;
    }

    /**
     * Joins array elements with ";" and no spaces; a null array or an empty array both give "". A
     * null element is appended as the four-letter text "null", as StringBuilder does.
     */
    private String joinSemicolons(String[] strings) {
        if (strings != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                builder.append(strings[i]);
                // The separator is skipped after the last element, so {"a", "b", "c"} becomes
                // "a;b;c" with no trailing semicolon.
                if (i != strings.length - 1) {
                    builder.append(";");
                }
            }
            // trim removes only the whitespace at the outer edges of the joined string, not spaces
            // around each semicolon.
            return builder.toString().trim();
        } else {
            // Null input gives an empty string rather than null, which keeps the isEmpty checks in
            // the row builders from throwing.
            return "";
        }
    }

    /**
     * Builds the label and value rows for an entity's detail screen by dispatching on its type
     * string. Each helper reads only the model that matches the type, so that model must be
     * attached to the entity.
     */
    public ArrayList<DetailRow> buildDetailRows(Context context, QRCodeEntity entity) {
        ArrayList<DetailRow> rows = new ArrayList<>();

        // Switching on a String throws NullPointerException when the type is null, so the entity
        // must carry a type set by buildEntity or by storage.
        switch (entity.getType()) {
            case "QR_CONTACT":
                addContactRows(context, rows, entity.getQrContact());
                break;
            case "QR_EMAIL":
                addEmailRows(context, rows, entity.getQrEmail());
                break;
            case "QR_EVENT":
                addEventRows(context, rows, entity.getQrEvent());
                break;
            case "QR_LOCATION":
                addLocationRows(context, rows, entity.getQrLocation());
                break;
            case "QR_MESSAGE":
                addMessageRows(context, rows, entity.getQrMessage());
                break;
            case "QR_PRODUCT":
                addProductRows(context, rows, entity.getQrProduct());
                break;
            case "QR_TELEPHONE":
                addTelephoneRows(context, rows, entity.getQrTelephone());
                break;
            case "QR_TEXT":
                addTextRows(context, rows, entity.getQrText());
                break;
            case "QR_URL":
                addUrlRows(context, rows, entity.getQrUrl());
                break;
            case "QR_WIFI":
                addWifiRows(context, rows, entity.getQrWifi());
                break;
        }
        // An unknown type matches no case and gets an empty list.
        return rows;
    }

    /**
     * Name and telephone rows are always added, even when empty; the e-mail and address rows
     * appear only when those values are non-empty.
     */
    private void addContactRows(Context context, ArrayList<DetailRow> rows,
                                QRContact qrContact) {
        // The same first-plus-last join as the contact title, trimmed so an empty last name leaves
        // no trailing space.
        rows.add(new DetailRow(context.getString(R.string.lbl_name),
                (qrContact.getFirstName() + " " + qrContact.getLastName()).trim()));
        rows.add(new DetailRow(context.getString(R.string.lbl_telephone),
                qrContact.getPhone()));
        if (!qrContact.getEmail().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_email),
                    qrContact.getEmail()));
        }
        if (!qrContact.getAddress().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_address),
                    qrContact.getAddress()));
        }
    }

    /**
     * Only recipients, subject and body get rows; the cc and bcc strings stored by buildEmail are
     * not shown.
     */
    private void addEmailRows(Context context, ArrayList<DetailRow> rows,
                              QREmail qrEmail) {
        if (!qrEmail.getTos().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_to),
                    qrEmail.getTos()));
        }
        if (!qrEmail.getSubject().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_subject),
                    qrEmail.getSubject()));
        }
        if (!qrEmail.getBody().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_message),
                    qrEmail.getBody()));
        }
    }

    /**
     * Each text field gets a row only when it is non-empty; the organizer stored in url is shown
     * under the URL label.
     */
    private void addEventRows(Context context, ArrayList<DetailRow> rows,
                              QREvent qrEvent) {
        if (!qrEvent.getTitle().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_title),
                    qrEvent.getTitle()));
        }
        if (!qrEvent.getDescription().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_description),
                    qrEvent.getDescription()));
        }
        if (!qrEvent.getLocation().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_location),
                    qrEvent.getLocation()));
        }
        if (!qrEvent.getUrl().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_url),
                    qrEvent.getUrl()));
        }
        // The > 0 test skips the 0 that buildEvent stores for a missing time, and it would also
        // skip any time before 1970.
        if (qrEvent.getStart() > 0) {
            rows.add(new DetailRow(context.getString(R.string.lbl_begin_time),
                    UtilsLib.getDateTime(qrEvent.getStart(), "MMMM dd, yyyy, hh:mm:ss a")));
        }
        if (qrEvent.getEnd() > 0) {
            rows.add(new DetailRow(context.getString(R.string.lbl_end_time),
                    UtilsLib.getDateTime(qrEvent.getEnd(), "MMMM dd, yyyy, hh:mm:ss a")));
        }
    }

    /**
     * Latitude and longitude rows are always shown, even for 0; the altitude row is left out when
     * the altitude is exactly 0.
     */
    private void addLocationRows(Context context, ArrayList<DetailRow> rows,
                                 QRLocation qrLocation) {
        rows.add(new DetailRow(context.getString(R.string.lbl_latitude),
                String.valueOf(qrLocation.getLatitude())));
        rows.add(new DetailRow(context.getString(R.string.lbl_longitude),
                String.valueOf(qrLocation.getLongitude())));
        if (qrLocation.getAltitude() != 0d) {
            rows.add(new DetailRow(context.getString(R.string.lbl_altitude),
                    qrLocation.getAltitude() + ""));
        }
        // Every "q=" in the query is removed, wherever it appears: "q=cafe" becomes "cafe", and
        // "faq=1" becomes "fa1".
        if (!qrLocation.getQuery().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_query),
                    qrLocation.getQuery().replaceAll("q\\=", "")));
        }
    }

    /**
     * The joined recipients and the body each get a row only when non-empty; the subject is not
     * shown.
     */
    private void addMessageRows(Context context, ArrayList<DetailRow> rows,
                                QRMessage qrMessage) {
        if (!qrMessage.getNumbers().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_number),
                    qrMessage.getNumbers()));
        }
        if (!qrMessage.getBody().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_body),
                    qrMessage.getBody()));
        }
    }

    /**
     * The product id produces two rows: the id itself and a search link formed by appending the id
     * to AppUtils.WEB_SEARCH_URL.
     */
    private void addProductRows(Context context, ArrayList<DetailRow> rows,
                                QRProduct qrProduct) {
        if (!qrProduct.getProduct_id().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_id),
                    qrProduct.getProduct_id()));
            // The id is appended as it is, with no URL encoding.
            rows.add(new DetailRow(context.getString(R.string.lbl_url),
                    AppUtils.WEB_SEARCH_URL + qrProduct.getProduct_id()));
        }
        // The content value is not set by buildProduct, so whether this row appears depends on how
        // the model was filled elsewhere.
        if (!qrProduct.getContent().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_description),
                    qrProduct.getContent()));
        }
        //GS1 expanded product
        if (qrProduct.isExpandedProduct()) {
            // The GS1 rows are only considered when the model was filled from the expanded parser;
            // plain product codes show only the id, link and content rows.
            if (!qrProduct.getProductionDate().isEmpty()) {
                rows.add(new DetailRow(context.getString(R.string.lbl_product_date),
                        qrProduct.getProductionDate()));
            }
            if (!qrProduct.getPackagingDate().isEmpty()) {
                rows.add(new DetailRow(context.getString(R.string.lbl_packaging_date),
                        qrProduct.getPackagingDate()));
            }
            if (!qrProduct.getBestBeforeDate().isEmpty()) {
                rows.add(new DetailRow(context.getString(R.string.lbl_best_before_date),
                        qrProduct.getBestBeforeDate()));
            }
            if (!qrProduct.getExpirationDate().isEmpty()) {
                rows.add(new DetailRow(context.getString(R.string.lbl_expiration_date),
                        qrProduct.getExpirationDate()));
            }
            // Weight and unit are joined with a space, e.g. weight "0.5" and type "KG" give "0.5
            // KG"; an empty unit leaves a trailing space.
            if (!qrProduct.getWeight().isEmpty()) {
                rows.add(new DetailRow(context.getString(R.string.lbl_weight),
                        qrProduct.getWeight() + " " + qrProduct.getWeightType()));
            }
            // Price and currency are joined the same way, e.g. "12.99" and "EUR" give "12.99 EUR".
            if (!qrProduct.getPrice().isEmpty()) {
                rows.add(new DetailRow(context.getString(R.string.lbl_price),
                        qrProduct.getPrice() + " " + qrProduct.getPriceCurrency()));
            }
        }
    }

    /**
     * A telephone entry shows only its number; the URI and title are stored but not listed.
     */
    private void addTelephoneRows(Context context, ArrayList<DetailRow> rows,
                                  QRTelephone qrTelephone) {
        if (!qrTelephone.getNumber().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_telephone),
                    qrTelephone.getNumber()));
        }
    }

    /**
     * A text entry shows only its text; the stored language is not listed.
     */
    private void addTextRows(Context context, ArrayList<DetailRow> rows,
                             QRText qrText) {
        if (!qrText.getText().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_text),
                    qrText.getText()));
        }
    }

    /**
     * A URL entry shows only its URI; a bookmark title parsed by buildUrl is not listed.
     */
    private void addUrlRows(Context context, ArrayList<DetailRow> rows,
                            QRUrl qrUrl) {
        if (!qrUrl.getUri().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_url),
                    qrUrl.getUri()));
        }
    }

    /**
     * SSID, password and encryption rows each appear only when non-empty, and the password is
     * shown in plain text.
     */
    private void addWifiRows(Context context, ArrayList<DetailRow> rows,
                             QRWifi qrWifi) {
        if (!qrWifi.getSsid().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_ssid),
                    qrWifi.getSsid()));
        }
        if (!qrWifi.getPassword().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_password),
                    qrWifi.getPassword()));
        }
        if (!qrWifi.getNetworkEncryption().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_network_encryption),
                    qrWifi.getNetworkEncryption()));
        }
        // The hidden row is always added and shows a localised yes or no.
        rows.add(new DetailRow(context.getString(R.string.lbl_hidden),
                (qrWifi.isHidden() ? context.getString(R.string.lbl_yes) :
                        context.getString(R.string.lbl_no))));
    }

    /**
     * Builds detail rows for a product search result, in a fixed order. Unlike the QR row
     * builders, each field is checked for null as well as empty, and any field that fails either
     * check gets no row.
     */
    public ArrayList<DetailRow> buildSearchRows(Context context, SearchProduct product) {
        ArrayList<DetailRow> rows = new ArrayList<>();
        // A product with every field null or empty produces an empty list.
        if (product.getBarcode() != null && !product.getBarcode().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_id),
                    product.getBarcode()));
        }
        if (product.getName() != null && !product.getName().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_name),
                    product.getName()));
        }
        if (product.getModel() != null && !product.getModel().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_model),
                    product.getModel()));
        }
        if (product.getManufacturer() != null && !product.getManufacturer().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_manufacturer),
                    product.getManufacturer()));
        }
        if (product.getImage() != null && !product.getImage().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_image),
                    product.getImage()));
        }
        if (product.getAvg_price() != null && !product.getAvg_price().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_avg_price),
                    product.getAvg_price()));
        }
        if (product.getSpec() != null && !product.getSpec().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_spec),
                    product.getSpec()));
        }
        if (product.getFeature() != null && !product.getFeature().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_feature),
                    product.getFeature()));
        }
        if (product.getDescription() != null && !product.getDescription().isEmpty()) {
            rows.add(new DetailRow(context.getString(R.string.lbl_product_description),
                    product.getDescription()));
        }

        // The image value is listed as a text row like the other fields.
        return rows;
    }

    /**
     * Maps a type string to the icon for list rows; an unknown type falls back to the note icon,
     * the same one used for text, and a null type throws a NullPointerException from equals.
     */
    public int getRowIconRes(String type) {
        if (type.equals("QR_CONTACT")) {
            return R.drawable.row_contact;
        } else if (type.equals("QR_WIFI")) {
            return R.drawable.row_wifi;
        } else if (type.equals("QR_TELEPHONE")) {
            return R.drawable.row_call;
        } else if (type.equals("QR_URL")) {
            return R.drawable.row_link;
        } else if (type.equals("QR_TEXT")) {
            return R.drawable.row_note;
        } else if (type.equals("QR_PRODUCT")) {
            return R.drawable.row_product;
        } else if (type.equals("QR_MESSAGE")) {
            return R.drawable.row_sms;
        } else if (type.equals("QR_LOCATION")) {
            return R.drawable.row_location;
        } else if (type.equals("QR_EMAIL")) {
            return R.drawable.row_mail;
        } else if (type.equals("QR_EVENT")) {
            return R.drawable.row_event;
        }

        // The fallback covers any type string not listed above.
        return R.drawable.row_note;
    }

    /**
     * Maps a type string to the larger icon on the detail screen; unknown types get the text icon,
     * and product entries get the search icon.
     */
    public int getDetailIconRes(String type) {
        if (type.equals("QR_CONTACT")) {
            return R.drawable.ic_btn_contact_detail;
        } else if (type.equals("QR_WIFI")) {
            return R.drawable.ic_btn_wifi_detail;
        } else if (type.equals("QR_TELEPHONE")) {
            return R.drawable.ic_telephone;
        } else if (type.equals("QR_URL")) {
            return R.drawable.ic_url;
        } else if (type.equals("QR_TEXT")) {
            return R.drawable.ic_text;
        } else if (type.equals("QR_PRODUCT")) {
            return R.drawable.ic_search_white;
        } else if (type.equals("QR_MESSAGE")) {
            return R.drawable.ic_btn_message_text_detail;
        } else if (type.equals("QR_LOCATION")) {
            return R.drawable.ic_btn_location_detail;
        } else if (type.equals("QR_EMAIL")) {
            return R.drawable.ic_mail;
        } else if (type.equals("QR_EVENT")) {
            return R.drawable.ic_event;
        }

        // The fallback matches the text type's icon.
        return R.drawable.ic_text;
    }

    /**
     * Maps a type string to the action button background; the AppConfig flag below takes
     * precedence over the type.
     */
    public int getButtonBackgroundRes(String type) {
        // When gray buttons are switched on, every type gets the same background and the type is
        // not even read.
        if (AppConfig.useGrayButtons) {
            return R.drawable.bg_button_gray;
        }
        // Several types share a colour: contact and event are pink, and telephone and message are
        // green.
        if (type.equals("QR_CONTACT")) {
            return R.drawable.bg_button_pink;
        } else if (type.equals("QR_WIFI")) {
            return R.drawable.bg_button_grey;
        } else if (type.equals("QR_TELEPHONE")) {
            return R.drawable.bg_button_green;
        } else if (type.equals("QR_URL")) {
            return R.drawable.bg_button_blue;
        } else if (type.equals("QR_TEXT")) {
            return R.drawable.bg_button_orange;
        } else if (type.equals("QR_PRODUCT")) {
            return R.drawable.bg_button_dark_yellow;
        } else if (type.equals("QR_MESSAGE")) {
            return R.drawable.bg_button_green;
        } else if (type.equals("QR_LOCATION")) {
            return R.drawable.bg_button_purple;
        } else if (type.equals("QR_EMAIL")) {
            return R.drawable.bg_button_dark_green;
        } else if (type.equals("QR_EVENT")) {
            return R.drawable.bg_button_pink;
        }

        // Unknown types get the same background as e-mail.
        return R.drawable.bg_button_dark_green;
    }

    /**
     * Maps a type string to its display name; an unknown type gives an empty string, not null.
     */
    public String getTypeLabel(Context context, String type) {
        if (type.equals("QR_CONTACT")) {
            return context.getString(R.string.lbl_contact);
        } else if (type.equals("QR_WIFI")) {
            return context.getString(R.string.lbl_wifi);
        } else if (type.equals("QR_TELEPHONE")) {
            return context.getString(R.string.lbl_call);
        } else if (type.equals("QR_URL")) {
            return context.getString(R.string.lbl_url);
        } else if (type.equals("QR_TEXT")) {
            return context.getString(R.string.lbl_text);
        } else if (type.equals("QR_PRODUCT")) {
            return context.getString(R.string.lbl_product);
        } else if (type.equals("QR_MESSAGE")) {
            return context.getString(R.string.lbl_message);
        } else if (type.equals("QR_LOCATION")) {
            return context.getString(R.string.lbl_location);
        } else if (type.equals("QR_EMAIL")) {
            return context.getString(R.string.lbl_email);
        } else if (type.equals("QR_EVENT")) {
            return context.getString(R.string.lbl_event);
        }

        // Callers that display this should expect "" for unrecognised types.
        return "";
    }

    /**
     * Picks the single value that best represents an entry, read from the model that matches its
     * type; an unknown type gives "".
     */
    public String getPrimaryValue(QRCodeEntity codeEntity) {
        String type = codeEntity.getType();

        // The same first-plus-last join used for the contact title and the detail name row.
        if (type.equals("QR_CONTACT")) {
            return (codeEntity.getQrContact().getFirstName() + " " + codeEntity.getQrContact().getLastName()).trim();
        } else if (type.equals("QR_WIFI")) {
            return codeEntity.getQrWifi().getSsid();
        } else if (type.equals("QR_TELEPHONE")) {
            return codeEntity.getQrTelephone().getNumber();
        } else if (type.equals("QR_URL")) {
            return codeEntity.getQrUrl().getUri();
        } else if (type.equals("QR_TEXT")) {
            return codeEntity.getQrText().getText();
        } else if (type.equals("QR_PRODUCT")) {
            return codeEntity.getQrProduct().getProduct_id();
        } else if (type.equals("QR_MESSAGE")) {
            // For messages the body is returned, while buildEntity titles message entries with
            // their recipient numbers.
            return codeEntity.getQrMessage().getBody();
        } else if (type.equals("QR_LOCATION")) {
            // Coordinates are joined with a comma and a space, e.g. "10.5, 106.7".
            return codeEntity.getQrLocation().getLatitude() + ", " + codeEntity.getQrLocation().getLongitude();
        } else if (type.equals("QR_EMAIL")) {
            return codeEntity.getQrEmail().getTos();
        } else if (type.equals("QR_EVENT")) {
            return codeEntity.getQrEvent().getTitle();
        }

        return "";
    }

    /**
     * Maps a type string to the caption for its main action button; an unknown type gives "".
     */
    public String getActionLabel(Context context, String type) {
        if (type.equals("QR_CONTACT")) {
            return context.getString(R.string.lbl_add_contact);
        } else if (type.equals("QR_WIFI")) {
            return context.getString(R.string.lbl_open_in_settings);
        } else if (type.equals("QR_TELEPHONE")) {
            return context.getString(R.string.lbl_call);
        } else if (type.equals("QR_URL")) {
            return context.getString(R.string.lbl_open_in_browser);
        } else if (type.equals("QR_TEXT")) {
            // Text and message entries share the same message caption, and the e-mail caption
            // reuses the e-mail label from getTypeLabel.
            return context.getString(R.string.lbl_message);
        } else if (type.equals("QR_PRODUCT")) {
            return context.getString(R.string.lbl_look_up);
        } else if (type.equals("QR_MESSAGE")) {
            return context.getString(R.string.lbl_message);
        } else if (type.equals("QR_LOCATION")) {
            return context.getString(R.string.lbl_open_in_map);
        } else if (type.equals("QR_EMAIL")) {
            return context.getString(R.string.lbl_email);
        } else if (type.equals("QR_EVENT")) {
            return context.getString(R.string.lbl_open_in_calendar);
        }

        return "";
    }
}
