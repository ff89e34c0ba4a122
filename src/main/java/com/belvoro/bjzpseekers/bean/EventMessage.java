/*
 * Carries one String given to the constructor and read back through getType; no setter is
 * declared.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * EventBus 消息，type 指明要刷新或关闭的页面，如 "updatePayDouActivity"。
 */
public class EventMessage {
    String type;

    public EventMessage(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
