package net.nortetor.ltt.soap;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHNRCCMessage
{	public String value;
	public WWHNRCCMessage()
	{
	}
	/**
	 * A null input leaves value null. Otherwise value is the container's toString().
	 */
	public WWHNRCCMessage(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		if (o == null)
			return;
		AttributeContainer container = (AttributeContainer)o;
		if (container != null)
		{	value = container.toString();
		}
	}
	public Object getSimpleValue()
	{	// A null value is written as an empty string, so the element is never left out.
		return new SoapPrimitive("http://thalesgroup.com/RTTI/2012-01-13/ldb/types", "value", value != null ? value : "");
	}
}
