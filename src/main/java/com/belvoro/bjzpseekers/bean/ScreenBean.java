/*
 * Pairs a title with a list of TakelocationlistBean.DataBean options; the getter returns the held
 * list itself, not a copy, and is null until set.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 筛选弹窗的一组条件：标题和可选项。
 */
public class ScreenBean {

    private String title;
    private List<TakelocationlistBean.DataBean> takelocationlist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TakelocationlistBean.DataBean> getTakelocationlist() {
        return takelocationlist;
    }

    public void setTakelocationlist(List<TakelocationlistBean.DataBean> takelocationlist) {
        this.takelocationlist = takelocationlist;
    }
}
