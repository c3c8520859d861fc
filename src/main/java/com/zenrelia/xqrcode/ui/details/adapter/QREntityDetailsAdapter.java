/*
 * Turns a list of DetailRow into RecyclerView rows. onCreateViewHolder inflates the platform
 * two-line item layout, RowHolder binds its text fields through ButterKnife, and onBindViewHolder
 * copies a row's label and value into them. The adapter keeps a reference to the caller's list, so
 * changes to that list show only after the caller notifies the adapter.
 */
package com.zenrelia.xqrcode.ui.details.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelia.xqrcode.ui.details.model.DetailRow;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows each DetailRow as its label over its value. The list is shared with the view.
 */
public class QREntityDetailsAdapter extends RecyclerView.Adapter<QREntityDetailsAdapter.RowHolder> {

    private Context context;
    private ArrayList<DetailRow> items;

    public QREntityDetailsAdapter(Context context, ArrayList<DetailRow> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so its layout params apply.
        return new RowHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DetailRow row = items.get(position);
        holder.tvLabel.setText(row.label);
        holder.tvValue.setText(row.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1) TextView tvLabel;
        @BindView(android.R.id.text2) TextView tvValue;

        RowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
