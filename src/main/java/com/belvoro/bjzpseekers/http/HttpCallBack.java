/*
 * Receives the raw response body of a successful request from HttpUtils.collection.
 */
package com.belvoro.bjzpseekers.http;

public interface HttpCallBack {

    void CallBack(String response);
}
