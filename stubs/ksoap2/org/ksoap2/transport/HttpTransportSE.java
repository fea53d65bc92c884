// Stand-in for ksoap2's HttpTransportSE (ksoap2 is not served by any registry here): POSTs the
// envelope over HTTP with the SOAP 1.1 or 1.2 headers for its action and parses the answer, fault
// answers (HTTP 500) included.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE extends Transport {
  private final String url;
  private final int timeout;

  public HttpTransportSE(String url, int timeout) {
    this.url = url;
    this.timeout = timeout;
  }

  /**
   * Unlike ksoap2's HttpTransportSE, which keeps requestDump and responseDump when debug is set,
   * this stub never reads debug and keeps no dump of either side.
   */
  @Override
  public List call(String soapAction, SoapEnvelope envelope, List headers)
      throws IOException, XmlPullParserException {
    ByteArrayOutputStream request = new ByteArrayOutputStream();
    KXmlSerializer writer = new KXmlSerializer();
    writer.setOutput(request, "UTF-8");
    ((SoapSerializationEnvelope) envelope).write(writer);

    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setConnectTimeout(timeout);
    connection.setReadTimeout(timeout);
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    if (envelope.version == SoapEnvelope.VER12) {
      connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
    } else {
      connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
      connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
    }
    if (headers != null) {
      for (Object header : headers) {
        HeaderProperty property = (HeaderProperty) header;
        connection.setRequestProperty(property.getKey(), property.getValue());
      }
    }
    try (OutputStream out = connection.getOutputStream()) {
      request.writeTo(out);
    }

    List<HeaderProperty> responseHeaders = new ArrayList<HeaderProperty>();
    for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
      for (String value : field.getValue()) {
        responseHeaders.add(new HeaderProperty(field.getKey(), value));
      }
    }
    // Any status of 400 or more is parsed from the error stream as an envelope, and a gzip-encoded
    // answer is not unpacked here, unlike ksoap2, which inflates a gzip Content-Encoding.
    try (InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
      KXmlParser parser = new KXmlParser();
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      parser.setInput(in, null);
      ((SoapSerializationEnvelope) envelope).parse(parser);
    }
    return responseHeaders;
  }
}
