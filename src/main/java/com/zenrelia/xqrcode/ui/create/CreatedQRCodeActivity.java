package com.zenrelia.xqrcode.ui.create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.scan.decode.QrCodeGenerator;
import com.zenrelia.xqrcode.ui.base.BaseActivity;
import com.zenrelia.xqrcode.ui.edit.EditCreatedQRActivity;

/**
 * Shows a created code, by the id in "CREATED_QR_CODE_ID": its title and its QR image. Edit opens
 * the code's form; the edited code is shown on return.
 */
public class CreatedQRCodeActivity extends BaseActivity {

    private static final int REQUEST_EDIT = 1;

    private long createdQrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_created_qr);
        createdQrId = getIntent().getLongExtra("CREATED_QR_CODE_ID", 0);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_edit_created_qr).setOnClickListener(v -> startActivityForResult(
                new Intent(this, EditCreatedQRActivity.class).putExtra("CREATED_QR_CODE_ID", createdQrId), REQUEST_EDIT));
        showCode();
    }

    private void showCode() {
        CreatedQRCode code = AppDatabase.getInstance().getQrCodeRepository().getCreatedQrCode(createdQrId);
        if (code != null) {
            ((TextView) findViewById(R.id.tv_created_qr_title)).setText(code.getTitle());
            ((ImageView) findViewById(R.id.iv_created_qr)).setImageBitmap(
                    QrCodeGenerator.getInstance().setContent(code.getRaw_text()).generate());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            createdQrId = data.getLongExtra("CREATED_QR_CODE_ID", createdQrId);
            showCode();
        }
    }
}
