/*
 * Holds one end of a service (a location name, a CRS code and an optional via text) and maps it to
 * and from SOAP properties. The two-argument constructor copies matching child properties of a
 * received SoapObject into the public fields. For writing, getProperty, getPropertyCount and
 * getPropertyInfo expose the same three fields by index 0 to 2, and all three methods must keep
 * that index order.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * An origin or destination of a service.
 */
public class WWHServiceLocation extends AttributeContainer implements KvmSerializable
{	public String locationName;
	public String crs;
	public String via;
	
	public WWHServiceLocation()
	{
	}
	/**
	 * Every field stays null when o is null or is a container other than a SoapObject, and a
	 * non-null o that is not an AttributeContainer fails the cast with ClassCastException.
	 * Properties with other names are skipped. A later property of the same name that has a usable
	 * value overwrites an earlier one.
	 */
	public WWHServiceLocation(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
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
				if (propertyInfo0.name.equals("locationName"))
				{
					// The class must be exactly SoapPrimitive, so a subclass falls to the String
					// check and is ignored. A null value leaves the field as it was.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{locationName = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{locationName = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("crs"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{crs = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{crs = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("via"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{via = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{via = (String)obj;}
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? locationName : arg0 == 1 ? crs : arg0 == 2 ? (via != null ? via : SoapPrimitive.NullSkip) : null;
	}
	public int getPropertyCount() {return 3;}
	/**
	 * An index outside 0 to 2 leaves info as the caller passed it.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	if (index == 0)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "locationName";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 1)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "crs";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 2)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "via";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
	}
	public void setProperty(int arg0, Object arg1)
	{
	}
}
