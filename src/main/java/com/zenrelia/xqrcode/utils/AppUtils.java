/*
 * Gathers static helpers: list and date formatting, intents that hand a code's data to other apps,
 * and the paths that store a code and then open it. Each launching helper goes through start,
 * which logs ActivityNotFoundException and drops it, so a missing app does not crash the caller.
 * openCreatedQRCode and showQRCodeDetails both write to the repository before they open a screen.
 */
package com.zenrelia.xqrcode.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRContact;
import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.data.models.qr.QREvent;
import com.zenrelia.xqrcode.data.models.qr.QRWifi;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.scan.decode.QRCodeDecoder;
import com.zenrelia.xqrcode.ui.create.CreatedQRCodeActivity;
import com.zenrelia.xqrcode.ui.details.QREntityDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens and the data layer.
 */
public class AppUtils {

    /** A web search; the query goes on the end. */
    public static final String WEB_SEARCH_URL = "https://www.google.com.vn/search?q=";

    /**
     * Treats null like an empty list, so callers need not check both.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isGpsEnabled(Context context) {
        // getSystemService may return null, in which case GPS counts as off.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Formats a time in the given zone, for example (0, "UTC", "yyyyMMdd") gives "19700101".
     */
    public static String formatDate(long time, String timeZoneId, String pattern) {
        // Locale.US keeps digits and month names fixed whatever the device language. A new
        // formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // An unknown zone id gives GMT instead of an error, so a misspelt id silently formats in
        // GMT.
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return format.format(new Date(time));
    }

    public static String formatDateTime(Context context, long time) {
        return DateUtils.formatDateTime(context, time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * The day of the time, the label of a group of rows.
     */
    public static String formatGroupDate(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static void showMessage(Context context, String message) {
        UtilsLib.showToast(context, message);
    }

    /**
     * Only ActivityNotFoundException is caught; a SecurityException, which ACTION_CALL can raise
     * without the call permission, still reaches the caller.
     */
    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DebugLog.loge(e);
        }
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void callPhone(Context context, String number) {
        // ACTION_CALL places the call directly instead of opening the dialer; the number 123 gives
        // the uri tel:123.
        start(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public static void openLocation(Context context, double latitude, double longitude) {
        // For latitude 1.5 and longitude 2.0 the uri is geo:1.5,2.0?q=1.5,2.0, giving the point
        // both as position and as search query.
        start(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)));
    }

    /**
     * Opens the Wi-Fi settings, where the user joins the network.
     */
    public static void connectWifi(Context context, QRWifi wifi) {
        start(context, new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public static void saveContact(Context context, QRContact contact) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        // trim drops the joining space when a name part is empty, so first name Ann with an empty
        // last name gives Ann.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, (contact.getFirstName() + " " + contact.getLastName()).trim());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.getPhone());
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.getEmail());
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, contact.getAddress());
        start(context, intent);
    }

    public static void addEventToCalendar(Context context, QREvent event) {
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, event.getTitle());
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
        intent.putExtra(CalendarContract.Events.DESCRIPTION, event.getDescription());
        // The calendar app reads these begin and end extras as milliseconds since the epoch.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStart());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEnd());
        start(context, intent);
    }

    /**
     * A web search of the product id.
     */
    public static void searchProduct(Context context, String id) {
        openUrl(context, WEB_SEARCH_URL + id);
    }

    public static void shareQRData(Context context, String raw, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, raw);
        // The chooser title is the type's label from the decoder, so the share sheet names the
        // kind of code; the raw text is shared unchanged.
        start(context, Intent.createChooser(intent, QRCodeDecoder.getInstance().getTypeLabel(context, type)));
    }

    /**
     * Stores the code as a created code, unless one with the same text is stored already, and
     * shows that stored code.
     */
    public static void openCreatedQRCode(Context context, QREncode encode) {
        QrCodeRepository repository = AppDatabase.getInstance().getQrCodeRepository();
        CreatedQRCode code = null;
        // hasCreatedText only answers whether the text exists, so the stored code is found by
        // walking every created code for an exact raw text match.
        if (repository.hasCreatedText(encode.content)) {
            for (CreatedQRCode created : repository.getCreatedQrCodes()) {
                if (created.getRaw_text().equals(encode.content)) {
                    code = created;
                    break;
                }
            }
        } else {
            code = new CreatedQRCode();
            code.setType(encode.type);
            code.setTitle(encode.title);
            code.setRaw_text(encode.content);
            repository.saveCreatedQrCode(code);
        }
        // code stays null only if hasCreatedText says yes but no listed code matches exactly; then
        // no screen opens.
        if (code != null) {
            context.startActivity(new Intent(context, CreatedQRCodeActivity.class)
                    .putExtra("CREATED_QR_CODE_ID", code.getId().longValue()));
        }
    }

    /**
     * Parses the stored text back into an entity, as a scan of it would.
     */
    public static QRCodeEntity convertCreatedQRCode(CreatedQRCode code) {
        // The Result carries only the text; its raw bytes, result points and barcode format are
        // null.
        Result result = new Result(code.getRaw_text(), null, null, null);
        return QRCodeDecoder.getInstance().decodeBarcodeResult(new BarcodeResult(result, null));
    }

    /**
     * Stores the entity, so it has an id, and shows its details over the activity; back closes
     * them.
     */
    public static void showQRCodeDetails(Context context, QRCodeEntity entity) {
        // A null entity opens nothing and stores nothing.
        if (entity == null) {
            return;
        }
        AppDatabase.getInstance().getQrCodeRepository().saveQrCode(entity);
        // android.R.id.content places the details above the whole activity, tabs included, not
        // inside a tab's container; the cast requires context to be a FragmentActivity.
        DetailsNavigator.addFragment(QREntityDetailsFragment.newInstance(entity), true, "FR_DETAILS",
                ((FragmentActivity) context).getSupportFragmentManager(), android.R.id.content);
    }
}
