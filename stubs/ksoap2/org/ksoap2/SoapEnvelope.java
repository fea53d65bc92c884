// Stand-in for ksoap2's SoapEnvelope (ksoap2 is not served by any registry here): the SOAP
// version with its namespaces, the header elements to send and the body sent and received.
package org.ksoap2;

import org.kxml2.kdom.Element;

public class SoapEnvelope {
  public static final int VER11 = 110;
  public static final int VER12 = 120;

  public Object bodyIn;
  public Object bodyOut;
  public Element[] headerOut;
  public int version;
  public String env;
  public String xsi = "http://www.w3.org/2001/XMLSchema-instance";
  public String xsd = "http://www.w3.org/2001/XMLSchema";

  public SoapEnvelope(int version) {
    this.version = version;
    env = version == VER12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
  }
}
