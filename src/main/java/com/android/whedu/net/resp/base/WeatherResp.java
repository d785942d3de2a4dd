/*
 * Carries a city's weather under data: a current reading (condition text and temperature) and a
 * list of forecast entries, each a weekday with its high and low. Every level has both getters and
 * setters, so the object can be filled by hand as well as read from a response.
 */
package com.android.whedu.net.resp.base;

import java.util.List;

/**
 * Weather of a city: now and the forecasts.
 */
public class WeatherResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Until set, now and forecasts are null, so a caller checks them before reading inside.
     */
    public static class DataBean {
        private NowBean now;
        private List<ForecastsBean> forecasts;

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        public List<ForecastsBean> getForecasts() {
            return forecasts;
        }

        public void setForecasts(List<ForecastsBean> forecasts) {
            this.forecasts = forecasts;
        }

        public static class NowBean {
            /**
             * The condition and the temperature stay the strings received, so any unit or
             * formatting is left to whoever displays them.
             */
            private String text;
            private String temp;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTemp() {
                return temp;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }
        }

        /**
         * One forecast day: week names the day, and high and low bound its temperature range, all
         * as strings.
         */
        public static class ForecastsBean {
            private String week;
            private String high;
            private String low;

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getHigh() {
                return high;
            }

            public void setHigh(String high) {
                this.high = high;
            }

            public String getLow() {
                return low;
            }

            public void setLow(String low) {
                this.low = low;
            }
        }
    }
}
