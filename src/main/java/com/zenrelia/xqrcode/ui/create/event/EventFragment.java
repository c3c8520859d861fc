/*
 * Shows the event form, keeping start and end as epoch milliseconds outside the widgets and
 * showing them as formatted text. Edit mode copies title, location, note and both times from the
 * stored event. Tapping either time runs a date dialog and then a time dialog, which write the
 * chosen value back. On save the texts and both times go to the presenter, which reports a
 * rejected title through showInputError.
 */
package com.zenrelia.xqrcode.ui.create.event;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment;
import com.zenrelia.xqrcode.utils.AppUtils;

import java.util.Calendar;

/**
 * Create screen for an event QR code: title, location, start and end (picked), phone and note.
 * In edit mode the fields start from the edited code.
 */
public class EventFragment extends BaseCreateFragment {

    @BindView(R.id.et_event_title)
    EditText etTitle;
    @BindView(R.id.et_event_location)
    EditText etLocation;
    @BindView(R.id.tv_event_start)
    TextView tvStart;
    @BindView(R.id.tv_event_end)
    TextView tvEnd;
    @BindView(R.id.et_event_phone)
    EditText etPhone;
    @BindView(R.id.et_event_note)
    EditText etNote;

    /** A new event starts now and lasts an hour until the user picks other times. */
    private long start = System.currentTimeMillis();
    /**
     * Relative to start at construction: 60 × 60 × 1000 = 3,600,000 ms, so a start of 1,000,000
     * gives an end of 4,600,000.
     */
    private long end = start + 60 * 60 * 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subview_create_event, container, false);
        ButterKnife.bind(this, view);
        if (entity != null && entity.getQrEvent() != null) {
            etTitle.setText(entity.getQrEvent().getTitle());
            etLocation.setText(entity.getQrEvent().getLocation());
            etNote.setText(entity.getQrEvent().getDescription());
            start = entity.getQrEvent().getStart();
            end = entity.getQrEvent().getEnd();
        }
        showTimes();
        return view;
    }

    private void showTimes() {
        tvStart.setText(AppUtils.formatDateTime(getContext(), start));
        tvEnd.setText(AppUtils.formatDateTime(getContext(), end));
    }

    @OnClick(R.id.tv_event_start)
    void pickStart() {
        pick(true);
    }

    @OnClick(R.id.tv_event_end)
    void pickEnd() {
        pick(false);
    }

    /**
     * Picks a date, then the time on that date, for the start or the end.
     */
    private void pick(boolean isStart) {
        // One Calendar, seeded from the current value, is shared by both dialogs, so the date
        // picked first carries into the time dialog and into the final milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(isStart ? start : end);
        new DatePickerDialog(getContext(), (datePicker, year, month, day) -> {
            // Months pass through unchanged because DatePickerDialog and Calendar both count them
            // from zero; the earlier hour and minute stay until the time dialog sets them.
            calendar.set(year, month, day);
            // Opened only after a date is chosen, seeded with the current hour and minute in
            // 24-hour mode; cancelling either dialog leaves start and end as they were.
            new TimePickerDialog(getContext(), (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                if (isStart) {
                    start = calendar.getTimeInMillis();
                } else {
                    end = calendar.getTimeInMillis();
                }
                showTimes();
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void clearErrors() {
        etTitle.setError(null);
        super.clearErrors();
    }

    @Override
    protected void createQREncode() {
        clearErrors();
        presenter.createEvent(text(etTitle), text(etLocation), start, end, text(etPhone), text(etNote));
    }

    @Override
    public void showInputError(String fieldName) {
        switch (fieldName) {
            case "EVENT_TITLE":
                showError(etTitle, R.string.error_input_title);
                break;
        }
    }
}
