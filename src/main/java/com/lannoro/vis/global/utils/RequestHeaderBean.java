/*
 * Holds a response code and message pair, both set once by the constructor and only read through
 * getters afterwards.
 */
package com.lannoro.vis.global.utils;

public class RequestHeaderBean {

    private String respCode;

    private String respMsg;

    public RequestHeaderBean(String respCode, String respMsg) {
        this.respCode = respCode;
        this.respMsg = respMsg;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
