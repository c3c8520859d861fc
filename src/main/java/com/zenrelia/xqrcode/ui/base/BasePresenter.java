package com.zenrelia.xqrcode.ui.base;

/**
 * Holds the attached view; getView is null before attachView and after detachView.
 */
public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
