/*
 * Lists created QR codes as swipeable rows that show the title, creation time and type icon.
 * Deleting and opening details are not handled here but handed to a CreatedQRActionListener. The
 * list given to the constructor is read directly and never changed here, so its owner updates it
 * and notifies the adapter.
 */
package com.zenrelia.xqrcode.ui.history.create;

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
import com.zenrelia.xqrcode.data.models.CreatedQRCode;

import java.util.List;

public class CreatedAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<CreatedQRCode> items;
  /**
   * Called without null checks in the click handlers, so a non-null listener is needed for taps to
   * work.
   */
  private CreatedQRActionListener listener;

  CreatedAdapter(Context context, List<CreatedQRCode> items, CreatedQRActionListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_created_qr, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    final CreatedQRCode entity = items.get(position);
    holder.tvTitleItem.setText(entity.getTitle());
    holder.tvDateTime.setText(AppUtils.formatDateTime(context, entity.getCreated()));
    holder.ivThumbnailItem.setImageResource(QRCodeDecoder.getInstance().getRowIconRes(entity.getType()));

    // Delete taps open a confirmation first; a details tap goes straight to the listener with the
    // bound entity.
    holder.ivDelete.setOnClickListener(v -> confirmDelete(position, holder.swipeLayout));
    holder.llDetailsItem.setOnClickListener(v -> listener.onDetailsRequested(entity));
    // Applies the swipe manager's open or closed state for this position to the recycled row.
    mItemManger.bind(holder.itemView, position);
  }

  /**
   * Only the positive button reaches the listener, with the entry at the position captured at bind
   * time; the swipe layout is then dropped from the manager and all rows closed. The empty
   * negative handler means cancel only dismisses.
   */
  private void confirmDelete(int position, SwipeLayout swipeLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.lbl_delete_qr_code);
    builder.setMessage(R.string.lbl_question_qr_code);
    builder.setPositiveButton(R.string.lbl_delete, (dialog, which) -> {
      listener.onDeleteRequested(items.get(position));
      mItemManger.removeShownLayouts(swipeLayout);
      mItemManger.closeAllItems();
    });
    builder.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> {});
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
   * Holder whose fields ButterKnife.bind fills from the inflated row.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.swipe_item) SwipeLayout swipeLayout;
    @BindView(R.id.iv_thumbnail_item) RoundedImageView ivThumbnailItem;
    @BindView(R.id.tv_title_item) TextView tvTitleItem;
    @BindView(R.id.tv_date_time_item) TextView tvDateTime;
    @BindView(R.id.iv_delete_item) ImageView ivDelete;
    @BindView(R.id.ll_details_item) ViewGroup llDetailsItem;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
