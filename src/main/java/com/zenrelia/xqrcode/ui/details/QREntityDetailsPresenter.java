/*
 * Backs the details screen: it reads the stored code, updates its favorite flag through the
 * repository, and fetches product data for a scanned id from an HTTP service. A search runs off
 * the main thread as a Maybe. A found product is saved and shown, an unknown id completes empty
 * and brings the register prompt, and any failure is only logged. Each new search disposes the
 * last, so at most one delivers, and the active and productSearchOpened flags gate what a search
 * passes to the view.
 */
package com.zenrelia.xqrcode.ui.details;

import android.content.Context;

import com.utility.DebugLog;
import com.zenrelia.xqrcode.AppConfig;
import com.zenrelia.xqrcode.data.AppDatabase;
import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.ui.base.BasePresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Loads the entity for the details view and looks up products. Answers reach the view only while
 * it is active and has not left for a product search.
 */
public class QREntityDetailsPresenter extends BasePresenter<QREntityDetailsViewContract> {

    /**
     * In this class both flags are read only by canShow, so the view sees search answers only
     * while active is true and productSearchOpened is false.
     */
    public boolean active = true;
    public boolean productSearchOpened = false;

    private final QrCodeRepository repository;
    private Disposable request;

    QREntityDetailsPresenter(Context context) {
        this.repository = AppDatabase.getInstance().getQrCodeRepository();
    }

    void loadEntity(Long id) {
        if (getView() != null) {
            // Reads the repository on the calling thread and hands the result straight to the
            // view.
            getView().setDataForViews(repository.getQrCode(id));
        }
    }

    void updateFavorite(Long id, boolean favorite) {
        repository.setFavorite(id, favorite);
    }

    private boolean canShow() {
        return getView() != null && active && !productSearchOpened;
    }

    /**
     * Asks the look-up service off the main thread. A found product is stored and shown; an
     * unknown one brings the register prompt.
     */
    void searchProduct(String id) {
        // Disposing the previous search first means a slow earlier answer cannot replace a newer
        // one.
        cancelRequests();
        // fromCallable turns a null result into an empty completion, which is how a 404 reaches
        // the register prompt below.
        request = Maybe.fromCallable(() -> fetchProduct(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(product -> {
                    // Saved even when the view cannot show it, so reloadProduct can find it later.
                    repository.saveSearchProduct(product);
                    if (canShow()) {
                        getView().setDataProductSearched(product);
                    }
                }, throwable -> DebugLog.loge(throwable.getMessage()), () -> {
                    if (canShow()) {
                        getView().showRegisterProduct();
                    }
                });
    }

    /**
     * Shows the stored product, or the register prompt when there is none.
     */
    void reloadProduct(String id) {
        if (getView() == null) {
            return;
        }
        // Unlike search results, this path checks only that a view exists, not the active flags.
        SearchProduct product = repository.getSearchProduct(id);
        if (product != null) {
            getView().setDataProductSearched(product);
        } else {
            getView().showRegisterProduct();
        }
    }

    void cancelRequests() {
        if (request != null) {
            request.dispose();
            // Cleared so a second call does nothing.
            request = null;
        }
    }

    /**
     * GET {productSearchUrl}/{id}: the product, or null when the service does not know it.
     */
    private SearchProduct fetchProduct(String id) throws Exception {
        // The id is form-encoded, so "12 34" becomes "12+34".
        URL url = new URL(AppConfig.productSearchUrl + "/" + URLEncoder.encode(id, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The finally block disconnects on every exit, including the 404 return and the thrown
        // error.
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                // Any other status throws, and the subscriber only logs it.
                throw new IOException("Product search answered " + code);
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            SearchProduct product = new SearchProduct();
            product.setProductId(id);
            // A key missing from the JSON leaves that field null.
            product.setBarcode(json.optString("barcode", null));
            product.setName(json.optString("name", null));
            product.setModel(json.optString("model", null));
            product.setManufacturer(json.optString("manufacturer", null));
            product.setImage(json.optString("image", null));
            product.setAvg_price(json.optString("avg_price", null));
            product.setSpec(json.optString("spec", null));
            product.setFeature(json.optString("feature", null));
            product.setDescription(json.optString("description", null));
            return product;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        // Try-with-resources closes the stream even if a read fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all bytes are collected, keeps a multi-byte character intact
            // when it spans two 4096-byte reads.
            return out.toString("UTF-8");
        }
    }
}
