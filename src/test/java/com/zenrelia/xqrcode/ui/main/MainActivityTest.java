/*
 * Drives MainActivity end to end. Items in the create list open forms; each form is saved empty to
 * check the required-field error, then filled and saved to check the stored raw payload and the
 * CreatedQRCodeActivity it starts. Other tests cover tab switching, back from a form, the
 * date/time and encryption pickers, filling coordinates from a map tap, and a favorite set in the
 * created-history screen showing up under the favorites tab. Each click is followed by draining
 * the main looper, so posted work finishes before any assertion.
 */
package com.zenrelia.xqrcode.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.ui.create.CreatedQRCodeActivity;
import com.zenrelia.xqrcode.ui.favorites.FavoritesFragment;
import com.zenrelia.xqrcode.ui.history.create.CreatedQRHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private QrCodeRepository repository;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        repository = AppDatabase.getInstance().getQrCodeRepository();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Lays the list out on every call so the holder at that position exists. It is used for the
     * create list, the picker dialog's list and the history list.
     */
    private View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the create form of the list item with this label. */
    private void open(String label) {
        // Compares each row's visible title with the label and clicks the row's item group. The
        // AssertionError makes a renamed or missing item fail with its label.
        RecyclerView list = activity.findViewById(R.id.rv_create_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.tv_title_item_create)).getText().toString().equals(label)) {
                row.findViewById(R.id.view_group_item_create).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no create item " + label);
    }

    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * Saving the empty form marks the required field; saving it filled stores the payload once
     * and opens the created code.
     */
    private void assertCreates(String label, int required, String payload, Object... idsAndValues) {
        open(label);
        assertSaves(required, payload, idsAndValues);
    }

    /**
     * idsAndValues alternates a view id and its text, so its length must be even. The first save,
     * with the form empty, must set an error on the required field.
     */
    private void assertSaves(int required, String payload, Object... idsAndValues) {
        click(R.id.iv_save_qr_code);
        assertNotNull(((TextView) activity.findViewById(required)).getError());
        for (int i = 0; i < idsAndValues.length; i += 2) {
            type((Integer) idsAndValues[i], (String) idsAndValues[i + 1]);
        }
        click(R.id.iv_save_qr_code);
        // Index 0 of getCreatedQrCodes is taken as the code just saved.
        CreatedQRCode code = repository.getCreatedQrCodes().get(0);
        assertEquals(payload, code.getRaw_text());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatedQRCodeActivity.class.getName(), opened.getComponent().getClassName());
        // A default of 0 exposes a missing id extra.
        assertEquals(code.getId().longValue(), opened.getLongExtra("CREATED_QR_CODE_ID", 0));
        // After a successful save the form has gone, taking its save button with it.
        assertNull(activity.findViewById(R.id.iv_save_qr_code));
    }

    @Test
    public void startShowsTheNineCreateItemsAndSwitchesTabs() {
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.rv_create_list)).getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.tab_create).isSelected());

        click(R.id.tab_favorites);
        assertTrue(activity.getCurrentFragment() instanceof FavoritesFragment);
        // Either the favorites list or the empty view shows, depending on whether any favorites
        // are stored.
        assertTrue(activity.findViewById(R.id.rv_list_favorite).isShown() || activity.findViewById(R.id.rl_empty).isShown());

        click(R.id.tab_create);
        open("Text");
        // Back closes the open form but must not finish the activity.
        activity.onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.et_text_content));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emailForm() {
        assertCreates("Email", R.id.et_email_addresses, "MATMSG:TO:a@x.com;SUB:Hi;BODY:Hello;",
                R.id.et_email_addresses, "a@x.com", R.id.et_email_subject, "Hi", R.id.et_email_body, "Hello");
    }

    @Test
    public void messageForm() {
        // The message payload is "smsto:" followed by the number and the text, each separated by
        // ":".
        assertCreates("Message", R.id.et_message_number, "smsto:123:hi", R.id.et_message_number, "123", R.id.et_message_text, "hi");
    }

    @Test
    public void locationForm() {
        // The query is appended as "?q=" after "lat,lng".
        assertCreates("Location", R.id.et_latitude_location, "geo:48.85,2.35?q=Paris",
                R.id.et_latitude_location, "48.85", R.id.et_longitude_location, "2.35", R.id.et_query_location, "Paris");
    }

    @Test
    public void eventForm() {
        open("Event");
        click(R.id.iv_save_qr_code);
        assertNotNull(((TextView) activity.findViewById(R.id.et_event_title)).getError());
        type(R.id.et_event_title, "Party");
        type(R.id.et_event_note, "Bring food");
        click(R.id.tv_event_start);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 0 means January and the date becomes 20270115. Confirming the
        // date opens a time picker.
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(R.id.iv_save_qr_code);
        String payload = repository.getCreatedQrCodes().get(0).getRaw_text();
        // Only the payload's start and end are pinned, so lines between DTSTART and DESCRIPTION
        // are not checked. The payload is the failure message.
        assertTrue(payload, payload.startsWith("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20270115T093000\n"));
        assertTrue(payload, payload.endsWith("\nDESCRIPTION:Bring food\nEND:VEVENT"));
    }

    @Test
    public void contactForm() {
        // Only name and phone are filled, and the MECARD payload holds only those two fields.
        assertCreates("Contact", R.id.et_contact_name, "MECARD:N:Ann Lee;TEL:555;",
                R.id.et_contact_name, "Ann Lee", R.id.et_contact_phone, "555");
    }

    @Test
    public void telephoneForm() {
        assertCreates("Telephone", R.id.et_phone_number, "tel:12345", R.id.et_phone_number, "12345");
    }

    @Test
    public void textForm() {
        assertCreates("Text", R.id.et_text_content, "hello", R.id.et_text_content, "hello");
    }

    @Test
    public void websiteForm() {
        assertCreates("URL", R.id.et_website_url, "http://example.com", R.id.et_website_url, "example.com");
    }

    @Test
    public void wifiFormPicksTheEncryption() {
        open("Wi-Fi");
        click(R.id.tv_wifi_encryption);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Position 1 in the encryption list is the one the form then shows as "WEP".
        row(dialog.getRecyclerView(), 1).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals("WEP", ((TextView) activity.findViewById(R.id.tv_wifi_encryption)).getText().toString());

        // The form is already open, so assertSaves is called directly instead of assertCreates.
        assertSaves(R.id.et_wifi_ssid, "WIFI:S:\"Home\";T:WEP;P:pw;;", R.id.et_wifi_ssid, "Home", R.id.et_wifi_password, "pw");
    }

    @Test
    public void locationIsFilledFromAMapTap() {
        open("Location");
        View map = activity.findViewById(R.id.map_view_location);
        long now = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f + 64;
        float y = map.getHeight() / 2f;
        // Down and up at the same point and time make a tap, not a drag. The tap is on the map's
        // horizontal centre line, 64 px right of centre, and the expected coordinates are latitude
        // 0.0 and longitude 22.5.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.et_latitude_location)).getText().toString());
        assertEquals("22.5", ((TextView) activity.findViewById(R.id.et_longitude_location)).getText().toString());
    }

    @Test
    public void codeFavoritedFromTheCreatedHistoryShowsUnderFavorites() {
        CreatedQRCode code = new CreatedQRCode();
        code.setType("QR_URL");
        code.setTitle("http://fav.example");
        code.setRaw_text("http://fav.example");
        repository.saveCreatedQrCode(code);

        click(R.id.btn_open_created_qr_history);
        // Robolectric only records started activities, so the history screen is built from the
        // recorded intent.
        Intent history = shadowOf(activity).getNextStartedActivity();
        ActivityController<CreatedQRHistoryActivity> historyController =
                Robolectric.buildActivity(CreatedQRHistoryActivity.class, history).setup();
        RecyclerView list = historyController.get().findViewById(R.id.rv_created_qr_code);
        row(list, 0).findViewById(R.id.ll_details_item).performClick();
        idle();
        // The favorite is set from the details opened in the history screen, a separate activity.
        historyController.get().findViewById(R.id.btn_qr_details_favorite).performClick();
        idle();
        historyController.destroy();

        click(R.id.tab_favorites);
        RecyclerView favorites = activity.findViewById(R.id.rv_list_favorite);
        // The favorites tab, opened afterwards, must list that one code with the code's title.
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals("http://fav.example", ((TextView) row(favorites, 0).findViewById(R.id.tv_title_item)).getText().toString());
    }
}
