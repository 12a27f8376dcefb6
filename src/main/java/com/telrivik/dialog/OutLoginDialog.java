/*
 * Confirmation dialog for logging out: close dismisses it, and sure forwards the tap to a
 * ClickSure listener set through setSure.
 */
package com.telrivik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrivik.high_merchant.R;

public class OutLoginDialog extends Dialog {
    /**
     * Annotated for binding, but onCreate also assigns both views with findViewById, so they are
     * set even when no binder is called.
     */
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.sure)
    TextView sure;
    ClickSure mSure;

    public OutLoginDialog(Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_login);
        // An empty BitmapDrawable paints nothing, which leaves only the layout's own background
        // visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        close = findViewById(R.id.close);
        sure = findViewById(R.id.sure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap is ignored. The sure button never dismisses the dialog
                // here, with or without a listener.
                if (mSure != null) {
                    mSure.sure();
                }
            }
        });
    }

    public void setSure(ClickSure sure) {
        mSure = sure;
    }
    public interface ClickSure{
        void sure();
    }
}
