package com.belvoro.bjzpseekers.bean;

/**
 * ItemBean 的父类，本身没有字段。
 */
public class CheckBean {
}
