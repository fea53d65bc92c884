package net.nortetor.ltt.soap;

import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * The envelope every operation uses. It knows the guid mapping and turns parsed response parts
 * into the WWH types.
 */
public class WWHExtendedSoapSerializationEnvelope extends SoapSerializationEnvelope
{
	public WWHExtendedSoapSerializationEnvelope(int version)
	{
		super(version);
		new WWHMarshalGuid().register(this);
	}
	/**
	 * A WWH class is built through its (Object, WWHExtendedSoapSerializationEnvelope) constructor.
	 * A SoapPrimitive asked for as String, Integer, Long, Boolean or Double is converted from its
	 * text. Null gives null, and anything else is returned as it is.
	 */
	public Object get(Object soap, Class cl) throws Exception
	{
		if (soap == null)
			return null;
		if (cl.getName().startsWith(getClass().getPackage().getName() + ".WWH"))
			return cl.getConstructor(Object.class, WWHExtendedSoapSerializationEnvelope.class).newInstance(soap, this);
		if (soap instanceof SoapPrimitive)
		{
			String text = soap.toString();
			if (text == null)
				return null;
			if (cl == String.class)
				return text;
			if (cl == Integer.class)
				return Integer.valueOf(text);
			if (cl == Long.class)
				return Long.valueOf(text);
			if (cl == Boolean.class)
				return Boolean.valueOf(text);
			if (cl == Double.class)
				return Double.valueOf(text);
		}
		return soap;
	}
}
