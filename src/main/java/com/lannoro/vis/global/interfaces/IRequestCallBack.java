/*
 * Receives a request's outcome: the result text, or an error code and message.
 */
package com.lannoro.vis.global.interfaces;

public interface IRequestCallBack {
    void onSucceed(String result);
    void onFailure(int errorCode, String errorMessage);
}
