/*
 * Answer to a verify-code request, holding just a status code.
 */
package com.telrivik.bean;

public class VerifyBean {
    private int code;

    public int getCode() {
        return code;
    }
}
