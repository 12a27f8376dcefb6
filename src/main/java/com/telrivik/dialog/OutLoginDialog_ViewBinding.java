/*
 * Binds OutLoginDialog's close and sure fields to views found under a root view, and unbind clears
 * them again.
 */
package com.telrivik.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrivik.high_merchant.R;

public class OutLoginDialog_ViewBinding implements Unbinder {
  private OutLoginDialog target;

  /**
   * Uses the dialog's decor view as the search root, so the content view must already be set, or
   * the required lookups throw.
   */
  public OutLoginDialog_ViewBinding(OutLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutLoginDialog_ViewBinding(OutLoginDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  /**
   * A second unbind throws IllegalStateException. The stored target is cleared first, and then
   * both of its fields are set to null.
   */
  @Override
  public void unbind() {
    OutLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.sure = null;
  }
}
