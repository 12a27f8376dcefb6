/*
 * Butter Knife binding for MainActivity's four @BindView fields: a constructor finds each view by
 * id in the decor view or a given root and assigns it, and unbind sets them back to null.
 */
package com.telrivik.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrivik.high_merchant.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw, naming the field.
    target.rlRiderDelivery = Utils.findRequiredViewAsType(source, R.id.rl_rider_delivery, "field 'rlRiderDelivery'", RelativeLayout.class);
    target.rlOrderStatistics = Utils.findRequiredViewAsType(source, R.id.rl_order_statistics, "field 'rlOrderStatistics'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRiderDelivery = null;
    target.rlOrderStatistics = null;
    target.setting = null;
    target.name = null;
  }
}
