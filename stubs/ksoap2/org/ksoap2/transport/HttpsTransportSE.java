// Stand-in for ksoap2's HttpsTransportSE (ksoap2 is not served by any registry here): the HTTP
// transport for an https address given as host, port and path.
package org.ksoap2.transport;

public class HttpsTransportSE extends HttpTransportSE {
  public HttpsTransportSE(String host, int port, String file, int timeout) {
    super("https://" + host + ":" + port + file, timeout);
  }
}
