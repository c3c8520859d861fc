/*
 * Shows a list of strings as rows, each with a radio button, and checks the row whose index equals
 * selectedPosition. Each bind wires both the row click and the button's checked change. When a
 * dialog is set, either one reports the row to the callback and dismisses the dialog. Otherwise it
 * moves the selection and rebinds the old and new rows, so only one row stays checked.
 */
package com.zenrelia.xqrcode.ui.dialogs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenrelia.xqrcode.R;

import java.util.List;

public class RadioSelectAdapter extends RecyclerView.Adapter<RadioSelectAdapter.RadioSelectViewHolder> {

    private Context context;
    private List<String> items;
    private int          selectedPosition;

    private MaterialDialog.ListCallback callback;
    private MaterialDialog dialog;

    public RadioSelectAdapter(Context context, List<String> items, int selectedPos, MaterialDialog.ListCallback callback) {
        this.selectedPosition = selectedPos;
        this.callback = callback;
        this.items = items;
        this.context=context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RadioSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RadioSelectViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public RadioSelectViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_raido_select, parent, false);
        return new RadioSelectViewHolder(view);
    }

    public void bindItem(RadioSelectViewHolder holder, int position) {
        holder.tvText.setText(items.get(position));
        // Drops the listener left by an earlier bind of this recycled holder, so the setChecked
        // below does not report a change for another row.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (dialog != null) {
                if (callback != null) {
                    callback.onSelection(dialog, null, position, items.get(position));
                }
                dialog.dismiss();
            } else {
                // Flipping the button fires the checked listener below, which does the actual
                // selecting. Tapping the row that is already checked unchecks it, yet the listener
                // still selects it and the rebind checks it again.
                holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
            }
        });

        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dialog != null) {
                if (callback != null) {
                    callback.onSelection(dialog, null, position, items.get(position));
                }
                dialog.dismiss();
            } else {
                // Example: with row 2 selected, tapping row 4 sets selectedPosition to 4 and
                // rebinds rows 2 and 4, so row 2 shows unchecked and row 4 shows checked.
                int previousPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    static class RadioSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView    tvText;
        @BindView(R.id.radio_button)
        RadioButton cbSelect;

        RadioSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
