/*
 * Immutable event carrying a city-name string, stored exactly as given (null included) and exposed
 * read-only.
 */
package com.belvoro.bjzpseekers.bean.event;

/**
 * 定位或选择城市后发出，cityName 为城市名，"全国" 表示不限城市。
 */
public class LocationEvent {
    String cityName;

    public LocationEvent(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
