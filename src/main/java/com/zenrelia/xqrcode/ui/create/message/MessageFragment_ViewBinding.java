package com.zenrelia.xqrcode.ui.create.message;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class MessageFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_message_number, "field 'etNumber'", EditText.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_message_text, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etText = null;

    super.unbind();
  }
}
