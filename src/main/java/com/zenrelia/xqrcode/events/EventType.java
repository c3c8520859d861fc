/*
 * Kinds of change that MessageEvent carries to subscribers on the bus.
 */
package com.zenrelia.xqrcode.events;

public enum EventType {
    HISTORY_LIST_CHANGED,
    CREATED_QR_CODE_LIST_CHANGED,
    QR_CODE_FAVOURITE,
    SORT_TYPE_CHANGED
}
