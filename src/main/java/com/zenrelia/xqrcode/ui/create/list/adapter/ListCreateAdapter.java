/*
 * Shows each CreateItem as a row with its icon and title, and a tap on the row reports the item's
 * title to the CreateSelectionListener. onCreateViewHolder and onBindViewHolder only forward to
 * createHolder and bindHolder.
 */
package com.zenrelia.xqrcode.ui.create.list.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.list.model.CreateItem;
import com.zenrelia.xqrcode.ui.create.list.CreateSelectionListener;

import java.util.List;

public class ListCreateAdapter extends RecyclerView.Adapter<ListCreateAdapter.ListCreateHolder> {

    /**
     * This is the list the caller passed in, not a copy, so its size drives getItemCount.
     */
    private List<CreateItem> items;
    private CreateSelectionListener listener;

    public ListCreateAdapter(List<CreateItem> items, CreateSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ListCreateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ListCreateHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_list, parent, false);
        return new ListCreateHolder(view);
    }

    /**
     * A new click listener is set on every bind, so a recycled row always reports the item now at
     * its position, not the one it showed before.
     */
    public void bindHolder(ListCreateHolder holder, @SuppressLint("RecyclerView") int position) {
        CreateItem item = items.get(position);
        holder.ivCreate.setImageResource(item.iconRes);
        holder.tvTitleCreate.setText(item.title);
        holder.viewGroupItemCreate.setOnClickListener(view -> {
            listener.onOptionSelected(item.title);
        });

        // Returning false leaves the touch unconsumed, so the view's normal click handling still
        // runs and fires the listener above.
        holder.viewGroupItemCreate.setOnTouchListener((view, motionEvent) -> false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(ListCreateHolder holder, @SuppressLint("RecyclerView") int position) {
        bindHolder(holder, position);

    }

    class ListCreateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_group_item_create)
        ViewGroup viewGroupItemCreate;
        @BindView(R.id.tv_title_item_create)
        TextView tvTitleCreate;
        @BindView(R.id.iv_item_create)
        RoundedImageView ivCreate;

        ListCreateHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
