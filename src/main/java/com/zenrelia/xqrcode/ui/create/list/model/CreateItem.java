/*
 * One create option: the title that is shown and passed on selection, plus the id of its icon
 * drawable.
 */
package com.zenrelia.xqrcode.ui.create.list.model;

public class CreateItem {

    public String title;
    public int iconRes;

    CreateItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

}
