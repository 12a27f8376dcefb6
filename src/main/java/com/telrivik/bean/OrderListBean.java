/*
 * Order-list answer: a status code, a message shown as a toast when the code is not 200, and the
 * orders RiderDeliveryActivity hands to the adapter of the tab in view.
 */
package com.telrivik.bean;

import java.util.List;

public class OrderListBean {
    private int code;
    private String msg;
    /**
     * Null when the JSON has no data member; it is passed as is to the adapters.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order: its number, contact, phone and address, each kept as the server's text.
     */
    public static class DataBean {
        private String orderNo;
        private String contactInfo;
        private String phone;
        private String address;

        public String getOrderNo() {
            return orderNo;
        }

        public String getContactInfo() {
            return contactInfo;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
