/*
 * Shows favorite QR code entries as swipeable rows with section headers, grouped either by
 * creation date or by type. The adapter works on the caller's list directly: un-favoriting removes
 * the entry from that list here and reports it to the listener, while deletion only passes the
 * entry to the listener after a dialog and leaves the list as it is. Each row decides on its
 * header by comparing its entry with the one before it, so a group gets a single header only when
 * its entries sit next to each other. mItemManger, from the swipe base class, tracks open swipe
 * rows and is told to close them after each change.
 */
package com.zenrelia.xqrcode.ui.favorites.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.scan.decode.QRCodeDecoder;
import com.zenrelia.xqrcode.utils.AppUtils;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntity;
import com.zenrelia.xqrcode.ui.favorites.FavoriteItemListener;

import java.util.List;

public class FavoritesAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list, not a copy, so removals made here are seen by its owner too.
     */
    private List<QRCodeEntity> items;
    private FavoriteItemListener listener;
    /**
     * True groups rows by the formatted creation date, false by entity type; bindings choose their
     * helper from it.
     */
    private boolean groupByDate;

    public FavoritesAdapter(Context context, List<QRCodeEntity> items, FavoriteItemListener listener, boolean groupByDate) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.groupByDate = groupByDate;
    }

    public void setGroupByDate(boolean groupByDate) {
        this.groupByDate = groupByDate;
        // All rows are closed and fully rebound because any header can change when the grouping
        // key switches.
        mItemManger.closeAllItems();
        notifyDataSetChanged();
    }

    @Override
    public FavoritesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qr_code_favorites_list, parent, false);
        return new FavoritesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavoritesHolder holder = (FavoritesHolder) viewHolder;
        final QRCodeEntity entity = items.get(position);
        // Header, divider and ad container are reset first because a recycled holder may still
        // show them from an earlier row; the grouping helper shows the header again where it
        // belongs, and the ad container stays hidden.
        holder.tvGroupFavorites.setVisibility(View.GONE);
        holder.viewLineFavorites.setVisibility(View.GONE);
        holder.llContainerAds.setVisibility(View.GONE);
        // The decoder gives both the displayed text for the entry and the row icon for its type.
        holder.tvTitleItem.setText(QRCodeDecoder.getInstance().getPrimaryValue(entity));
        holder.tvDateTimeFavorites.setText(AppUtils.formatDateTime(context, entity.getCreated()));
        holder.ivThumbnailFavorites.setImageResource(QRCodeDecoder.getInstance().getRowIconRes(entity.getType()));

        if (groupByDate) bindGroupByDate(holder, entity, position);
        else bindGroupByType(holder, entity, position);

        holder.ivFavorites.setImageResource(R.drawable.ico_row_fav);
        // Un-favoriting takes the row out at once: the entry leaves items, the removal is
        // announced, the swipe layout is dropped from the manager and all rows are closed, then
        // the listener gets the id with false.
        holder.ivFavorites.setOnClickListener(view -> {
            items.remove(position);
            notifyItemRemoved(position);
            // Later rows are rebound so their captured positions and header choices follow the
            // shift, since each now compares with a different previous entry.
            notifyItemRangeChanged(position, items.size());
            mItemManger.removeShownLayouts(holder.swipeLayoutFavorites);
            mItemManger.closeAllItems();
            if (listener != null) {
                listener.setFavorite(entity.getId(), false);
            }
        });
        // Deletion goes through a confirmation dialog instead of acting on the tap directly.
        holder.ivDeleteFavorites.setOnClickListener(view -> confirmDelete(position, holder.swipeLayoutFavorites));
        holder.llDetailsItem.setOnClickListener(view -> {
            if (listener != null) {
                listener.showDetails(entity);
            }
        });

        // Lets the swipe manager apply this position's open or closed state to the recycled row
        // view.
        mItemManger.bind(holder.itemView, position);
    }

    /**
     * Shows the type header on the first row and on each row whose type differs from the previous
     * entry's. Example: types A, A, B give headers at positions 0 and 2 only.
     */
    private void bindGroupByType(FavoritesHolder holder, QRCodeEntity entity, int position) {
        boolean shouldShowGroup = false;
        if (position == 0) {
            shouldShowGroup = true;
        } else {
            QRCodeEntity previousEntity = items.get(position - 1);
            if (entity.getType().equals(previousEntity.getType())) {
                shouldShowGroup = false;
            } else {
                shouldShowGroup = true;
            }
        }

        if (shouldShowGroup) {
            holder.tvGroupFavorites.setVisibility(View.VISIBLE);
            holder.viewLineFavorites.setVisibility(View.VISIBLE);
            holder.tvGroupFavorites.setText(QRCodeDecoder.getInstance().getTypeLabel(context, items.get(position).getType()));
        } else {
            holder.tvGroupFavorites.setVisibility(View.GONE);
            holder.viewLineFavorites.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as by type, but the key is the label from AppUtils.formatGroupDate, so two entries
     * share a header whenever their formatted labels are equal, whatever their exact times.
     */
    private void bindGroupByDate(FavoritesHolder holder, QRCodeEntity entity, int position) {
        String groupLabel = AppUtils.formatGroupDate(context, entity.getCreated());
        boolean shouldShowGroup = false;
        if (position == 0) {
            shouldShowGroup = true;
        } else {
            QRCodeEntity previousEntity = items.get(position - 1);
            if (AppUtils.formatGroupDate(context, entity.getCreated()).equals(AppUtils.formatGroupDate(context, previousEntity.getCreated()))) {
                shouldShowGroup = false;
            } else {
                shouldShowGroup = true;
            }
        }

        if (shouldShowGroup) {
            holder.tvGroupFavorites.setVisibility(View.VISIBLE);
            holder.viewLineFavorites.setVisibility(View.VISIBLE);
            holder.tvGroupFavorites.setText(groupLabel);
        } else {
            holder.tvGroupFavorites.setVisibility(View.GONE);
            holder.viewLineFavorites.setVisibility(View.GONE);
        }
    }

    /**
     * Only the positive button acts: the listener gets the entry at the position captured when the
     * row was bound, then the swipe layout is dropped and all rows close. items is left unchanged
     * and the adapter is not notified here; cancel only dismisses the dialog.
     */
    private void confirmDelete(int position, SwipeLayout swipeLayout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lbl_delete_qr_code);
        builder.setMessage(R.string.lbl_question_qr_code);
        builder.setPositiveButton(R.string.lbl_delete, (dialog, which) -> {
            if (listener != null) {
                listener.deleteEntity(items.get(position));
            }
            mItemManger.removeShownLayouts(swipeLayout);
            mItemManger.closeAllItems();
        });
        builder.setNegativeButton(R.string.lbl_cancel, null);
        builder.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // id of the swipe layout inside each row
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_item;
    }

    /**
     * ButterKnife.bind fills these fields from the inflated row, and binding fails if any id is
     * missing from that row.
     */
    static class FavoritesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe_item) SwipeLayout swipeLayoutFavorites;
        @BindView(R.id.iv_thumbnail_item) RoundedImageView ivThumbnailFavorites;
        @BindView(R.id.tv_group_item) TextView tvGroupFavorites;
        @BindView(R.id.tv_date_time_item) TextView tvDateTimeFavorites;
        @BindView(R.id.tv_title_item) TextView tvTitleItem;
        @BindView(R.id.iv_favorite_item) ImageView ivFavorites;
        @BindView(R.id.iv_delete_item) ImageView ivDeleteFavorites;
        @BindView(R.id.view_line_item) View viewLineFavorites;
        @BindView(R.id.ll_details_item) ViewGroup llDetailsItem;
        @BindView(R.id.view_group_details_item) ViewGroup viewGroupDetailsItem;
        @BindView(R.id.ll_ads_container_item) ViewGroup llContainerAds;

        FavoritesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
