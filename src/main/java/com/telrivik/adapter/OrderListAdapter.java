/*
 * Shows order records in a RecyclerView as order_list_item rows holding order number, contact,
 * phone and address, each prefixed with a label. setBeans replaces the held list, while
 * loadMoreBeans appends to its end; both refresh all rows. Rows are display only and have no click
 * handling.
 */
package com.telrivik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.bean.OrderListBean;
import com.telrivik.high_merchant.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderListBean.DataBean> mBeans = new ArrayList<>();

    public OrderListAdapter(Context context) {
        this.mContext = context;
    }

    public void setBeans(List<OrderListBean.DataBean> beans) {
        // Clear-then-add replaces the whole list; a null argument makes addAll throw after the
        // list is already empty.
        mBeans.clear();
        mBeans.addAll(beans);
        notifyDataSetChanged();
    }

    public void loadMoreBeans(List<OrderListBean.DataBean> beans) {
        // Appends after existing entries without checking for duplicates, so rows already shown
        // keep their positions and data.
        mBeans.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.order_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.ViewHolder holder, int position) {

        OrderListBean.DataBean dataBean = mBeans.get(position);
        holder.order_num.setText("订单号: " + dataBean.getOrderNo());
        holder.contactInfo.setText("联系人: " + dataBean.getContactInfo());
        holder.phone.setText("电话: " + dataBean.getPhone());
        holder.address.setText("地址: " + dataBean.getAddress());
        // Setting the status line to empty on every bind leaves it blank for new and recycled rows
        // alike.
        holder.status.setText("");
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_num, contactInfo, phone, address, status;

        public ViewHolder(View itemView) {
            super(itemView);
            order_num = itemView.findViewById(R.id.order_num);
            contactInfo = itemView.findViewById(R.id.contactInfo);
            phone = itemView.findViewById(R.id.phone);
            address = itemView.findViewById(R.id.address);
            status = itemView.findViewById(R.id.status);
        }
    }
}
