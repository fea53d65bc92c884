// Stand-in for ksoap2's SoapFault (ksoap2 is not served by any registry here): a fault read from a
// response body, carrying its fault string.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
  public String faultstring;

  @Override
  public String getMessage() {
    return faultstring;
  }
}
