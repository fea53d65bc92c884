/*
 * Carries the access token as a ksoap2 serializable object with one string property, TokenValue.
 * The property methods let ksoap2 write the token into a request, and the second constructor reads
 * it back from a parsed SOAP object.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The LDB access token, sent as the AccessToken SOAP header.
 */
public class WWHAccessToken extends AttributeContainer implements KvmSerializable
{	public String TokenValue;
	
	public WWHAccessToken()
	{
	}
	public WWHAccessToken(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		// Null input leaves TokenValue null, and input that is not a SoapObject is ignored.
		if (o == null)
			return;
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
				// Only a property named TokenValue is read, from a SoapPrimitive's text or a plain
				// String; any other value leaves the field unchanged.
				if (propertyInfo0.name.equals("TokenValue"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{TokenValue = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{TokenValue = (String)obj;}
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? TokenValue : null;
	}
	public int getPropertyCount() {return 1;}
	/**
	 * Index 0 is the only property; any other index leaves info as passed in.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	if (index == 0)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "TokenValue";
			info.namespace= "http://thalesgroup.com/RTTI/2013-11-28/Token/types";
		}
	}
	/**
	 * Setting a property does nothing, so ksoap2 cannot fill TokenValue through this method.
	 */
	public void setProperty(int arg0, Object arg1)
	{
	}
}
