/*
 * Exercises the details fragment inside a bare FragmentActivity, backed by the shared app database
 * and a local HTTP stub for product search. setUp makes RxJava's io and main-thread schedulers run
 * inline, starts the stub on a free port and points AppConfig.productSearchUrl at it, so lookups
 * finish before any assertion runs. Each test saves an entity through a helper, attaches the
 * fragment with show, and then checks views, started intents, toasts and repository rows. tearDown
 * undoes the setup: it destroys the activity, stops the server and resets the scheduler hooks.
 */
package com.zenrelia.xqrcode.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenrelia.xqrcode.AppConfig;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.data.models.qr.QRProduct;
import com.zenrelia.xqrcode.data.models.qr.QRTelephone;
import com.zenrelia.xqrcode.data.models.qr.QRUrl;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import productsearch.ProductSearchServer;

@RunWith(RobolectricTestRunner.class)
public class QREntityDetailsTest {

    private QrCodeRepository repository;
    private ActivityController<FragmentActivity> controller;
    private View view;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        repository = AppDatabase.getInstance().getQrCodeRepository();
        // With trampoline, work scheduled on io or main runs on the calling thread. Without it,
        // results would arrive after the assertions had already run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the system pick a free port. The TSV file supplies the product rows the stub
        // can find.
        server = ProductSearchServer.start(0, "stubs/productsearch/products.tsv");
        // productSearchUrl is a static field, so it is set again in every setUp to match the port
        // of that test's server.
        AppConfig.productSearchUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/products";
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop(0);
        // Resetting the plugins restores the default schedulers, so the inline scheduling does not
        // reach other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private QRCodeEntity show(QRCodeEntity entity) {
        // The helpers save the sub-object first, so the entity saved here refers to a row that
        // already has an id.
        repository.saveQrCode(entity);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QREntityDetailsFragment.newInstance(entity)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        view = controller.get().findViewById(R.id.fragment_container);
        return entity;
    }

    private QRCodeEntity url(String uri) {
        QRUrl url = new QRUrl();
        url.setUri(uri);
        url.setRaw_data(uri);
        // Saving gives the QRUrl its id before it is attached to the entity that show will save.
        repository.saveUrl(url);
        QRCodeEntity entity = new QRCodeEntity();
        entity.setType("QR_URL");
        entity.setTitle(uri);
        entity.setQrUrl(url);
        return entity;
    }

    private QRCodeEntity product(String id) {
        QRProduct product = new QRProduct();
        product.setProduct_id(id);
        // A product has no raw data, and its id also serves as the entity's title.
        repository.saveProduct(product);
        QRCodeEntity entity = new QRCodeEntity();
        entity.setType("QR_PRODUCT");
        entity.setTitle(id);
        entity.setQrProduct(product);
        return entity;
    }

    /** Clicks, then runs what the click posted, so ButterKnife's debounce lets the next one in. */
    private void click(int id) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String rowValue(int position) {
        // A RecyclerView binds no rows until it is measured and laid out. measure(0, 0) passes
        // UNSPECIFIED specs, and the 480x2000 layout binds the visible positions so
        // findViewHolderForAdapterPosition does not return null. text2 holds the row's value.
        RecyclerView rows = view.findViewById(R.id.rv_qr_details);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void showsTheEntityAndTogglesFavorite() {
        QRCodeEntity entity = show(url("http://example.com"));
        assertEquals("http://example.com", text(R.id.tv_qr_details_content));
        assertEquals("Open in browser", text(R.id.tv_qr_details_action));
        assertEquals("http://example.com", rowValue(0));
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_qr_details_no_favorite).getVisibility());

        // The favorite click must persist to the repository and swap which of the two icons is
        // visible.
        click(R.id.btn_qr_details_favorite);
        assertTrue(repository.getQrCode(entity.getId()).isFavorite());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_qr_details_favorite).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.iv_qr_details_no_favorite).getVisibility());
    }

    @Test
    public void actionOpensTheUrlAndShareSendsTheRawText() {
        show(url("http://example.com"));
        click(R.id.btn_action_qr_entity);
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // share intent.
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com", opened.getDataString());

        click(R.id.btn_share_qr_details);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        // Share goes through a chooser, which carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("http://example.com", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps Call with CALL_PHONE not yet granted, then answers the request as the system would. */
    private Intent callAndAnswer(int grantResult) {
        QRTelephone telephone = new QRTelephone();
        telephone.setNumber("5551234");
        telephone.setRaw_data("tel:5551234");
        repository.saveTelephone(telephone);
        QRCodeEntity entity = new QRCodeEntity();
        entity.setType("QR_TELEPHONE");
        entity.setTitle("5551234");
        entity.setQrTelephone(telephone);
        show(entity);
        click(R.id.btn_action_qr_entity);
        // No toast may appear before the permission answer arrives.
        assertNull(ShadowToast.getTextOfLatestToast());
        ShadowActivity activity = shadowOf(controller.get());
        // This is the permission request that Robolectric records in place of the system dialog.
        Intent request = activity.getNextStartedActivity();
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // The permission is granted in the shadow application before the answer, so a later
            // permission check agrees with the granted result.
            shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        // These two extras are the keys Activity reads when it turns the returned result into
        // onRequestPermissionsResult.
        activity.receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grantResult}));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the answer started nothing, which the denial test relies on.
        return activity.getNextStartedActivity();
    }

    @Test
    public void callStartsOnceThePermissionIsGranted() {
        Intent call = callAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234", call.getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callDeniedShowsTheDenial() {
        assertNull(callAndAnswer(PackageManager.PERMISSION_DENIED));
        assertEquals("Permission to make calls was denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foundProductIsShownAndStored() {
        // This id has a row in the stub catalog: the product name appears in row 1, and the search
        // result is stored with its manufacturer.
        show(product("4006381333931"));
        assertEquals("Highlighter pen", rowValue(1));
        assertEquals("Stabilo", repository.getSearchProduct("4006381333931").getManufacturer());
        assertEquals(View.GONE, view.findViewById(R.id.ll_qr_register_product).getVisibility());
    }

    @Test
    public void unknownProductAsksToRegisterIt() {
        // This id is not in the stub catalog, so the register panel shows and its button opens
        // AppConfig.productRegisterUrl.
        show(product("1111111111116"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_qr_register_product).getVisibility());
        click(R.id.btn_register_product);
        assertEquals(AppConfig.productRegisterUrl, shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutNetworkNoSearchIsSent() {
        ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The fragment shows a toast, stores
        // no search result and row 0 shows only the id.
        shadowOf(manager).setActiveNetworkInfo(null);
        show(product("4006381333931"));
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertNull(repository.getSearchProduct("4006381333931"));
        assertEquals("4006381333931", rowValue(0));
    }
}
