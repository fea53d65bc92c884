/*
 * Lets ksoap2 read and write UUID values for elements typed guid in the envelope's XSD namespace,
 * and register must be called on an envelope before that mapping applies.
 */
package net.nortetor.ltt.soap;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class WWHMarshalGuid implements Marshal  
{
	 public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
			throws IOException, XmlPullParserException {
		// UUID.fromString throws IllegalArgumentException on malformed text. writeInstance emits
		// the same canonical form, so values round-trip.
		return UUID.fromString(parser.nextText());
		}

	public void register(SoapSerializationEnvelope cm) {
		cm.addMapping(cm.xsd, "guid", UUID.class, this);
		}
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
		writer.text(obj.toString());
		}
	
}
