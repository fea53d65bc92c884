/*
 * Holds nine service fields read from a parsed SOAP element and serves them back to ksoap2 by
 * index. The parsing constructor walks the element's children, matches each by name and copies its
 * text into the field of that name, turning isCancelled into a Boolean. getProperty and
 * getPropertyInfo then describe the same fields in a fixed order for serialisation, and
 * WWHHelper.convertToHeader is one reader of that table.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields shared by every service item. Indexes 0 to 8 must mean the same field in getProperty
 * and getPropertyInfo; subclasses put their own properties after getPropertyCount().
 */
public class WWHBaseServiceItem extends AttributeContainer implements KvmSerializable
{	public String sta;
	public String eta;
	public String std;
	public String etd;
	public String platform;
	public String operator;
	public String operatorCode;
	/**
	 * Boxed, so an absent element leaves null, which is distinct from false.
	 */
	public Boolean isCancelled;
	public String serviceID;
	
	public WWHBaseServiceItem()
	{
	}
	/**
	 * A null o leaves every field null. o must be an AttributeContainer or the cast throws
	 * ClassCastException; one that is not a SoapObject, such as a SoapPrimitive, also leaves every
	 * field null.
	 */
	public WWHBaseServiceItem(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		if (o == null)
			return;
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			// Children are matched by name, so their order does not matter; a repeated name keeps
			// its last value, and unknown names are ignored.
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
				if (propertyInfo0.name.equals("sta"))
				{
					// Only an object of exactly the SoapPrimitive class is read as text, and one
					// whose toString is null leaves the field as it was; a String is taken
					// directly. The branches below follow the same pattern.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{sta = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{sta = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("eta"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{eta = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{eta = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("std"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{std = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{std = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("etd"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{etd = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{etd = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("platform"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{platform = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{platform = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("operator"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{operator = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{operator = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("operatorCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{operatorCode = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{operatorCode = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("isCancelled"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						// Boolean.valueOf gives true only for "true" in any letter case, so "TRUE"
						// gives true and "1" gives false.
						if(primitive.toString()!=null)
							{isCancelled = Boolean.valueOf(primitive.toString());}
					}
					else if (obj!= null && obj instanceof Boolean)
					{isCancelled = (Boolean)obj;}
				}
				else
				if (propertyInfo0.name.equals("serviceID"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{serviceID = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{serviceID = (String)obj;}
				}
			}
		}
	}
	/**
	 * Indexes 0 to 4 and 7 give NullSkip in place of null, while 5, 6 and 8 give the field even
	 * when it is null; WWHHelper.convertToHeader leaves out the element in both cases. An index
	 * above 8 gives null.
	 */
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? (sta != null ? sta : SoapPrimitive.NullSkip) : arg0 == 1 ? (eta != null ? eta : SoapPrimitive.NullSkip) : arg0 == 2 ? (std != null ? std : SoapPrimitive.NullSkip) : arg0 == 3 ? (etd != null ? etd : SoapPrimitive.NullSkip) : arg0 == 4 ? (platform != null ? platform : SoapPrimitive.NullSkip) : arg0 == 5 ? operator : arg0 == 6 ? operatorCode : arg0 == 7 ? (isCancelled != null ? isCancelled : SoapPrimitive.NullSkip) : arg0 == 8 ? serviceID : null;
	}
	public int getPropertyCount() {return 9;}
	/**
	 * An index outside 0 to 8 leaves info as it was passed in, and the Hashtable is not read.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	if (index == 0)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "sta";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 1)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "eta";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 2)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "std";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 3)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "etd";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 4)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "platform";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 5)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "operator";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 6)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "operatorCode";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Only index 7 is BOOLEAN_CLASS, matching the Boolean that getProperty returns there.
		if (index == 7)
		{	info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "isCancelled";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 8)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "serviceID";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
	}
	public void setProperty(int arg0, Object arg1)
	{
	}
}
