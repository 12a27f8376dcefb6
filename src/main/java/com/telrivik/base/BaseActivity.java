/*
 * Runs a fixed creation sequence for each subclass: set the getLayout layout, bind ButterKnife
 * views, style the status bar, log the class name, then call initView, initData and setListener in
 * that order. Height-based AndroidAutoSize scaling with a 667 dp design height comes from the two
 * CustomAdapt overrides.
 */
package com.telrivik.base;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.telrivik.utils.ImmersionModeUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Must follow setContentView, since binding looks up views in the content just set.
        ButterKnife.bind(this);
        ImmersionModeUtil.setStatusBar(this, false);
        Log.e("--华丽的类名--", getClass().getName());
        initView();
        initData();
        setListener();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    public void showLog(Object t) {
        Log.e("DevTag", t.toString());
    }

    public void showToast(Object t) {
        Toast.makeText(this, t.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
