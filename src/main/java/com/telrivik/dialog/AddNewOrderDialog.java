/*
 * Dialog that collects an address, a contact name and a phone number for a new order and hands
 * them to a Click listener. onCreate inflates the layout and wires two buttons. Close dismisses
 * the dialog. Sure checks the fields in order and calls Click.setContent only when all of them
 * pass. The listener is read at the moment of the click, so setClick may come before or after
 * show.
 */
package com.telrivik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telrivik.high_merchant.R;
import com.telrivik.utils.phone.RegexUtil;

public class AddNewOrderDialog extends Dialog {

    /**
     * Used for the toasts; the constructor stores the same context that the Dialog was built with.
     */
    private  Context mContext;
    private ImageView close;
    private EditText name, phone;
    private EditText etAddress;
    private TextView sure;
    /**
     * Null until setClick is called; while it is null, the sure button does nothing, not even
     * validation.
     */
    Click mClick;
    public AddNewOrderDialog(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_new_order);
        // An empty BitmapDrawable draws nothing, so the window's default background is replaced
        // and only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        close = findViewById(R.id.close);
        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);
        etAddress = findViewById(R.id.et_address);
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
                if (mClick != null){
                    String address = etAddress.getText().toString();
                    String contactName = name.getText().toString();
                    String contactPhone = phone.getText().toString();
                    // Checks run address, then name, then phone, and the first empty field shows a
                    // centered long toast and returns. TextUtils.isEmpty only catches null or zero
                    // length, so an input of two spaces passes.
                    if (TextUtils.isEmpty(address)){
                        Toast toast = Toast.makeText(mContext, "请输入地址", Toast.LENGTH_LONG);
                        //设置toast显示的位置为居中
                        toast.setGravity(Gravity.CENTER,0,0);
                        //显示提示
                        toast.show();
                        return;
                    }
                    if (TextUtils.isEmpty(contactName)){
                        Toast toast = Toast.makeText(mContext, "请输入联系人姓名", Toast.LENGTH_LONG);
                        //设置toast显示的位置为居中
                        toast.setGravity(Gravity.CENTER,0,0);
                        //显示提示
                        toast.show();
                        return;
                    }
                    if (TextUtils.isEmpty(contactPhone)){
                        Toast toast = Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_LONG);
                        //设置toast显示的位置为居中
                        toast.setGravity(Gravity.CENTER,0,0);
                        //显示提示
                        toast.show();
                        return;
                    }
                    // Only a number that RegexUtil.isPhone accepts reaches the listener. The
                    // dialog is not dismissed here in either branch.
                    if (RegexUtil.isPhone(contactPhone)){
                        mClick.setContent(address,contactName,contactPhone);
                    }else {
                        Toast.makeText(mContext,"手机号格式错误",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void setClick(Click click){
        mClick = click;
    }
    /**
     * The arguments arrive in the order address, name, phone.
     */
    public interface Click{
        void  setContent(String address,String name,String phone);
    }
}
