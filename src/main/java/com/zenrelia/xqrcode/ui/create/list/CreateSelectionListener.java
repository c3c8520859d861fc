/*
 * Callback through which a list row reports the title of the chosen create option.
 */
package com.zenrelia.xqrcode.ui.create.list;

public interface CreateSelectionListener {
    void onOptionSelected(String name);
}
