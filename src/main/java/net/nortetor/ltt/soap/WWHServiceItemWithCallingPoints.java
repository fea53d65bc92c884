/*
 * Extends the service item with previous and subsequent calling points, each held as a list of
 * calling point lists. The constructor chains through the service item and its base, so one
 * SoapObject is scanned once per level, and each level picks out only its own element names. The
 * two new properties are numbered after everything the service item reports, giving the layout
 * base fields, then the four location lists, then these two.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHServiceItemWithCallingPoints extends WWHServiceItem implements KvmSerializable
{	public WWHArrayOfArrayOfCallingPoints previousCallingPoints;
	public WWHArrayOfArrayOfCallingPoints subsequentCallingPoints;
	
	public WWHServiceItemWithCallingPoints()
	{
		previousCallingPoints = new WWHArrayOfArrayOfCallingPoints();
		subsequentCallingPoints = new WWHArrayOfArrayOfCallingPoints();
	}
	public WWHServiceItemWithCallingPoints(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{	super(o,_soapEnvelope);
		// Set after the super constructor, so both are non-null even when o is null or the
		// elements are absent.
		previousCallingPoints = new WWHArrayOfArrayOfCallingPoints();
		subsequentCallingPoints = new WWHArrayOfArrayOfCallingPoints();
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
				if (propertyInfo0.name.equals("previousCallingPoints"))
				{	previousCallingPoints = new WWHArrayOfArrayOfCallingPoints(obj,_soapEnvelope);
				}
				else
				if (propertyInfo0.name.equals("subsequentCallingPoints"))
				{	subsequentCallingPoints = new WWHArrayOfArrayOfCallingPoints(obj,_soapEnvelope);
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{
		// Here super.getPropertyCount() already includes the four location lists: if it returns M,
		// index M is previousCallingPoints, M+1 is subsequentCallingPoints, and anything else goes
		// to the service item.
		int count = super.getPropertyCount();
		return arg0 == 0 + count ? (previousCallingPoints != null ? previousCallingPoints : SoapPrimitive.NullSkip) : arg0 == 1 + count ? (subsequentCallingPoints != null ? subsequentCallingPoints : SoapPrimitive.NullSkip) : super.getProperty(arg0);
	}
	public int getPropertyCount() {return 2 + super.getPropertyCount();}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{
		int count = super.getPropertyCount();
		if (index == 0 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "previousCallingPoints";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 1 + count)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "subsequentCallingPoints";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Runs for every index, so the service item and its base fill all lower indices.
		super.getPropertyInfo(index,arg1,info);
	}
	
	public void setProperty(int arg0, Object arg1)
	{	
	}
}
