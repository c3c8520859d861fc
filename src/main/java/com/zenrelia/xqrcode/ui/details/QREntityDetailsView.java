/*
 * Custom view that shows one stored QR entity and runs the action that fits its type. An attached
 * presenter loads the entity by id and feeds it back through setDataForViews(QRCodeEntity). For
 * products, search results arrive through setDataProductSearched, or showRegisterProduct reveals
 * the register panel instead. The entity type string drives the icons and labels from
 * QRCodeDecoder, the list rows, which button panel shows and what the action and share buttons do.
 * initView must run before data arrives, since it creates the presenter that the loading and click
 * paths use.
 */
package com.zenrelia.xqrcode.ui.details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenrelia.xqrcode.AppConfig;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.utils.ProductNavigator;
import com.zenrelia.xqrcode.data.models.SearchProduct;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.scan.decode.QRCodeDecoder;
import com.zenrelia.xqrcode.ui.base.view.BaseCustomView;
import com.zenrelia.xqrcode.ui.details.model.DetailRow;
import com.zenrelia.xqrcode.ui.details.adapter.QREntityDetailsAdapter;
import com.utility.DebugLog;
import com.utility.UtilsLib;

import java.util.ArrayList;

public class QREntityDetailsView extends BaseCustomView implements QREntityDetailsViewContract {
    private QREntityDetailsPresenter presenter;

    private QREntityDetailsAdapter adapter;
    /**
     * Rows shown by the list; each data callback clears and refills this same list in place and
     * then notifies the adapter, so the list object is never replaced.
     */
    private ArrayList<DetailRow> items = new ArrayList<>();

    /**
     * Null when built with the one-argument constructor; closeDetailsView then falls back to the
     * activity's back press.
     */
    private DetailsCloseListener closeListener;

    // Model Data
    private Long entityId = 0L;
    /**
     * Empty until an entity arrives, so every type check in the click handlers fails and those
     * handlers do nothing before the first load.
     */
    private String entityType = "";
    /**
     * Local copy of the entity's favourite flag; a click toggles it and pushes it to the
     * presenter, and every entity delivery overwrites it.
     */
    private boolean favorite = false;
    private Context context;
    private QRCodeEntity entity;
    /**
     * Chooses between a full product search on the first product load and a reload on later ones.
     * It is cleared before the network check, so a load without a connection still counts as the
     * first.
     */
    public boolean firstProductLoad = true;

    // Views
    @BindView(R.id.tv_title_qr_details)
    TextView tvTitle;
    @BindView(R.id.tv_qr_details_time)
    TextView tvQRDetailsTime;
    @BindView(R.id.tv_qr_details_content)
    TextView tvQRDetailsTitle;
    @BindView(R.id.iv_qr_detail_type)
    ImageView ivQRType;
    @BindView(R.id.iv_qr_details_action_background)
    ImageView ivActionButtonBackground;
    @BindView(R.id.iv_qr_details_action)
    ImageView ivQRDetailsAction;
    @BindView(R.id.tv_qr_details_action)
    TextView tvQRDetailsAction;
    @BindView(R.id.tv_register_product)
    TextView tvRegisterProduct;
    @BindView(R.id.iv_qr_details_no_favorite)
    ImageView ivNoFavorite;
    @BindView(R.id.iv_qr_details_favorite)
    ImageView ivFavorite;
    @BindView(R.id.iv_bg_btn_search_product)
    ImageView ivBgBtnSearchProduct;
    @BindView(R.id.iv_bg_btn_register_product)
    ImageView ivBgBtnRegisterProduct;

    @BindView(R.id.rv_qr_details)
    RecyclerView rvQRDetails;
    @BindView(R.id.btn_action_qr_entity)
    View btnActionQREntity;
    @BindView(R.id.ll_qr_details_action_text)
    LinearLayout llActionQREntityText;
    @BindView(R.id.ll_qr_register_product)
    LinearLayout llRegisterProduct;

    public QREntityDetailsView(Context context) {
        super(context);
        this.context = context;

    }

    public QREntityDetailsView(Context context, DetailsCloseListener closeListener) {
        super(context);
        this.context = context;
        this.closeListener = closeListener;
    }

    @Override
    public void initView() {
        // Inflates with attachToRoot false, adds the root by hand, then binds the annotated fields
        // against that root.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_qr_details, this, false);
        addView(rootView);
        ButterKnife.bind(this, rootView);

        // The presenter exists only after this runs; setDataForViews(Long) and onResume check it
        // for null, but the click handlers and setDataForViews(QRCodeEntity) use it directly.
        presenter = new QREntityDetailsPresenter(getContext());
        presenter.attachView(this);

        tvRegisterProduct.setSelected(true);
    }

    private void setupRecyclerView() {
        // Built lazily the first time rows arrive; both data callbacks create it only while
        // adapter is still null.
        adapter = new QREntityDetailsAdapter(context, items);
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvQRDetails.setLayoutManager(layoutManager);
        rvQRDetails.setItemAnimator(new DefaultItemAnimator());
        rvQRDetails.setNestedScrollingEnabled(false);
        rvQRDetails.setAdapter(adapter);
    }

    public void setDataForViews(Long entityId) {
        // The id is kept even while the presenter is missing, so onResume can load it later.
        this.entityId = entityId;
        if (presenter != null) {
            presenter.loadEntity(entityId);
        }
    }

    @Override
    public void setDataForViews(QRCodeEntity entity) {
        // A null entity leaves the current display unchanged.
        if (entity == null) {
            return;
        }
        // Reattaches and reactivates the presenter on every delivery, because closeDetailsView and
        // onDestroy detach and deactivate it. It also resets the flag that searchProduct and
        // actionQREntity set before opening an external product search.
        presenter.attachView(this);
        presenter.active = true;
        presenter.productSearchOpened = false;

        this.entity = entity;
        this.entityId = this.entity.getId();
        this.entityType = this.entity.getType();
        this.favorite = this.entity.isFavorite();

        ivQRType.setImageResource(QRCodeDecoder.getInstance().getRowIconRes(entityType));
        tvQRDetailsTime.setText(AppUtils.formatDateTime(getContext(), this.entity.getCreated()));
        tvTitle.setText(QRCodeDecoder.getInstance().getActionLabel(context, entityType));
        tvQRDetailsTitle.setText(this.entity.getTitle());
        updateFavoriteIcon();
        updateActionButton();

        // Entity rows replace any earlier rows, including product search rows.
        items.clear();
        items.addAll(QRCodeDecoder.getInstance().buildDetailRows(context, this.entity));

        if (adapter == null) {
            setupRecyclerView();
        }
        adapter.notifyDataSetChanged();
        // The register panel starts hidden on each load; only showRegisterProduct reveals it.
        llRegisterProduct.setVisibility(GONE);
        // Text entities get the text action panel in place of the single action button; every
        // other type gets the action button.
        if (entityType.equals("QR_TEXT")) {
            llActionQREntityText.setVisibility(VISIBLE);
            btnActionQREntity.setVisibility(GONE);
        } else {
            llActionQREntityText.setVisibility(GONE);
            btnActionQREntity.setVisibility(VISIBLE);
        }

        // Example: the fragment loads a product entity while firstProductLoad is true, so the flag
        // becomes false and, given a product id and a connection, searchProduct runs. When
        // onResume loads the same entity again, the flag is false and reloadProduct runs instead.
        if (entityType.equals("QR_PRODUCT") ) {
            if(firstProductLoad){
                firstProductLoad = false;
                if (entity.getQrProduct() != null && entity.getQrProduct().getProduct_id() != null) {
                    // Without a connection a toast appears and the method returns before any
                    // search.
                    if(!UtilsLib.isNetworkConnect(context)){
                        UtilsLib.showToast(context, context.getString(R.string.lbl_alert_not_connect));
                        return;
                    }

                    presenter.searchProduct(entity.getQrProduct().getProduct_id());
                }
            }else{
                presenter.reloadProduct(entity.getQrProduct().getProduct_id());
            }
        }
    }

    @Override
    public void showRegisterProduct() {
        // Hides both other panels, so afterwards only the register panel is visible.
        llRegisterProduct.setVisibility(VISIBLE);
        llActionQREntityText.setVisibility(GONE);
        btnActionQREntity.setVisibility(GONE);

        // AppConfig switch that gives both product buttons the gray round background.
        if (AppConfig.useGrayProductButtons) {
            ivBgBtnSearchProduct.setBackgroundResource(R.drawable.bg_round_gray);
            ivBgBtnRegisterProduct.setBackgroundResource(R.drawable.bg_round_gray);
        }
    }

    @Override
    public void setDataProductSearched(SearchProduct searchProduct) {
        // Search rows replace the entity rows rather than being appended to them.
        items.clear();
        items.addAll(QRCodeDecoder.getInstance().buildSearchRows(context, searchProduct));

        if (adapter == null) {
            setupRecyclerView();
        }
        adapter.notifyDataSetChanged();
        llRegisterProduct.setVisibility(GONE);
        // Hides the register panel and shows the action button again, undoing showRegisterProduct.
        btnActionQREntity.setVisibility(VISIBLE);
    }


    public void updateFavoriteIcon() {
        // Both icons are hidden first so that exactly one ends up visible, matching favorite.
        ivFavorite.setVisibility(GONE);
        ivNoFavorite.setVisibility(GONE);
        if (favorite) {
            ivFavorite.setVisibility(VISIBLE);
        } else {
            ivNoFavorite.setVisibility(VISIBLE);
        }
    }

    public void updateActionButton() {
        // Icon, background and label all come from QRCodeDecoder, keyed by entityType; the label
        // is the same one setDataForViews puts in the title.
        ivQRDetailsAction.setImageResource(QRCodeDecoder.getInstance().getDetailIconRes(entityType));
        ivActionButtonBackground.setImageResource(QRCodeDecoder.getInstance().getButtonBackgroundRes(entityType));
        tvQRDetailsAction.setText(QRCodeDecoder.getInstance().getActionLabel(context, entityType));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Each resume reactivates the presenter and asks it to load the stored id again; if no
            // id was ever set, entityId is still 0.
            presenter.active = true;
            presenter.loadEntity(entityId);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaches the view from the presenter; closeDetailsView calls this directly, and the
            // fragment's onDestroyView calls it too.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDetailsClosed() {
        closeDetailsView();
    }

    @OnClick(R.id.btn_close_qr_details)
    void closeDetailsView() {
        // The presenter is stopped and detached before any navigation, so this teardown happens
        // whether the activity or the listener handles the close.
        presenter.cancelRequests();
        presenter.active = false;
        this.onDestroy();
        // Without a listener the context must be an Activity, because it is cast to one for the
        // back press.
        if (closeListener == null) {
            ((Activity) context).onBackPressed();
        } else {
            // With a listener, onClosed is posted 200 ms later on a Handler bound to the current
            // thread's Looper, and it is skipped if the listener is null by then.
            new Handler().postDelayed(() -> {
                if (closeListener != null) {
                    closeListener.onClosed();
                }
            }, 200);
        }
    }

    @OnClick(R.id.btn_action_qr_email)
    void sendEmailFromQRText() {
        // Passes the entity's text as the body argument, the slot the QR_EMAIL action in
        // actionQREntity fills with getBody(), and leaves the other two arguments empty.
        if (entity != null && entity.getQrText() != null) {
            UtilsLib.callEmailApplication(context, "", "", entity.getQrText().getText());
        }
    }

    @OnClick(R.id.btn_action_qr_sms)
    void sendSMSFromQRText() {
        // Passes the entity's text in the body slot that the QR_MESSAGE action fills with
        // getBody(), and leaves the other two arguments empty.
        if (entity != null && entity.getQrText() != null) {
            UtilsLib.sendSMS(context, entity.getQrText().getText(), "", "");
        }
    }

    @OnClick(R.id.btn_search_product)
    void searchProduct() {
        // Needs a product entity. Pending requests are cancelled and productSearchOpened is set
        // before the external product search opens, the same steps actionQREntity takes for
        // products.
        if(entityType.equals("QR_PRODUCT") && entity!=null){
            presenter.cancelRequests();
            presenter.productSearchOpened = true;
            AppUtils.searchProduct(context, entity.getQrProduct().getProduct_id());
        }
    }

    @OnClick(R.id.btn_register_product)
    void registerProduct() {
        // Ignored unless the entity is a product.
        if (entityType.equals("QR_PRODUCT")) {
            ProductNavigator.openRegisterProduct(context);
        }
    }

    @OnClick(R.id.btn_share_qr_details)
    void shareQREntity() {
        // Each type reads its raw data from its own sub-object. entityType holds one value, so at
        // most one branch runs, and a type not listed here shares nothing.
        if (entityType.equals("QR_TEXT") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrText().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_CONTACT") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrContact().getRawData(), entityType);
        }
        if (entityType.equals("QR_WIFI") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrWifi().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_TELEPHONE") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrTelephone().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_URL") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrUrl().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_PRODUCT") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrProduct().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_MESSAGE") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrMessage().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_LOCATION") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrLocation().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_EMAIL") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrEmail().getRaw_data(), entityType);
        }
        if (entityType.equals("QR_EVENT") && entity != null) {
            AppUtils.shareQRData(context, entity.getQrEvent().getRaw_data(), entityType);
        }
    }

    @OnClick(R.id.btn_qr_details_favorite)
    void favoriteQREntity() {
        // XOR with true flips the flag: false becomes true and true becomes false. The icon
        // changes at once, then the presenter is asked to store the new value for entityId.
        favorite ^= true;
        updateFavoriteIcon();
        presenter.updateFavorite(entityId, favorite);
    }

    @OnClick(R.id.btn_action_qr_entity)
    void actionQREntity() {
        // These are independent checks on one type string, so at most one branch runs. Contact,
        // telephone and event actions first go through a runtime permission request, and those
        // helpers check entity for null themselves.
        if (entityType.equals("QR_CONTACT")) {
            saveContactWithPermission();
        }
        if (entityType.equals("QR_WIFI") && entity != null) {
            AppUtils.connectWifi(context, entity.getQrWifi());
        }

        if (entityType.equals("QR_TELEPHONE")) {
            callPhoneWithPermission();
        }
        if (entityType.equals("QR_URL") && entity != null) {
            AppUtils.openUrl(context, entity.getQrUrl().getUri());
        }
        // Products take the same path as the search product button.
        if (entityType.equals("QR_PRODUCT") && entity != null) {
            presenter.cancelRequests();
            presenter.productSearchOpened = true;
            AppUtils.searchProduct(context, entity.getQrProduct().getProduct_id());
        }
        if (entityType.equals("QR_MESSAGE") && entity != null) {
            UtilsLib.sendSMS(context, entity.getQrMessage().getBody(),
                    entity.getQrMessage().getNumbers(),
                    context.getString(R.string.lbl_alert_call_send_sms_failed));
        }
        if (entityType.equals("QR_LOCATION") && entity != null) {
            AppUtils.openLocation(context, entity.getQrLocation().getLatitude(),
                    entity.getQrLocation().getLongitude());
        }
        if (entityType.equals("QR_EMAIL") && entity != null) {
            UtilsLib.callEmailApplication(context, entity.getQrEmail().getTos(),
                    entity.getQrEmail().getSubject(), entity.getQrEmail().getBody());
        }
        if (entityType.equals("QR_EVENT")) {
            addEventWithPermission();
        }
    }

    /**
     * The returned subscription is not kept, which is why CheckResult is suppressed; RxPermissions
     * needs an Activity, so the context is cast to one.
     */
    @SuppressLint("CheckResult")
    private void saveContactWithPermission() {
        if (entity != null) {
            // Contacts permission
            new RxPermissions((Activity) context)
                    .request(Manifest.permission.WRITE_CONTACTS)
                    .subscribe(granted -> {
                        // Saves the contact only when the permission is granted and otherwise
                        // shows a message; request errors are only logged.
                        if (granted) {
                            AppUtils.saveContact(context, entity.getQrContact());
                        } else {
                            AppUtils.showMessage(context, context.getString(R.string.lbl_alert_read_contact_permission_denied));
                        }
                    }, throwable -> DebugLog.loge(throwable.getMessage()));
        }
    }

    @SuppressLint("CheckResult")
    private void addEventWithPermission() {
        if (entity != null) {
            // Calendar permissions
            new RxPermissions((Activity) context)
                    .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(granted -> {
                        // RxPermissions emits one true for this request only if both calendar
                        // permissions were granted.
                        if (granted) {
                            AppUtils.addEventToCalendar(context, entity.getQrEvent());
                        } else {
                            AppUtils.showMessage(context, context.getString(R.string.lbl_alert_calendar_permission_denied));
                        }
                    }, throwable -> DebugLog.loge(throwable.getMessage()));
        }
    }

    @SuppressLint("CheckResult")
    private void callPhoneWithPermission() {
        // Same pattern as saveContactWithPermission, for the phone call permission.
        if (entity != null) {
            // Phone call permission
            new RxPermissions((Activity) context)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> {
                        if (granted) {
                            AppUtils.callPhone(context, entity.getQrTelephone().getNumber());
                        } else {
                            AppUtils.showMessage(context, context.getString(R.string.lbl_alert_call_phone_permission_denied));
                        }
                    }, throwable -> DebugLog.loge(throwable.getMessage()));
        }
    }
}
