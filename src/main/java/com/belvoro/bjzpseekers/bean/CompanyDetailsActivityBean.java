/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.belvoro.bjzpseekers.bean;

public class CompanyDetailsActivityBean {
}
