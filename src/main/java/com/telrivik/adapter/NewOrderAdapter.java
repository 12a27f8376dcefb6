/*
 * Shows a list of order records in a RecyclerView, one new_order_item row per entry with a
 * labelled order number, contact, phone and address. Callers replace the whole list with setBeans
 * or drop entries with deleteData, and each change refreshes every row. Tapping a row passes that
 * row's order number to the ClickTakeFood listener registered through setFood, if one is set.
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

public class NewOrderAdapter extends RecyclerView.Adapter<NewOrderAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderListBean.DataBean> mBeans = new ArrayList<>();

    public NewOrderAdapter(Context context) {
        this.mContext = context;
    }

    public void setBeans(List<OrderListBean.DataBean> beans) {
        // Clearing before addAll makes this a full replacement; a null argument makes addAll throw
        // after the list has already been emptied.
        mBeans.clear();
        mBeans.addAll(beans);
        notifyDataSetChanged();
    }

    public void deleteData(List<OrderListBean.DataBean> beans) {
        if (beans != null) {
            // removeAll drops every held element that equals one in beans, so matching depends on
            // DataBean's equals; a null list skips removal but still refreshes.
            mBeans.removeAll(beans);
        }
        notifyDataSetChanged();
    }

    @Override
    public NewOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.new_order_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewOrderAdapter.ViewHolder holder, int position) {

        OrderListBean.DataBean dataBean = mBeans.get(position);
        holder.order_num.setText("订单号: " + dataBean.getOrderNo());
        holder.contactInfo.setText("联系人: " + dataBean.getContactInfo());
        holder.phone.setText("电话: " + dataBean.getPhone());
        holder.address.setText("地址: " + dataBean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFood is read when the click happens, not at bind time, so a listener set after
                // rows are bound still receives their clicks.
                if (mFood != null) {
                    mFood.takeFood(dataBean.getOrderNo());
                }
            }
        });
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

    /**
     * Stays null until setFood is called, and while null a row tap does nothing.
     */
    ClickTakeFood mFood;

    public void setFood(ClickTakeFood food) {
        this.mFood = food;
    }

    public interface ClickTakeFood {
        void takeFood(String orderNo);
    }
}
