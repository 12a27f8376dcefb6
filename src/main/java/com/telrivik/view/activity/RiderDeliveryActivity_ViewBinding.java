/*
 * ButterKnife binding for RiderDeliveryActivity: the constructor looks up the view for each
 * @BindView field by id and assigns it, and unbind clears them again.
 */
package com.telrivik.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrivik.high_merchant.R;

public class RiderDeliveryActivity_ViewBinding implements Unbinder {
  private RiderDeliveryActivity target;

  /**
   * This binds against the window's decor view, so the activity's content view must already be
   * set.
   */
  public RiderDeliveryActivity_ViewBinding(RiderDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiderDeliveryActivity_ViewBinding(RiderDeliveryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the view tree or
    // the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.tabNew = Utils.findRequiredViewAsType(source, R.id.tab_new, "field 'tabNew'", TextView.class);
    target.tabWait = Utils.findRequiredViewAsType(source, R.id.tab_wait, "field 'tabWait'", TextView.class);
    target.tabTaken = Utils.findRequiredViewAsType(source, R.id.tab_taken, "field 'tabTaken'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RiderDeliveryActivity target = this.target;
    // A second unbind throws; nulling target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.add = null;
    target.tabNew = null;
    target.tabWait = null;
    target.tabTaken = null;
    target.recycler = null;
  }
}
