/*
 * Callback a host supplies to be told that the details view has closed.
 */
package com.zenrelia.xqrcode.ui.details;

public interface DetailsCloseListener {
    void onClosed();
}
