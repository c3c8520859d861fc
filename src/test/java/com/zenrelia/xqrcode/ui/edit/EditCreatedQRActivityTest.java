/*
 * Follows one created telephone code through an edit round trip. CreatedQRCodeActivity shows the
 * code, and its edit button starts EditCreatedQRActivity for a result. The edit screen is
 * recreated mid-edit, the number is changed and saved, and the returned result is fed back to the
 * first activity to check that its title refreshes.
 */
package com.zenrelia.xqrcode.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.ui.create.CreatedQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditCreatedQRActivityTest {

    @Test
    public void editingACreatedCodeChangesItsTextAndShowsItAgain() {
        QrCodeRepository repository = AppDatabase.getInstance().getQrCodeRepository();
        CreatedQRCode code = new CreatedQRCode();
        code.setType("QR_TELEPHONE");
        code.setTitle("123");
        code.setRaw_text("tel:123");
        repository.saveCreatedQrCode(code);
        // Another code already holds the text the edit gives this one.
        CreatedQRCode other = new CreatedQRCode();
        other.setType("QR_TELEPHONE");
        other.setTitle("456");
        other.setRaw_text("tel:456");
        repository.saveCreatedQrCode(other);

        CreatedQRCodeActivity created = Robolectric.buildActivity(CreatedQRCodeActivity.class,
                new Intent().putExtra("CREATED_QR_CODE_ID", code.getId().longValue())).setup().get();
        assertEquals("123", ((TextView) created.findViewById(R.id.tv_created_qr_title)).getText().toString());
        created.findViewById(R.id.btn_edit_created_qr).performClick();
        // The recorded request keeps the intent that receiveResult needs at the end of the test.
        ShadowActivity.IntentForResult request = shadowOf(created).getNextStartedActivityForResult();

        // Turned mid-edit: the restored form is the one shown, and it saves.
        EditCreatedQRActivity edit = Robolectric.buildActivity(EditCreatedQRActivity.class, request.intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 1 catches a second form being added on top of the one restored by recreate.
        assertEquals(1, ((ViewGroup) edit.findViewById(R.id.fr_container_edit)).getChildCount());
        TextView number = edit.findViewById(R.id.et_phone_number);
        assertEquals("123", number.getText().toString());
        number.setText("456");
        edit.findViewById(R.id.iv_save_qr_code).performClick();
        // Idling runs any save work the click posted before the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        // The default of 0 exposes a missing extra. The same id coming back, and the raw text
        // changing on that row, show the edit updated the code in place even though other already
        // holds "tel:456".
        assertEquals(code.getId().longValue(), result.getLongExtra("CREATED_QR_CODE_ID", 0));
        assertEquals("tel:456", repository.getCreatedQrCode(code.getId()).getRaw_text());

        // Passing the edit result back to the first activity is what makes it reload and show the
        // new title.
        shadowOf(created).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("456", ((TextView) created.findViewById(R.id.tv_created_qr_title)).getText().toString());
    }
}
