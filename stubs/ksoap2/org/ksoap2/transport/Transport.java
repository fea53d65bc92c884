// Stand-in for ksoap2's Transport (ksoap2 is not served by any registry here): sends an envelope
// and fills its bodyIn from the answer.
package org.ksoap2.transport;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public abstract class Transport {
  public boolean debug;

  /**
   * Returns the response's HTTP headers as HeaderProperty values.
   */
  public abstract List call(String soapAction, SoapEnvelope envelope, List headers)
      throws IOException, XmlPullParserException;
}
