/*
 * Wires the event form: finds each field in the inflated view, and for the two time labels sets
 * both the field and a click listener that calls pickStart or pickEnd. unbind reverses this,
 * removing those listeners and clearing every field before the base class clears its own bindings.
 */
package com.zenrelia.xqrcode.ui.create.event;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class EventFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private EventFragment target;

  /**
   * Kept so unbind can remove the click listeners even after the fragment's own fields are
   * cleared.
   */
  private View tvStartView;
  private View tvEndView;

  public EventFragment_ViewBinding(final EventFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_event_title, "field 'etTitle'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_event_location, "field 'etLocation'", EditText.class);
    // One lookup serves both the field and the click; castView then checks that the view is a
    // TextView.
    View tvStartView = Utils.findRequiredView(source, R.id.tv_event_start, "field 'tvStart' and method 'pickStart'");
    target.tvStart = Utils.castView(tvStartView, R.id.tv_event_start, "field 'tvStart'", TextView.class);
    this.tvStartView = tvStartView;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another, so a
    // double tap opens one date dialog.
    tvStartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickStart();
      }
    });
    View tvEndView = Utils.findRequiredView(source, R.id.tv_event_end, "field 'tvEnd' and method 'pickEnd'");
    target.tvEnd = Utils.castView(tvEndView, R.id.tv_event_end, "field 'tvEnd'", TextView.class);
    this.tvEndView = tvEndView;
    tvEndView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickEnd();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_event_phone, "field 'etPhone'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_event_note, "field 'etNote'", EditText.class);
  }

  @Override
  public void unbind() {
    EventFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etLocation = null;
    target.tvStart = null;
    // Removing the listener stops a later tap from calling into a fragment whose views are gone.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    target.tvEnd = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    target.etPhone = null;
    target.etNote = null;

    super.unbind();
  }
}
