package com.zenrelia.xqrcode.ui.base.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that builds its own content in initView and follows its host's lifecycle.
 */
public abstract class BaseCustomView extends FrameLayout {

    public BaseCustomView(Context context) {
        super(context);
        initView();
    }

    public abstract void initView();

    public void onResume() {
    }

    public void onDestroy() {
    }
}
