/*
 * Adds four location lists to the base service item: origin, destination, currentOrigins and
 * currentDestinations. Construction runs the base parse first, starts each list empty, then fills
 * whichever of the four elements the SoapObject contains. For serialization the lists take the
 * indices right after the base class's properties, in that order, and all three property methods
 * compute that offset from super.getPropertyCount().
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHServiceItem extends WWHBaseServiceItem implements KvmSerializable
{	public WWHArrayOfServiceLocations origin;
	public WWHArrayOfServiceLocations destination;
	public WWHArrayOfServiceLocations currentOrigins;
	public WWHArrayOfServiceLocations currentDestinations;
	
	public WWHServiceItem()
	{
		origin = new WWHArrayOfServiceLocations();
		destination = new WWHArrayOfServiceLocations();
		currentOrigins = new WWHArrayOfServiceLocations();
		currentDestinations = new WWHArrayOfServiceLocations();
	}
	public WWHServiceItem(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		super(o,_soapEnvelope);
		// These lists are set before the null check, so none is null after construction, and an
		// element absent from the response leaves an empty list.
		origin = new WWHArrayOfServiceLocations();
		destination = new WWHArrayOfServiceLocations();
		currentOrigins = new WWHArrayOfServiceLocations();
		currentDestinations = new WWHArrayOfServiceLocations();
		if (o == null)
			return;
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			// The loop also sees the base class's elements; names it does not know fall through
			// every branch and are ignored.
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
				if (propertyInfo0.name.equals("origin"))
				{	origin = new WWHArrayOfServiceLocations(obj,_soapEnvelope);
				}
				else
				if (propertyInfo0.name.equals("destination"))
				{	destination = new WWHArrayOfServiceLocations(obj,_soapEnvelope);
				}
				else
				if (propertyInfo0.name.equals("currentOrigins"))
				{	currentOrigins = new WWHArrayOfServiceLocations(obj,_soapEnvelope);
				}
				else
				if (propertyInfo0.name.equals("currentDestinations"))
				{	currentDestinations = new WWHArrayOfServiceLocations(obj,_soapEnvelope);
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{
		int count = super.getPropertyCount();
		// With a base count of N, indices N to N+3 map to the four lists in declaration order,
		// each swapped for SoapPrimitive.NullSkip when null so the element is omitted; for
		// example, N+2 is currentOrigins. Lower indices go to the base.
		return arg0 == 0 + count ? (origin != null ? origin : SoapPrimitive.NullSkip) : arg0 == 1 + count ? (destination != null ? destination : SoapPrimitive.NullSkip) : arg0 == 2 + count ? (currentOrigins != null ? currentOrigins : SoapPrimitive.NullSkip) : arg0 == 3 + count ? (currentDestinations != null ? currentDestinations : SoapPrimitive.NullSkip) : super.getProperty(arg0);
	}
	public int getPropertyCount() {return 4 + super.getPropertyCount();}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{
		int count = super.getPropertyCount();
		if (index == 0 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "origin";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 1 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "destination";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 2 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "currentOrigins";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 3 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "currentDestinations";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Called for every index, including the four filled above, so the base can fill its own
		// entries.
		super.getPropertyInfo(index,arg1,info);
	}
	
	public void setProperty(int arg0, Object arg1)
	{
	}
}
