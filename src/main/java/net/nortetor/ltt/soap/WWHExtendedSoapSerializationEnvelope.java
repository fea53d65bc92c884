package net.nortetor.ltt.soap;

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
	 * Null gives null, and anything else is returned as it is.
	 */
	public Object get(Object soap, Class cl) throws Exception
	{
		if (soap == null)
			return null;
		if (cl.getName().startsWith(getClass().getPackage().getName() + ".WWH"))
			return cl.getConstructor(Object.class, WWHExtendedSoapSerializationEnvelope.class).newInstance(soap, this);
		return soap;
	}
}
