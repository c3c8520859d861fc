/*
 * Binds the fragment's container field to the view with id fragment_container and clears it again
 * on unbind. unbind works once: a second call throws IllegalStateException because the target
 * reference is already null.
 */
package com.zenrelia.xqrcode.ui.details;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;

public class QREntityDetailsFragment_ViewBinding implements Unbinder {
    private QREntityDetailsFragment target;

    public QREntityDetailsFragment_ViewBinding(QREntityDetailsFragment target, View source) {
        this.target = target;

        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        QREntityDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentContainer = null;
    }
}
