/*
 * Logout answer; SettingActivity treats 200 as success, else shows msg.
 */
package com.telrivik.bean;

public class OutLoginBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
