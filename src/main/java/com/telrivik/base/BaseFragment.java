/*
 * Builds each subclass fragment's view from getLayout, binds its ButterKnife fields to that view,
 * then runs initView, initData and setListener in order before returning it.
 */
package com.telrivik.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        setListener();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void setListener();
}
