// Stand-in for ksoap2, which no registry here serves.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {
    public final String name;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public SoapObject(String namespace, String name) {
        this.name = name;
    }

    /**
     * Repeated keys overwrite here; ksoap2 appends each property.
     */
    public SoapObject addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public Object getProperty(int index) {
        return properties.values().toArray()[index];
    }
}
