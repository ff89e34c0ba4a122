/*
 * Stand-in for the Hyphenate IM SDK's HyphenateException (com.hyphenate.exceptions), which no
 * registry serves: thrown by the in-process chat stand-in with an error code.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String desc) {
        super(desc);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
