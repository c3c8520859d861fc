package com.zenrelia.xqrcode.ui.base;

/**
 * What a presenter's view implements.
 */
public interface BaseView {
}
