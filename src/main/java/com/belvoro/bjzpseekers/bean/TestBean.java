/*
 * Holds one section of a detail text: a type string used as the heading and a list of ItemBean
 * rows beneath it.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 岗位详情的一段说明：type 为段落标题，list 为各行内容。
 */
public class TestBean {

    private String type;
    private List<ItemBean> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }
}
