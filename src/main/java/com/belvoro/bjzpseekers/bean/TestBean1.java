/*
 * Declares an empty class with no fields or methods, so its instances hold no state.
 */
package com.belvoro.bjzpseekers.bean;

public class TestBean1 {
}
