/*
 * Nested shape of an order statistics answer: data holds records, and each record holds a list of
 * dataObj entries that pair a daily count with its time text and a monthly count with a working
 * time.
 */
package com.telrivik.bean;

import java.util.List;

public class OrderStatisticsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private List<DataObjBean> dataObj;

            public List<DataObjBean> getDataObj() {
                return dataObj;
            }

            /**
             * The time fields stay as the server's strings and are not parsed here.
             */
            public static class DataObjBean {
                private String daysCountTime;
                /**
                 * Int fields read 0 when the JSON lacks them, while the String fields stay null.
                 */
                private int daysCount;
                private String workingTime;
                private int monthlyCount;

                public String getDaysCountTime() {
                    return daysCountTime;
                }

                public int getDaysCount() {
                    return daysCount;
                }

                public String getWorkingTime() {
                    return workingTime;
                }

                public int getMonthlyCount() {
                    return monthlyCount;
                }
            }
        }
    }
}
