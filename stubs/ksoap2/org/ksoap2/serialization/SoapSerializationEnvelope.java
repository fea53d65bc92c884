// Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is not served by any registry here):
// writes the request envelope from the output object and reads the response body into SoapObject
// and SoapPrimitive trees, or into a SoapFault.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
  /** Marshals by "namespace:name" of their schema type, for reading. */
  private final Map<String, Marshal> marshalsByType = new HashMap<String, Marshal>();
  /** The same marshals by the Java class they make, for writing. */
  private final Map<Class, Marshal> marshalsByClass = new HashMap<Class, Marshal>();

  public SoapSerializationEnvelope(int version) {
    super(version);
  }

  public void setOutputSoapObject(Object soapObject) {
    bodyOut = soapObject;
  }

  public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
    marshalsByType.put(namespace + ":" + name, marshal);
    marshalsByClass.put(clazz, marshal);
  }

  public void write(XmlSerializer writer) throws IOException {
    writer.setPrefix("i", xsi);
    writer.setPrefix("v", env);
    writer.startTag(env, "Envelope");
    writer.startTag(env, "Header");
    if (headerOut != null) {
      for (Element header : headerOut) {
        header.write(writer);
      }
    }
    writer.endTag(env, "Header");
    writer.startTag(env, "Body");
    SoapObject body = (SoapObject) bodyOut;
    writeElement(writer, body.getNamespace(), body.getName(), body);
    writer.endTag(env, "Body");
    writer.endTag(env, "Envelope");
    writer.flush();
  }

  private void writeElement(XmlSerializer writer, String namespace, String name, Object value)
      throws IOException {
    if (value == SoapPrimitive.NullSkip) {
      return;
    }
    writer.startTag(namespace, name);
    if (value == null || value == SoapPrimitive.NullNilElement) {
      writer.attribute(xsi, "nil", "true");
    } else if (value instanceof KvmSerializable) {
      KvmSerializable object = (KvmSerializable) value;
      for (int i = 0; i < object.getPropertyCount(); i++) {
        PropertyInfo info = new PropertyInfo();
        object.getPropertyInfo(i, null, info);
        writeElement(writer, info.namespace, info.name, object.getProperty(i));
      }
    } else if (marshalsByClass.containsKey(value.getClass())) {
      marshalsByClass.get(value.getClass()).writeInstance(writer, value);
    } else {
      writer.text(value.toString());
    }
    writer.endTag(namespace, name);
  }

  /**
   * Reads a whole response envelope; bodyIn becomes the first element of the body, or a SoapFault
   * when that element is a fault.
   */
  public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
    bodyIn = null;
    parser.nextTag();
    parser.require(XmlPullParser.START_TAG, env, "Envelope");
    while (parser.nextTag() == XmlPullParser.START_TAG) {
      boolean body = "Body".equals(parser.getName());
      Object content = read(parser);
      if (body && content instanceof SoapObject) {
        PropertyInfo first = ((SoapObject) content).getPropertyInfo(0);
        bodyIn = "Fault".equals(first.name) ? fault((SoapObject) first.getValue()) : first.getValue();
      }
    }
  }

  private SoapFault fault(SoapObject fault) {
    SoapFault soapFault = new SoapFault();
    soapFault.faultstring = version == VER12
        ? String.valueOf(((SoapObject) fault.getProperty("Reason")).getProperty("Text"))
        : String.valueOf(fault.getProperty("faultstring"));
    return soapFault;
  }

  /**
   * Reads the element at the parser's start tag up to its end tag: nil gives null, a registered
   * xsi:type goes to its marshal, an element with children gives a SoapObject, and a leaf gives a
   * SoapPrimitive holding its text.
   */
  private Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
    String namespace = parser.getNamespace();
    String name = parser.getName();
    boolean nil = "true".equals(parser.getAttributeValue(xsi, "nil"));
    String type = parser.getAttributeValue(xsi, "type");
    if (type != null && type.contains(":")) {
      String prefix = type.substring(0, type.indexOf(':'));
      Marshal marshal = marshalsByType.get(parser.getNamespace(prefix) + type.substring(prefix.length()));
      if (marshal != null) {
        Object value = marshal.readInstance(parser, namespace, name, null);
        parser.require(XmlPullParser.END_TAG, namespace, name);
        return value;
      }
    }
    SoapObject object = null;
    StringBuilder text = new StringBuilder();
    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() == XmlPullParser.START_TAG) {
        if (object == null) {
          object = new SoapObject(namespace, name);
        }
        PropertyInfo child = new PropertyInfo();
        child.namespace = parser.getNamespace();
        child.name = parser.getName();
        child.setValue(read(parser));
        object.addProperty(child);
      } else if (parser.getEventType() == XmlPullParser.TEXT) {
        text.append(parser.getText());
      }
    }
    if (nil) {
      return null;
    }
    return object != null ? object : new SoapPrimitive(namespace, name, text.toString());
  }
}
