// Stand-in for ksoap2, which no registry here serves.
package org.ksoap2;

/**
 * Fields only; ksoap2's class also writes and parses SOAP XML.
 */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public Object bodyIn;
    public Object bodyOut;
}
