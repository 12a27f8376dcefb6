/*
 * Lists per-day statistics records in a RecyclerView, filling each order_statistics_item row with
 * the record's date text, count and working time. setBeans swaps in a whole new list and redraws
 * every row; there is no append or removal.
 */
package com.telrivik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.bean.OrderStatisticsBean;
import com.telrivik.high_merchant.R;

import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsAdapter extends RecyclerView.Adapter<OrderStatisticsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the innermost DataObjBean entries, so callers must unwrap them from the nested
     * OrderStatisticsBean structure before calling setBeans.
     */
    private List<OrderStatisticsBean.DataBean.RecordsBean.DataObjBean> mBeans = new ArrayList<>();

    public OrderStatisticsAdapter(Context context) {
        this.mContext = context;
    }

    public void setBeans(List<OrderStatisticsBean.DataBean.RecordsBean.DataObjBean> beans) {
        mBeans.clear();
        mBeans.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public OrderStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.order_statistics_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderStatisticsAdapter.ViewHolder holder, int position) {

        OrderStatisticsBean.DataBean.RecordsBean.DataObjBean dataBean = mBeans.get(position);
        holder.date.setText(dataBean.getDaysCountTime());
        // Appending an empty string turns the count into text, so setText shows the number itself
        // instead of treating an int as a string resource id.
        holder.count.setText(dataBean.getDaysCount() + "");
        holder.time.setText(dataBean.getWorkingTime());
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, time, count;

        public ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            count = itemView.findViewById(R.id.count);
        }
    }
}
