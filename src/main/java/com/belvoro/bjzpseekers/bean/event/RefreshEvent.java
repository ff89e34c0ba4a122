/*
 * Holds one mutable string, type, which the constructor sets and the getter and setter read and
 * replace.
 */
package com.belvoro.bjzpseekers.bean.event;

public class RefreshEvent {
    String type;

    public String getType() {
        return type;
    }

    public RefreshEvent(String type){
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
