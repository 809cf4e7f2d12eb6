// Stand-in for the uam sign-in service, not rebuilt here: echoes the request as JSON.
package uam;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UamService implements Function<SoapObject, SoapObject> {
    @Override
    public SoapObject apply(SoapObject request) {
        Map<String, Object> answer = new LinkedHashMap<>(request.properties);
        answer.put("respCode", "200");
        answer.put("respMsg", "ok");
        for (Map.Entry<String, Object> property : request.properties.entrySet()) {
            if ("".equals(property.getValue())) {
                answer.put("respCode", "400");
                answer.put("respMsg", property.getKey() + " is empty");
            }
        }
        return new SoapObject(null, request.name + "Response").addProperty("return", new JSONObject(answer).toString());
    }
}
