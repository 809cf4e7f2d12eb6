// Stand-in for ksoap2, which no registry here serves: hands a call to the service put under its URL.
package org.ksoap2.transport;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;

public class HttpTransportSE {
    public static final Map<String, Function<SoapObject, SoapObject>> SERVICES = new HashMap<>();
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * No HTTP: soapAction is ignored and bodyOut reaches the service unserialized.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        Function<SoapObject, SoapObject> service = SERVICES.get(url);
        if (service == null) {
            throw new IOException("No service at " + url);
        }
        envelope.bodyIn = service.apply((SoapObject) envelope.bodyOut);
    }
}
