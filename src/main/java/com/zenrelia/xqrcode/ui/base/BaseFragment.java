package com.zenrelia.xqrcode.ui.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.utility.UtilsLib;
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

    /**
     * The fragment manager of the screens this fragment hosts.
     */
    public FragmentManager getHostFragmentManager() {
        return getChildFragmentManager();
    }

    public void setCallback(EncodeCallback callback) {
        this.callback = callback;
    }

    public void setEntity(QRCodeEntity entity) {
    }

    /**
     * Called when the user leaves the tab that shows this fragment: the keyboard goes away.
     */
    public void onExit() {
        UtilsLib.showOrHideKeyboard(getActivity(), false);
    }

    protected void setupList(View view) {
    }
}
