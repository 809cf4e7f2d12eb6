/*
 * Builds a SOAP request through one shared instance, sends it on a new thread, and reports the
 * outcome to a callback. Callers must call setMethodName before addProperty and call, because
 * setMethodName creates the request object that the other two use. call takes the current request,
 * posts it to the fixed endpoint, and reads the first property of the reply as JSON text. Only a
 * respCode of "200" counts as success. Callbacks run on the worker thread, not on the caller's
 * thread.
 */
package com.lannoro.vis.global.utils;

import android.text.TextUtils;
import android.util.Log;

import com.lannoro.vis.global.interfaces.IRequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class HttpUtils {

    private static final String TAG = "Network";

    public static final String NAME_SPACE = "http://services.vendor.example/";
    /** 提供webservice的地址 */
    public static final String WSDL_URL = "http://soap.service.example:8889/services/uam.services?wsdl";
    private static HttpUtils mInstance = null;

    private SoapObject request;

    private HttpUtils() {
    }

    /**
     * Lazily creates the single shared instance. The inner check stops two threads that both
     * passed the outer check from each creating one.
     */
    public static HttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Starts a fresh request and drops any properties added before. It returns this, so
     * addProperty and call can be chained.
     */
    public HttpUtils setMethodName(String methodName) {
        Log.e(TAG, methodName);
        // 为本次调用创建请求对象
        request = new SoapObject(NAME_SPACE, methodName);
        return this;
    }

    /**
     * Needs setMethodName to have run first, because request starts as null.
     */
    public HttpUtils addProperty(String key, Object value) {
        request.addProperty(key, value);
        return this;
    }

    public void call(final IRequestCallBack mCallBack) {
        // With a null callback, nothing is sent at all.
        if (null != mCallBack) {
            // Copies the field, so a later setMethodName on the shared instance cannot change what
            // this thread sends.
            final SoapObject request = this.request;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result = null;
                    // 创建soap封装信息的对象
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER11);
                    envelope.bodyOut = request;
                    HttpTransportSE httpTransport = new HttpTransportSE(WSDL_URL);
                    try {
                        // Blocks only this worker thread. Any exception here, or from the cast or
                        // parsing below, is reported as -1.
                        httpTransport.call(null, envelope);
                        SoapObject object = (SoapObject) envelope.bodyIn;
                        result = object.getProperty(0).toString();
                        if (TextUtils.isEmpty(result)) {
                            mCallBack.onFailure(-1, "网络请求出现异常");
                        } else {
                            Log.e(TAG, result);
                            RequestHeaderBean headerBean = parserHeadJson(result);
                            // Success needs the code to be exactly the string "200". A code such
                            // as "500" goes to onFailure as 500 with the server's message.
                            if (null != headerBean && "200".equals(headerBean.getRespCode())) {
                                mCallBack.onSucceed(result);
                            } else {
                                mCallBack.onFailure(Integer.valueOf(headerBean.getRespCode()), headerBean.getRespMsg());
                            }
                        }

                    } catch (Exception e) {
                        Log.i("newClient", "网络请求异常：" + e);
                        e.printStackTrace();
                        mCallBack.onFailure(-1, "网络请求出现异常");
                    }

                }
            }).start();
        }
    }

    /**
     * Returns null when the text is not JSON or lacks either key, because the JSONException is
     * caught here.
     */
    private RequestHeaderBean parserHeadJson(String headJson) {
        RequestHeaderBean headBean = null;
        try {
            JSONObject json = new JSONObject(headJson);
            String respCode = json.getString("respCode");
            String respMsg = json.getString("respMsg");
            headBean = new RequestHeaderBean(respCode, respMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headBean;
    }
}
