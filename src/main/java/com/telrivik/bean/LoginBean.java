/*
 * Login answer that LoginModel gets from Gson: a status code, and inside data the token and the
 * user's phone. With no setters, Gson sets the fields from the JSON, and any member the JSON lacks
 * stays null or 0.
 */
package com.telrivik.bean;

public class LoginBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
