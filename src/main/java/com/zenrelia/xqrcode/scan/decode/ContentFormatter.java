/*
 * Builds the text payload a QR code encodes from form fields, with one static method per content
 * type: URL, WIFI:, MATMSG: email, tel:, MECARD: contact, smsto:, geo:, plain text and a VEVENT
 * block. Field values are inserted as given between fixed prefixes and separators, and each result
 * is trimmed at both ends. String arguments that a method trims or tests with isEmpty must not be
 * null.
 */
package com.zenrelia.xqrcode.scan.decode;

import com.zenrelia.xqrcode.utils.AppUtils;

import java.util.List;
import java.util.TimeZone;

public class ContentFormatter {

    public static String formatUrl(String content, String label) {
        StringBuilder sb = new StringBuilder();
        if (!content.trim().startsWith("http")) {
            sb.append("http://");
        }
        sb.append(content);
        return sb.toString().trim();
    }

    /**
     * The SSID is quoted and the password is not; encryption "WPA", SSID "home" and password "pw"
     * give WIFI:S:"home";T:WPA;P:pw;;.
     */
    public static String formatWifi(String encryption, String ssid, String password) {
        return new StringBuilder("WIFI:S:\"")
                .append(ssid)
                .append("\";T:")
                .append(encryption)
                .append(";P:")
                .append(password)
                .append(";;")
                .toString().trim();
    }

    /**
     * A ';' separator is added only once the recipient text is non-blank, so leading blank
     * addresses add no separator. ["a@x","b@y"] with subject "Hi" and an empty body gives
     * MATMSG:TO:a@x;b@y;SUB:Hi; and the BODY field appears only when the body is non-empty.
     */
    public static String formatEmail(List<String> emails, String subject, String body) {
        StringBuilder sb = new StringBuilder("MATMSG:");
        StringBuilder to = new StringBuilder();
        for (int i = 0; i < emails.size(); i++) {
            if (!to.toString().trim().isEmpty()) {
                to.append(";");
            }
            to.append(emails.get(i));
        }
        sb.append("TO:");
        sb.append(to.toString().trim());
        sb.append(";");
        sb.append("SUB:");
        sb.append(subject);
        sb.append(";");
        if (!body.isEmpty()) {
            sb.append("BODY:");
            sb.append(body);
            sb.append(";");
        }
        return sb.toString().trim();
    }

    /**
     * For example, number "123" gives "tel:123".
     */
    public static String formatTelephone(String number, String label) {
        return new StringBuilder()
                .append("tel:")
                .append(number)
                .toString().trim();
    }

    /**
     * N and TEL are always written, while EMAIL and ADR are added only when non-empty; "Ann",
     * "123", "a@x" and "" give MECARD:N:Ann;TEL:123;EMAIL:a@x;.
     */
    public static String formatContact(String name, String phone, String email, String address) {
        StringBuilder sb = new StringBuilder("MECARD:");
        sb.append("N:");
        sb.append(name);
        sb.append(";");
        sb.append("TEL:");
        sb.append(phone);
        sb.append(";");
        if (!email.isEmpty()) {
            sb.append("EMAIL:");
            sb.append(email);
            sb.append(";");
        }
        if (!address.isEmpty()) {
            sb.append("ADR:");
            sb.append(address);
            sb.append(";");
        }
        return sb.toString().trim();
    }

    /**
     * Phone "123" and content "hi" give "smsto:123:hi".
     */
    public static String formatSms(String phone, String label, String content) {
        return new StringBuilder("smsto:")
                .append(phone)
                .append(":")
                .append(content)
                .toString().trim();
    }

    /**
     * The coordinates use Java's default double-to-text conversion, so 10.5 and 106.7 with label
     * "Home" give "geo:10.5,106.7?q=Home". Magnitudes below 0.001 come out in exponent form, such
     * as 1.0E-4.
     */
    public static String formatGeo(double latitude, double longitude, double altitude, String label) {
        StringBuilder sb = new StringBuilder("geo:");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        if (!label.isEmpty()) {
            sb.append("?q=");
            sb.append(label);
        }
        return sb.toString().trim();
    }

    /**
     * Plain text is only trimmed.
     */
    public static String formatText(String text) {
        return text.trim();
    }

    /**
     * Start and end times are formatted in the device's default time zone with no zone suffix, so
     * 2 PM local time appears as ...T140000. Lines are joined with "\n", and LOCATION and
     * DESCRIPTION appear only when non-empty.
     */
    public static String formatEvent(String summary, String location, long startTime, long endTime, String phone, String note) {
        String start = AppUtils
                .formatDate(startTime, TimeZone.getDefault().getID(), "yyyyMMdd'T'HHmmss");
        String end = AppUtils
                .formatDate(endTime, TimeZone.getDefault().getID(), "yyyyMMdd'T'HHmmss");
        // The phone number is appended to the note as "note - phone"; with an empty note and phone
        // "123", the note becomes " - 123", which is non-empty, so DESCRIPTION is written.
        if (phone != null && !phone.isEmpty()) {
            note = note + " - " + phone;
        }
        StringBuilder sb = new StringBuilder("BEGIN:VEVENT");
        sb.append("\n");
        sb.append("SUMMARY:");
        sb.append(summary);
        sb.append("\n");
        sb.append("DTSTART:");
        sb.append(start);
        sb.append("\n");
        sb.append("DTEND:");
        sb.append(end);
        if (!location.isEmpty()) {
            sb.append("\n");
            sb.append("LOCATION:");
            sb.append(location);
        }
        if (!note.isEmpty()) {
            sb.append("\n");
            sb.append("DESCRIPTION:");
            sb.append(note);
        }
        sb.append("\n");
        sb.append("END:VEVENT");
        return sb.toString().trim();
    }

}
