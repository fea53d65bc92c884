/*
 * Holds one calling point read from a SOAP response and exposes it back to ksoap2 as six indexed
 * properties. The parsing constructor walks the incoming SoapObject's children by name and fills
 * five string fields and the alert list. getProperty, getPropertyCount and getPropertyInfo
 * describe the same fields in one fixed order, locationName at 0 through adhocAlerts at 5, and
 * must stay in step with each other.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHCallingPoint extends AttributeContainer implements KvmSerializable
{	public String locationName;
	public String crs;
	public String st;
	public String et;
	public String at;
	/**
	 * Never null after either constructor: both create an empty list first, and parsing replaces
	 * it only when an adhocAlerts element is present.
	 */
	public WWHArrayOfAdhocAlert adhocAlerts;
	
	public WWHCallingPoint()
	{	adhocAlerts = new WWHArrayOfAdhocAlert();
	}
	/**
	 * A null input leaves every string null and the alert list empty. An AttributeContainer that
	 * is not a SoapObject yields the same result, and any other type fails with ClassCastException
	 * at the cast.
	 */
	public WWHCallingPoint(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{	adhocAlerts = new WWHArrayOfAdhocAlert();
		if (o == null)
			return;
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			// Children are matched by name only: unknown names are skipped, and a repeated name
			// overwrites the earlier value because the loop runs in document order.
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
				if (propertyInfo0.name.equals("locationName"))
				{
					// The class must be exactly SoapPrimitive, not a subclass; a value of any
					// other type apart from String leaves the field unchanged.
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
				if (propertyInfo0.name.equals("st"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{st = primitive.toString();}
					
					}
					else if (obj!= null && obj instanceof String)
					{st = (String)obj;} 
				}
				else
				if (propertyInfo0.name.equals("et"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{et = primitive.toString();}
					
					}
					else if (obj!= null && obj instanceof String)
					{et = (String)obj;} 
				}
				else
				if (propertyInfo0.name.equals("at"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{at = primitive.toString();}
					
					}
					else if (obj!= null && obj instanceof String)
					{at = (String)obj;} 
				}
				else
				if (propertyInfo0.name.equals("adhocAlerts"))
				{	adhocAlerts = new WWHArrayOfAdhocAlert(obj,_soapEnvelope);
				}
			}
		}
	}
	/**
	 * When st, et, at or adhocAlerts is null, the SoapPrimitive.NullSkip marker is returned so
	 * ksoap2 omits that element, but locationName and crs are returned even when null. Any index
	 * outside 0 to 5 gives null.
	 */
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? locationName : arg0 == 1 ? crs : arg0 == 2 ? (st != null ? st : SoapPrimitive.NullSkip) : arg0 == 3 ? (et != null ? et : SoapPrimitive.NullSkip) : arg0 == 4 ? (at != null ? at : SoapPrimitive.NullSkip) : arg0 == 5 ? (adhocAlerts != null ? adhocAlerts : SoapPrimitive.NullSkip) : null;
	}
	public int getPropertyCount() {return 6;}
	/**
	 * Each index fills the type, name and namespace of the field that getProperty returns for it,
	 * and an index outside 0 to 5 leaves info unchanged.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	if (index == 0)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "locationName";
			info.namespace= "http://thalesgroup.com/RTTI/2012-01-13/ldb/types";
		}
		if (index == 1)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "crs";
			info.namespace= "http://thalesgroup.com/RTTI/2012-01-13/ldb/types";
		}
		if (index == 2)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "st";
			info.namespace= "http://thalesgroup.com/RTTI/2012-01-13/ldb/types";
		}
		if (index == 3)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "et";
			info.namespace= "http://thalesgroup.com/RTTI/2012-01-13/ldb/types";
		}
		if (index == 4)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "at";
			info.namespace= "http://thalesgroup.com/RTTI/2012-01-13/ldb/types";
		}
		if (index == 5)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "adhocAlerts";
			info.namespace= "http://thalesgroup.com/RTTI/2012-01-13/ldb/types";
		}
	}
	public void setProperty(int arg0, Object arg1)
	{	
	}
}
