package com.zenrelia.xqrcode.ui.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.edit.EncodeCallback;

/**
 * Base of the app's fragments. Forms receive the entity to edit and the callback that takes
 * their finished encode.
 */
public class BaseFragment extends Fragment {

    protected EncodeCallback callback;

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void setCallback(EncodeCallback callback) {
        this.callback = callback;
    }

    public void setEntity(QRCodeEntity entity) {
    }

    /**
     * Called when the user leaves the tab that shows this fragment.
     */
    public void onExit() {
    }

    protected void setupList(View view) {
    }
}
