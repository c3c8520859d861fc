/*
 * Exercises the repository against the app database under Robolectric. The test registers on the
 * default EventBus and records each MessageEvent posted, so tests can check which events a save, a
 * favorite change or a delete produces. save stores a URL record, then an entity pointing at it.
 * Events are read by index, which works because JUnit makes a fresh instance, and so an empty
 * event list, for each test.
 */
package com.zenrelia.xqrcode.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrelia.xqrcode.data.models.CreatedQRCode;
import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRUrl;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.events.EventType;
import com.zenrelia.xqrcode.events.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeRepositoryTest {

    private final List<MessageEvent> events = new ArrayList<>();
    private QrCodeRepository repository;

    /**
     * EventBus calls this on the posting thread by default, so events are recorded before the
     * repository call returns.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        repository = AppDatabase.getInstance().getQrCodeRepository();
        // Registered in setUp and unregistered in tearDown, so a finished test instance stops
        // receiving events from later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private QRCodeEntity save(String type, String title, boolean favorite) {
        QRUrl url = new QRUrl();
        url.setUri(title);
        repository.saveUrl(url);
        QRCodeEntity entity = new QRCodeEntity();
        entity.setType(type);
        entity.setTitle(title);
        entity.setQrUrl(url);
        entity.setFavorite(favorite);
        repository.saveQrCode(entity);
        return entity;
    }

    @Test
    public void savesFavoritesAndPostsEvents() {
        QRCodeEntity entity = save("QR_URL", "http://a", false);
        assertEquals(EventType.HISTORY_LIST_CHANGED, events.get(0).getType());

        repository.setFavorite(entity.getId(), true);
        assertEquals(EventType.QR_CODE_FAVOURITE, events.get(1).getType());
        assertEquals(entity.getId(), events.get(1).getId());
        assertTrue(repository.getQrCode(entity.getId()).isFavorite());

        repository.deleteQrCode(entity);
        assertNull(repository.getQrCode(entity.getId()));
        // Three events in total, from the save, the favorite change and the delete; for the delete
        // only the count is checked.
        assertEquals(3, events.size());
    }

    @Test
    public void favoritesComeByDateOrByType() throws Exception {
        QRCodeEntity text = save("QR_TEXT", "first", true);
        // Sleeping makes the two saves differ in time, which the by-date order below depends on.
        Thread.sleep(2);
        QRCodeEntity url = save("QR_URL", "second", true);
        save("QR_WIFI", "not a favorite", false);

        List<QRCodeEntity> byDate = repository.getFavoritesByDate();
        assertEquals(2, byDate.size());
        // Newest first: the later URL favorite leads, and the non-favorite Wi-Fi code is left out.
        assertEquals(url.getId(), byDate.get(0).getId());

        List<QRCodeEntity> byType = repository.getFavoritesByType();
        // QR_URL comes before QR_TEXT here, the reverse of ascending string order of the type
        // names.
        assertEquals("QR_URL", byType.get(0).getType());
        assertEquals(text.getId(), byType.get(1).getId());
    }

    @Test
    public void createdCodesAreListedAndFoundByText() {
        assertFalse(repository.hasCreatedText("tel:1"));
        CreatedQRCode code = new CreatedQRCode();
        code.setType("QR_TELEPHONE");
        code.setTitle("1");
        code.setRaw_text("tel:1");
        repository.saveCreatedQrCode(code);

        // Index 0 is this save's event, as the list starts empty in each test.
        assertEquals(EventType.CREATED_QR_CODE_LIST_CHANGED, events.get(0).getType());
        assertTrue(repository.hasCreatedText("tel:1"));
        assertEquals("tel:1", repository.getCreatedQrCodes().get(0).getRaw_text());

        repository.deleteAllCreatedQrCodes();
        assertTrue(repository.getCreatedQrCodes().isEmpty());
    }

    @Test
    public void searchProductIsFoundByItsProductId() {
        SearchProduct product = new SearchProduct();
        product.setProductId("4006381333931");
        product.setName("Pen");
        repository.saveSearchProduct(product);

        assertEquals("Pen", repository.getSearchProduct("4006381333931").getName());
        assertNull(repository.getSearchProduct("0000000000000"));
    }

    @Test
    public void closeThenInitReopensTheSameFile() {
        save("QR_URL", "kept", false);
        AppDatabase.getInstance().close();
        // After close, the database hands out no repository or store until init runs again.
        assertNull(AppDatabase.getInstance().getQrCodeRepository());
        assertNull(AppDatabase.getInstance().getLocalStore());

        AppDatabase.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        // The row saved before close is read back, so init opens the same stored data rather than
        // a new empty database.
        assertEquals("kept", AppDatabase.getInstance().getQrCodeRepository().getQrCodesByDate().get(0).getTitle());
    }
}
