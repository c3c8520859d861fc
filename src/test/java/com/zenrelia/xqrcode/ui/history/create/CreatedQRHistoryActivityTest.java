/*
 * Covers CreatedQRHistoryActivity with two created codes saved before launch, the URL one saved
 * second. Rows are laid out on demand, and deletions are confirmed through the latest AlertDialog.
 * Each check reads both the list count and the repository. The first test also checks that the
 * banner held in AdCache is released when the activity is destroyed.
 */
package com.zenrelia.xqrcode.ui.history.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.utils.AdCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreatedQRHistoryActivityTest {

    private QrCodeRepository repository;
    private ActivityController<CreatedQRHistoryActivity> controller;
    private RecyclerView list;

    private void create(String type, String title, String raw) throws InterruptedException {
        CreatedQRCode code = new CreatedQRCode();
        code.setType(type);
        code.setTitle(title);
        code.setRaw_text(raw);
        repository.saveCreatedQrCode(code);
        // The 2 ms pause keeps the two saves apart in time, so the newest-first order checked
        // below does not depend on a tie.
        Thread.sleep(2);
    }

    @Before
    public void setUp() throws Exception {
        repository = AppDatabase.getInstance().getQrCodeRepository();
        create("QR_TEXT", "older", "older");
        create("QR_URL", "http://newer.example", "http://newer.example");
        controller = Robolectric.buildActivity(CreatedQRHistoryActivity.class).setup();
        list = controller.get().findViewById(R.id.rv_created_qr_code);
        idle();
    }

    @After
    public void tearDown() {
        // The first test destroys the controller itself, so this check keeps the activity from
        // being destroyed a second time.
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs. The layout then binds the rows so row() finds a
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void listsNewestFirstThenDeletesOneAndClearsAll() {
        assertEquals("http://newer.example", ((TextView) row(0).findViewById(R.id.tv_title_item)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        row(0).findViewById(R.id.iv_delete_item).performClick();
        confirm();
        // After deleting row 0 (the newer URL), "older" is first in the repository, which shows
        // that the clicked row was the one removed.
        assertEquals("older", repository.getCreatedQrCodes().get(0).getTitle());
        assertEquals(1, list.getAdapter().getItemCount());

        // Clearing all also asks for confirmation, and emptying the list brings up the empty view.
        controller.get().findViewById(R.id.btn_delete_created_qr).performClick();
        confirm();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.rl_empty).getVisibility());
        // The empty screen's banner holds the screen, so it goes with it.
        assertNotNull(AdCache.bannerAd);
        // Destroying the activity must clear the static banner reference.
        controller.destroy();
        assertNull(AdCache.bannerAd);
    }

    @Test
    public void rowOpensItsDetailsAndCloseReturns() {
        // Row 0 is the newer URL code. Opening it adds a details fragment under the tag
        // "FR_DETAILS".
        row(0).findViewById(R.id.ll_details_item).performClick();
        idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("FR_DETAILS"));
        TextView title = controller.get().findViewById(R.id.tv_qr_details_content);
        assertEquals("http://newer.example", title.getText().toString());
        // Opening the details also stores a QR_URL entry first in the by-date history.
        assertEquals("QR_URL", repository.getQrCodesByDate().get(0).getType());

        // Close removes the details fragment and leaves the list screen.
        controller.get().findViewById(R.id.btn_close_qr_details).performClick();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("FR_DETAILS"));
    }
}
