/*
 * Extends CheckBean with a city string that code in this package can read directly.
 */
package com.belvoro.bjzpseekers.bean;

public class ItemBean extends CheckBean {
    String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
