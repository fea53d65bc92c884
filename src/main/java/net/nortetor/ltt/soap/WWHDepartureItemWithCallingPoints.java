/*
 * Pairs a crs with one WWHServiceItemWithCallingPoints, parsed from a SOAP element and exposed to
 * ksoap2 as two indexed properties. It uses the same layout as WWHDepartureItem, with the richer
 * service type.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One destination of a departures board with details and its next service.
 */
public class WWHDepartureItemWithCallingPoints extends AttributeContainer implements KvmSerializable
{	public String crs;
	public WWHServiceItemWithCallingPoints service;
	
	public WWHDepartureItemWithCallingPoints()
	{
		service = new WWHServiceItemWithCallingPoints();
	}
	public WWHDepartureItemWithCallingPoints(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		// Created before the null check, so service is never null after construction. A service
		// child swaps in one built from that child by WWHServiceItemWithCallingPoints.
		service = new WWHServiceItemWithCallingPoints();
		if (o == null)
			return;
		// The cast throws ClassCastException for an o that is not an AttributeContainer. One that
		// is not a SoapObject leaves crs null, and a repeated child name keeps its last value.
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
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
				if (propertyInfo0.name.equals("service"))
				{	service = new WWHServiceItemWithCallingPoints(obj,_soapEnvelope);
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? crs : arg0 == 1 ? service : null;
	}
	public int getPropertyCount() {return 2;}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	if (index == 0)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "crs";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Index 1 is typed as WWHServiceItemWithCallingPoints, the class of the object that
		// getProperty returns there.
		if (index == 1)
		{	info.type = WWHServiceItemWithCallingPoints.class;
			info.name = "service";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
	}
	public void setProperty(int arg0, Object arg1)
	{
	}
}
