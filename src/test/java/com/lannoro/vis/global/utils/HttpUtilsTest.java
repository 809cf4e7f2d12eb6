/*
 * Checks that HttpUtils reports a successful login, a server-side rejection and a transport
 * failure through its callback, with a stub service registered under HttpUtils.WSDL_URL.
 */
package com.lannoro.vis.global.utils;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import com.lannoro.vis.global.interfaces.IRequestCallBack;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.transport.HttpTransportSE;
import org.robolectric.RobolectricTestRunner;

import uam.UamService;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Folds both callbacks into one string, success as the raw result and failure as the code and
     * message joined by a space, so each case needs one assertEquals.
     */
    private CompletableFuture<String> login(String password) {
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
        return outcome;
    }

    @Test
    public void callReportsEachOutcome() throws Exception {
        HttpTransportSE.SERVICES.put(HttpUtils.WSDL_URL, new UamService());
        // Started before the empty-password call but read after it, so each future must get its
        // own call's outcome.
        CompletableFuture<String> first = login("secret");
        // The stub service answers an empty property with code 400, which the test expects to
        // arrive through onFailure.
        assertEquals("400 password is empty", login("").get(10, SECONDS));
        assertEquals("{\"user\":\"lan\",\"password\":\"secret\",\"respCode\":\"200\",\"respMsg\":\"ok\"}", first.get(10, SECONDS));
        // With no service registered the stub transport throws IOException, which should surface
        // as code -1 with the fixed network-error message.
        HttpTransportSE.SERVICES.remove(HttpUtils.WSDL_URL);
        assertEquals("-1 网络请求出现异常", login("secret").get(10, SECONDS));
    }
}
