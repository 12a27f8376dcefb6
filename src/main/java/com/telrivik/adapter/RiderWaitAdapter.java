/*
 * A RecyclerView adapter with no data: getItemCount always returns zero, so the RecyclerView shows
 * no rows and has nothing to bind. Its ViewHolder only wraps the item view it is given.
 */
package com.telrivik.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RiderWaitAdapter extends RecyclerView.Adapter<RiderWaitAdapter.ViewHolder> {
    private Context mContext;

    public RiderWaitAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RiderWaitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RiderWaitAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
