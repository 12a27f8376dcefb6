/*
 * Connects OrderStatisticsActivity's annotated fields to views found in a source view, which
 * defaults to the window's decor view. It routes clicks on the year and month labels to
 * onViewClicked through debouncing listeners. unbind undoes this once by nulling the activity's
 * fields and detaching both listeners.
 */
package com.telrivik.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrivik.high_merchant.R;

public class OrderStatisticsActivity_ViewBinding implements Unbinder {
  private OrderStatisticsActivity target;

  /**
   * Holds the year view so unbind can remove its listener after the activity's mYear field has
   * been nulled.
   */
  private View viewYear;

  private View viewMonth;

  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderStatisticsActivity_ViewBinding(final OrderStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The year view is both a field and a click target, so it is looked up once, then cast, then
    // given a listener; findRequiredView and castView throw if the id is missing or the type does
    // not match.
    view = Utils.findRequiredView(source, R.id.year, "field 'mYear' and method 'onViewClicked'");
    target.mYear = Utils.castView(view, R.id.year, "field 'mYear'", TextView.class);
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onViewClicked'");
    target.mMonth = Utils.castView(view, R.id.month, "field 'mMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStatisticsActivity target = this.target;
    // Clearing target right after this check makes a second unbind call throw here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mYear = null;
    target.totalCount = null;
    target.mMonth = null;
    target.recycler = null;
    target.tvEmpty = null;

    // Listeners are detached through the saved views because mYear and mMonth on the activity are
    // already null at this point.
    viewYear.setOnClickListener(null);
    viewYear = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
  }
}
