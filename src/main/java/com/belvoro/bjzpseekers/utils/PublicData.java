/*
 * Static, mutable strings shared across the app for the current city name and the located city,
 * latitude and longitude; all of them start empty.
 */
package com.belvoro.bjzpseekers.utils;

public class PublicData {
    public static String currentCityName = "";
    public static String LOCATION_CITY = "";
    public static String LOCATION_LAITITUDE = "";
    public static String LOCATION_LONGITUDE = "";
}
