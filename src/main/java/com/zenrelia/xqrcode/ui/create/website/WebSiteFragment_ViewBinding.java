package com.zenrelia.xqrcode.ui.create.website;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.create.BaseCreateFragment_ViewBinding;

/**
 * Binds the form's fields; the back and save clicks come from BaseCreateFragment_ViewBinding. A
 * missing id or a view of another type throws here.
 */
public class WebSiteFragment_ViewBinding extends BaseCreateFragment_ViewBinding {
  private WebSiteFragment target;

  public WebSiteFragment_ViewBinding(WebSiteFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_website_url, "field 'etUrl'", EditText.class);
  }

  @Override
  public void unbind() {
    WebSiteFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUrl = null;

    super.unbind();
  }
}
