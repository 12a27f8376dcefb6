/*
 * Plain text screen: initView fills title and content from string resources, back finishes the
 * screen, and no data is loaded.
 */
package com.telrivik.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrivik.base.BaseActivity;
import com.telrivik.high_merchant.R;

/**
 * Shows the user agreement; PrivateProtocolActivity shows the privacy policy on the same layout.
 */
public class UserProtocolActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    /**
     * Package-visible, so PrivateProtocolActivity in the same package can set its own texts here.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayout() {
        return R.layout.activity_protocol;
    }

    /**
     * PrivateProtocolActivity overrides this without calling super, so these texts show only on
     * this screen.
     */
    @Override
    protected void initView() {
        title.setText(R.string.user_protocol_title);
        content.setText(R.string.user_protocol);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
