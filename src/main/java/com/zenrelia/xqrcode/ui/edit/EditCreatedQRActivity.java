/*
 * Opens the edit form for a saved created QR code whose id comes in the launching intent. The
 * presenter reads the record and hands it back through showEntity. showEntity puts the form
 * fragment that matches the record's type in the container and gives it this activity as its
 * callback. When the form finishes, onEncodeReady saves the result under the same id, returns that
 * id to the caller and closes the screen. The presenter is attached in onCreate before the load
 * and detached in onDestroy.
 */
package com.zenrelia.xqrcode.ui.edit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.utils.DetailsNavigator;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QREncode;
import com.zenrelia.xqrcode.ui.base.BaseActivity;
import com.zenrelia.xqrcode.ui.base.BaseFragment;
import com.zenrelia.xqrcode.ui.create.contact.ContactFragment;
import com.zenrelia.xqrcode.ui.create.email.EmailFragment;
import com.zenrelia.xqrcode.ui.create.event.EventFragment;
import com.zenrelia.xqrcode.ui.create.location.LocationFragment;
import com.zenrelia.xqrcode.ui.create.message.MessageFragment;
import com.zenrelia.xqrcode.ui.create.phone.PhoneFragment;
import com.zenrelia.xqrcode.ui.create.text.TextFragment;
import com.zenrelia.xqrcode.ui.create.website.WebSiteFragment;
import com.zenrelia.xqrcode.ui.create.wifi.WiFiFragment;
import com.utility.DebugLog;
import com.utility.UtilsLib;

public class EditCreatedQRActivity extends BaseActivity implements EditView {

    private EditCreatedQRPresenter presenter;

    @BindView(R.id.fr_container_edit)
    FrameLayout frContainer;

    public BaseFragment fragment;
    /**
     * Stays null when the intent carries no id; in that case no record is loaded and no form is
     * shown.
     */
    private Long createdQrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_qr_code);
        ButterKnife.bind(this);
        presenter = new EditCreatedQRPresenter();
        // The view must be attached before loadEntityFromIntent, because the presenter only calls
        // showEntity on a view it still holds.
        presenter.attachView(this);
        loadEntityFromIntent();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void loadEntityFromIntent() {
        DebugLog.loge(getIntent().getExtras());
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("CREATED_QR_CODE_ID")) {
            // The key is checked first, so getLong reads a stored value rather than its default of
            // 0.
            createdQrId = getIntent().getExtras().getLong("CREATED_QR_CODE_ID");
            presenter.loadEntity(createdQrId);
        }
    }

    @Override
    public void showEntity(QRCodeEntity entity) {
        showFragment(entity);
    }


    /**
     * Each check is independent rather than else-if, and the type strings differ, so at most one
     * fragment is added, and none over a restored one. "QR_EMAIL" and "QR_TELEPHONE" match
     * case-sensitively, the rest ignore case. An unmatched type adds no fragment, and a null type
     * throws here.
     */
    private void showFragment(QRCodeEntity entity) {
        String type = entity.getType();
        // After a configuration change the restored form is kept, and only given the callback
        // and entity again.
        fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fr_container_edit);
        if (fragment == null && type.equals("QR_EMAIL")) {
            fragment = new EmailFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_EMAIL", getSupportFragmentManager(), R.id.fr_container_edit);
        }


        if (fragment == null && type.equals("QR_TELEPHONE")) {
            fragment = new PhoneFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_PHONE", getSupportFragmentManager(), R.id.fr_container_edit);
        }

        if (fragment == null && type.equalsIgnoreCase("QR_MESSAGE")) {
            fragment = new MessageFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_MESSAGE", getSupportFragmentManager(), R.id.fr_container_edit);
        }

        if (fragment == null && type.equalsIgnoreCase("QR_LOCATION")) {
            fragment = new LocationFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_LOCATION", getSupportFragmentManager(), R.id.fr_container_edit);
        }

        if (fragment == null && type.equalsIgnoreCase("QR_EVENT")) {
            fragment = new EventFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_EVENT", getSupportFragmentManager(), R.id.fr_container_edit);
        }

        if (fragment == null && type.equalsIgnoreCase("QR_CONTACT")) {
            fragment = new ContactFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_CONTACT", getSupportFragmentManager(), R.id.fr_container_edit);
        }
        if (fragment == null && type.equalsIgnoreCase("QR_TEXT")) {
            fragment = new TextFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_TEXT", getSupportFragmentManager(), R.id.fr_container_edit);
        }
        if (fragment == null && type.equalsIgnoreCase("QR_WIFI")) {
            fragment = new WiFiFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_WIFI", getSupportFragmentManager(), R.id.fr_container_edit);
        }

        if (fragment == null && type.equalsIgnoreCase("QR_URL")) {
            fragment = new WebSiteFragment();
            DetailsNavigator.addFragment(fragment, false, "FR_WEBSITE", getSupportFragmentManager(), R.id.fr_container_edit);
        }

        if (fragment != null) {
            // Through setCallback the form can later call onEncodeReady on this activity, which is
            // the EncodeCallback side of EditView.
            fragment.setCallback(this);
            fragment.setEntity(entity);
        }
    }

    @Override
    public void onEncodeReady(QREncode encode) {
        // The save runs before the result is set, so the caller gets the id only after saveEncode
        // has returned. A null encode saves nothing but still returns RESULT_OK.
        presenter.saveEncode(encode, createdQrId);
        Intent intent = new Intent();
        // createdQrId is a boxed Long, so Java picks the Serializable overload of putExtra rather
        // than the long one.
        intent.putExtra("CREATED_QR_CODE_ID", createdQrId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard the form may have opened, so it does not stay up once the screen
        // leaves the foreground.
        UtilsLib.showOrHideKeyboard(this, false);
    }

    @Override
    protected void onDestroy() {
        // The keyboard and the presenter are released before super.onDestroy. After detachView,
        // the presenter's getView check no longer reaches this activity.
        UtilsLib.showOrHideKeyboard(this, false);
        presenter.detachView();
        super.onDestroy();
    }


}
