// Stand-in for ksoap2, which no registry here serves.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * Version is ignored here; ksoap2 keeps it to pick namespaces.
     */
    public SoapSerializationEnvelope(int version) {
    }
}
