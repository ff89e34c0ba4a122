/*
 * Holds one app-wide constant, ISPAY, a compile-time flag set to false.
 */
package com.belvoro.bjzpseekers.utils;

public class BJZPConst {

    public final static boolean ISPAY = false;
}
