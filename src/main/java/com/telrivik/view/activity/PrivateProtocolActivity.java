package com.telrivik.view.activity;

import com.telrivik.high_merchant.R;

/**
 * Shows the privacy policy on UserProtocolActivity's layout and bindings.
 */
public class PrivateProtocolActivity extends UserProtocolActivity {

    @Override
    protected void initView() {
        title.setText(R.string.private_protocol_title);
        content.setText(R.string.private_protocol);
    }
}
