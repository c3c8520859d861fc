/*
 * Looks up a created code by the id passed in "CREATED_QR_CODE_ID" and shows its title and a QR
 * image drawn from its raw text. Edit starts EditCreatedQRActivity for a result with the same id.
 * When that returns RESULT_OK with data, the id it sends back, or the current one if it has none,
 * is loaded and shown again. createdQrId is the only state, and it is shared by the lookup, the
 * edit request and the result handling.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shows a created code, by the id in "CREATED_QR_CODE_ID": its title and its QR image. Edit opens
 * the code's form; the edited code is shown on return.
 */
public class CreatedQRCodeActivity extends BaseActivity {

    /**
     * Request code used to match the edit screen's result in onActivityResult.
     */
    private static final int REQUEST_EDIT = 1;

    @BindView(R.id.tv_created_qr_title) TextView tvTitle;
    @BindView(R.id.iv_created_qr) ImageView ivQrCode;

    private long createdQrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_created_qr);
        ButterKnife.bind(this);
        // A missing extra gives 0; if the repository finds no code for that id, showCode leaves
        // the views as laid out.
        createdQrId = getIntent().getLongExtra("CREATED_QR_CODE_ID", 0);
        showCode();
    }

    @OnClick(R.id.btn_back) void onBack() {
        finish();
    }

    @OnClick(R.id.btn_edit_created_qr) void onEdit() {
        // The id passed is the current one, which may already have been replaced by an earlier
        // edit.
        startActivityForResult(new Intent(this, EditCreatedQRActivity.class)
                .putExtra("CREATED_QR_CODE_ID", createdQrId), REQUEST_EDIT);
    }

    private void showCode() {
        CreatedQRCode code = AppDatabase.getInstance().getQrCodeRepository().getCreatedQrCode(createdQrId);
        // A null lookup leaves the current title and image in place instead of failing.
        if (code != null) {
            tvTitle.setText(code.getTitle());
            // The image is drawn again from the stored raw text on every call, so a change to the
            // text after an edit shows up.
            ivQrCode.setImageBitmap(QrCodeGenerator.getInstance().setContent(code.getRaw_text()).generate());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, another request code or a null Intent leaves the screen as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            // The current id is the fallback; e.g. if the result has no id and the current id is
            // 7, code 7 is loaded again.
            createdQrId = data.getLongExtra("CREATED_QR_CODE_ID", createdQrId);
            showCode();
        }
    }
}
