/*
 * Throttles clicks with static timestamps shared across the whole app. One timestamp gates a
 * 1-second window and the other a 50-second window.
 */
package com.telrivik.utils;

public class Check {

    private static long lastClick;
    private static long lastClickTime;

    private final static int MIN_CLICK_DELAY_TIME = 1000;
    private final static int MAX_CLICK_DELAY_TIME = 50000;
    /**
     * 防止重复点击
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is stored even when the call is rejected. With calls at t, t+600 and t+1200,
        // both later calls return false, because each gap is only 600 ms.
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 防止重复点击
     */
    public static boolean isLongClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClick) >= MAX_CLICK_DELAY_TIME) {
            flag = true;
            // Only accepted calls move the window. The first call returns true, since lastClick
            // starts at 0.
            lastClick = curClickTime;
        }
        return flag;
    }
}
