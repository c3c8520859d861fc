/*
 * Builds the fixed set of nine create options from string and drawable resources.
 */
package com.zenrelia.xqrcode.ui.create.list.model;

import android.content.Context;

import com.zenrelia.xqrcode.R;

import java.util.Arrays;
import java.util.List;

public class CreateItemProvider {

    private Context context;

    public CreateItemProvider(Context context) {
        this.context = context;
    }

    /**
     * The list order is the row order on screen. Titles come from the same string resources that
     * ListCreateFragment compares against, so each row matches a branch there. Arrays.asList
     * returns a fixed-size list, so adding or removing items throws.
     */
    public List<CreateItem> createItems() {
        return Arrays.asList(
                new CreateItem(context.getString(R.string.lbl_email), R.drawable.row_mail),
                new CreateItem(context.getString(R.string.lbl_message), R.drawable.row_sms),
                new CreateItem(context.getString(R.string.lbl_location), R.drawable.row_location),
                new CreateItem(context.getString(R.string.lbl_event), R.drawable.row_event),
                new CreateItem(context.getString(R.string.lbl_contact), R.drawable.row_contact),
                new CreateItem(context.getString(R.string.lbl_telephone), R.drawable.row_call),
                new CreateItem(context.getString(R.string.lbl_text), R.drawable.row_note),
                new CreateItem(context.getString(R.string.lbl_wifi), R.drawable.row_wifi),
                new CreateItem(context.getString(R.string.lbl_url), R.drawable.row_link));
    }

}
