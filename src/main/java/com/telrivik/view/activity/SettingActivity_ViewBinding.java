/*
 * ButterKnife binding that assigns SettingActivity's back and outLogin views by id and clears them
 * again in unbind.
 */
package com.telrivik.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrivik.high_merchant.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // If either view is missing from the bound tree, binding throws.
    target.outLogin = Utils.findRequiredViewAsType(source, R.id.out_login, "field 'outLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.outLogin = null;
  }
}
