package com.zenrelia.xqrcode.ui.create;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.scan.decode.ContentFormatter;
import com.zenrelia.xqrcode.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks a form's input and builds its code. A field that can't make a code is reported by its
 * key to showInputError; otherwise the code goes to onQREncodeReady, titled as a scan of it would
 * be, except a Wi-Fi code, titled by its bare SSID where a scan keeps the quotes.
 */
public class QRCreatePresenter extends BasePresenter<CreateCallback> {

    public QRCreatePresenter(Context context) {
    }

    /**
     * True, after reporting the key, when the value is blank.
     */
    private boolean missing(String value, String fieldName) {
        if (value.trim().isEmpty()) {
            report(fieldName);
            return true;
        }
        return false;
    }

    private void report(String fieldName) {
        if (getView() != null) {
            getView().showInputError(fieldName);
        }
    }

    private void ready(String type, String title, String content) {
        if (getView() != null) {
            getView().onQREncodeReady(new QREncode(type, title, content));
        }
    }

    /**
     * The coordinate parsed, or null, after reporting the key, when it is no number or lies
     * outside -limit..limit.
     */
    private Double coordinate(String value, double limit, String fieldName) {
        try {
            double number = Double.parseDouble(value.trim());
            if (Math.abs(number) <= limit) {
                return number;
            }
        } catch (NumberFormatException ignored) {
        }
        report(fieldName);
        return null;
    }

    public void createQRLocation(String latitude, String longitude, String query) {
        Double lat = coordinate(latitude, 90, "LATITUDE_LOCATON");
        Double lng = lat == null ? null : coordinate(longitude, 180, "LONGITUDE_LOCATON");
        if (lng != null) {
            ready("QR_LOCATION", lat + "," + lng, ContentFormatter.formatGeo(lat, lng, 0, query.trim()));
        }
    }

    /**
     * The addresses may be separated by commas, semicolons or spaces.
     */
    public void createEmail(String addresses, String subject, String body) {
        if (!missing(addresses, "EMAIL_ADDRESSES")) {
            List<String> emails = new ArrayList<>(Arrays.asList(addresses.trim().split("[,;\\s]+")));
            ready("QR_EMAIL", TextUtils.join(";", emails), ContentFormatter.formatEmail(emails, subject, body));
        }
    }

    public void createPhone(String number) {
        if (!missing(number, "PHONE_NUMBER")) {
            ready("QR_TELEPHONE", number.trim(), ContentFormatter.formatTelephone(number.trim(), ""));
        }
    }

    public void createMessage(String number, String text) {
        if (!missing(number, "MESSAGE_NUMBER")) {
            ready("QR_MESSAGE", number.trim(), ContentFormatter.formatSms(number.trim(), "", text));
        }
    }

    public void createEvent(String title, String location, long start, long end, String phone, String note) {
        if (!missing(title, "EVENT_TITLE")) {
            ready("QR_EVENT", title.trim(), ContentFormatter.formatEvent(title.trim(), location, start, end, phone, note));
        }
    }

    public void createContact(String name, String phone, String email, String address) {
        if (!missing(name, "CONTACT_NAME")) {
            ready("QR_CONTACT", name.trim(), ContentFormatter.formatContact(name.trim(), phone, email, address));
        }
    }

    public void createText(String text) {
        if (!missing(text, "TEXT_CONTENT")) {
            ready("QR_TEXT", text.trim(), ContentFormatter.formatText(text));
        }
    }

    public void createWifi(String encryption, String ssid, String password) {
        if (!missing(ssid, "WIFI_SSID")) {
            ready("QR_WIFI", ssid, ContentFormatter.formatWifi(encryption, ssid, password));
        }
    }

    public void createWebsite(String url) {
        if (!missing(url, "WEBSITE_URL")) {
            String content = ContentFormatter.formatUrl(url.trim(), "");
            ready("QR_URL", content, content);
        }
    }
}
