package com.lannoro.vis.global.utils;

import static org.junit.Assert.assertEquals;

import com.lannoro.vis.global.interfaces.IRequestCallBack;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.transport.HttpTransportSE;
import org.robolectric.RobolectricTestRunner;

import uam.UamService;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private String login(String password) throws Exception {
        CompletableFuture<String> outcome = new CompletableFuture<>();
        HttpUtils.getInstance().setMethodName("login").addProperty("user", "lan").addProperty("password", password)
                .call(new IRequestCallBack() {
                    public void onSucceed(String result) {
                        outcome.complete(result);
                    }

                    public void onFailure(int errorCode, String errorMessage) {
                        outcome.complete(errorCode + " " + errorMessage);
                    }
                });
        return outcome.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void callReportsEachOutcome() throws Exception {
        HttpTransportSE.SERVICES.put(HttpUtils.WSDL_URL, new UamService());
        assertEquals("{\"user\":\"lan\",\"password\":\"secret\",\"respCode\":\"200\",\"respMsg\":\"ok\"}", login("secret"));
        assertEquals("400 password is empty", login(""));
        HttpTransportSE.SERVICES.remove(HttpUtils.WSDL_URL);
        assertEquals("-1 网络请求出现异常", login("secret"));
    }
}
