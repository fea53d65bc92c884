// Stand-in for ksoap2's Marshal (ksoap2 is not served by any registry here): reads and writes the
// values of one XML schema type.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
  Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
      throws IOException, XmlPullParserException;

  void writeInstance(XmlSerializer writer, Object instance) throws IOException;

  void register(SoapSerializationEnvelope envelope);
}
