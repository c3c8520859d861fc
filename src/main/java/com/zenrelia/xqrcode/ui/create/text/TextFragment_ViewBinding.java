package com.zenrelia.xqrcode.ui.create.text;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class TextFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private TextFragment target;

  public TextFragment_ViewBinding(TextFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text_content, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    TextFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;

    super.unbind();
  }
}
