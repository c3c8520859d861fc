/*
 * Tests FavoritesFragment against three favorited entities saved before the fragment is attached:
 * "one" (text), "two" (URL) and "three" (text). After running queued main-looper work, idle lays
 * the list out at a fixed size so every row has a view holder, and header reads a row's group
 * label only when that label is visible. The tests cover the grouping toggle, unfavoriting and
 * deleting rows, opening details, the empty view, and a presenter that receives an event while no
 * view is attached.
 */
package com.zenrelia.xqrcode.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRText;
import com.zenrelia.xqrcode.data.models.qr.QRUrl;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.events.EventType;
import com.zenrelia.xqrcode.events.MessageEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    private QrCodeRepository repository;
    private ActivityController<FragmentActivity> controller;
    private FavoritesFragment fragment;
    private RecyclerView list;

    /**
     * Only "QR_URL" gets a QRUrl; any other type string gets a QRText. The sub-object is saved
     * first so it has an id, and the favorite flag is set before the entity is stored so the
     * favorites query finds it.
     */
    private QRCodeEntity save(String type, String text) {
        QRCodeEntity entity = new QRCodeEntity();
        entity.setType(type);
        entity.setTitle(text);
        if (type.equals("QR_URL")) {
            QRUrl url = new QRUrl();
            url.setUri(text);
            repository.saveUrl(url);
            entity.setQrUrl(url);
        } else {
            QRText qrText = new QRText();
            qrText.setText(text);
            repository.saveText(qrText);
            entity.setQrText(qrText);
        }
        entity.setFavorite(true);
        repository.saveQrCode(entity);
        return entity;
    }

    @Before
    public void setUp() {
        repository = AppDatabase.getInstance().getQrCodeRepository();
        save("QR_TEXT", "one");
        save("QR_URL", "two");
        save("QR_TEXT", "three");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new FavoritesFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The list is looked up before idle runs, because idle lays it out.
        list = fragment.getView().findViewById(R.id.rv_list_favorite);
        idle();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs of 480x2000 give all three rows room, so a holder exists for every
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String header(int position) {
        TextView group = row(position).findViewById(R.id.tv_group_item);
        // Returns null for a hidden label, so the tests can assert "no header" with assertNull.
        return group.getVisibility() == View.VISIBLE ? group.getText().toString() : null;
    }

    @Test
    public void listsFavoritesUnderHeadersAndTogglesTheGrouping() {
        assertEquals(3, list.getAdapter().getItemCount());
        // In the default order only the first row carries a header.
        assertNotNull(header(0));
        assertNull(header(1));
        assertNull(header(2));

        // The first sort click groups by type: the single URL comes first under "URL", then both
        // texts share one "Text" header, so row 2 has none.
        fragment.getView().findViewById(R.id.iv_sort_list_favorite).performClick();
        idle();
        assertEquals("URL", header(0));
        assertEquals("Text", header(1));
        assertNull(header(2));

        // A second click switches the grouping back, and row 1 loses its header again.
        fragment.getView().findViewById(R.id.iv_sort_list_favorite).performClick();
        idle();
        assertNull(header(1));
    }

    @Test
    public void unfavoriteAndDeleteRemoveRows() {
        // Unfavoriting drops the row from the list and from the favorites query, but the entity
        // stays stored.
        row(0).findViewById(R.id.iv_favorite_item).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, repository.getFavoritesByDate().size());

        row(0).findViewById(R.id.iv_delete_item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(2, repository.getQrCodesByDate().size());
    }

    @Test
    public void rowOpensDetailsAndEmptyListShowsTheEmptyView() {
        // The title is read before the click, so it can be compared with the content the details
        // view shows.
        CharSequence rowTitle = ((TextView) row(1).findViewById(R.id.tv_title_item)).getText();
        row(1).findViewById(R.id.ll_details_item).performClick();
        idle();
        // Details open as a child fragment under this tag.
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("FR_DETAILS_FAVORITES"));
        TextView title = fragment.getView().findViewById(R.id.tv_qr_details_content);
        assertEquals(rowTitle.toString(), title.getText().toString());

        repository.deleteAllQrCodes();
        // Only an idle follows the deletion, so the fragment must pick up the database change by
        // itself to show its empty view.
        idle();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.rl_empty).getVisibility());
        assertFalse(list.isShown());
    }

    @Test
    public void listEventWithNoViewAttachedIsIgnored() {
        // The presenter is never given a view. The test passes as long as handling a list event
        // with a null payload, and then detaching, throw nothing.
        FavoritesPresenter presenter = new FavoritesPresenter(controller.get());
        presenter.onMessageEvent(new MessageEvent(EventType.HISTORY_LIST_CHANGED, null));
        presenter.detachView();
    }
}
