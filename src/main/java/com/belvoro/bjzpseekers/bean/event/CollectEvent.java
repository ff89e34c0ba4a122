/*
 * Immutable event carrying one int tag, fixed at construction and readable through getTag.
 */
package com.belvoro.bjzpseekers.bean.event;

/**
 * 收藏变化：tag 为 1 表示剧本服务，2 表示简历。
 */
public class CollectEvent {
    int tag;

    public CollectEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
