/*
 * Extends the base station board with a departures list whose items carry calling points, placed
 * after the base class's own properties. The base constructor reads its fields first, then this
 * one scans the same SoapObject again for the departures element alone.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class WWHDeparturesBoardWithDetails extends WWHBaseStationBoard implements KvmSerializable
{	public WWHArrayOfDepartureItemsWithCallingPoints departures;
	
	public WWHDeparturesBoardWithDetails()
	{departures = new WWHArrayOfDepartureItemsWithCallingPoints();
	}
	public WWHDeparturesBoardWithDetails(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		super(o,_soapEnvelope);
		// Set after super returns, so departures is never null, even for null input or when no
		// departures element appears.
		departures = new WWHArrayOfDepartureItemsWithCallingPoints();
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
				if (propertyInfo0.name.equals("departures"))
				{	departures = new WWHArrayOfDepartureItemsWithCallingPoints(obj,_soapEnvelope);
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{
		// With a base count of N, index N returns departures and getPropertyCount returns N plus
		// 1; every lower index goes to the base.
		int count = super.getPropertyCount();
		return arg0 == 0 + count ? departures : super.getProperty(arg0);
	}
	public int getPropertyCount() {return 1 + super.getPropertyCount();}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	int count = super.getPropertyCount();
		if (index == 0 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "departures";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Runs for every index, so base indices get their type, name and namespace from the base
		// class.
		super.getPropertyInfo(index,arg1,info);
	}
	
	public void setProperty(int arg0, Object arg1)
	{	
	}
}
