/*
 * Holds the details of one service read from a parsed SOAP element: station and operator,
 * cancellation, platform, the six strings sta to atd, and two calling-point lists. The parsing
 * constructor matches each child by name, copies the text fields, converts isCancelled to a
 * Boolean and builds both lists through WWHArrayOfArrayOfCallingPoints. getProperty,
 * getPropertyCount and getPropertyInfo describe the same fifteen fields back to ksoap2 as indexes
 * 0 to 14, and must change together.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The details of one service, as GetServiceDetails returns them.
 */
public class WWHServiceDetails extends AttributeContainer implements KvmSerializable
{	public String generatedAt;
	public String locationName;
	public String crs;
	public String operator;
	public String operatorCode;
	/**
	 * Boxed, so an absent element leaves null, which getProperty turns into NullSkip.
	 */
	public Boolean isCancelled;
	public String platform;
	public String sta;
	public String eta;
	/**
	 * ata and atd appear here but not in WWHBaseServiceItem. Like the other strings, they keep the
	 * element's text unparsed.
	 */
	public String ata;
	public String std;
	public String etd;
	public String atd;
	public WWHArrayOfArrayOfCallingPoints previousCallingPoints;
	public WWHArrayOfArrayOfCallingPoints subsequentCallingPoints;
	
	public WWHServiceDetails()
	{
		// Both calling-point lists start empty, so getProperty returns the lists rather than
		// NullSkip at indexes 13 and 14.
		previousCallingPoints = new WWHArrayOfArrayOfCallingPoints();
		subsequentCallingPoints = new WWHArrayOfArrayOfCallingPoints();
	}
	public WWHServiceDetails(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		// The lists are created before the null check, so both are non-null after construction. A
		// matching child later replaces its list with one built by WWHArrayOfArrayOfCallingPoints
		// from that child; without the child, the list stays empty.
		previousCallingPoints = new WWHArrayOfArrayOfCallingPoints();
		subsequentCallingPoints = new WWHArrayOfArrayOfCallingPoints();
		// A null o leaves every scalar field null and both lists empty.
		if (o == null)
			return;
		// o must be an AttributeContainer, or the cast throws ClassCastException. A SoapPrimitive
		// or any other object that is not a SoapObject leaves the defaults in place.
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			// Each child is matched by name, so the order in the element does not matter; a
			// repeated name keeps its last value, and unknown names are skipped.
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
				if (propertyInfo0.name.equals("generatedAt"))
				{
					// Only an object of exactly the SoapPrimitive class is read as text, and one
					// whose toString is null leaves the field as it was; a String value is taken
					// directly. Each text field below follows this pattern.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{generatedAt = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{generatedAt = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("locationName"))
				{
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
						// Boolean.valueOf yields true only for "true" ignoring case, so "True"
						// gives true and "1" gives false.
						if(primitive.toString()!=null)
							{isCancelled = Boolean.valueOf(primitive.toString());}
					}
					else if (obj!= null && obj instanceof Boolean)
					{isCancelled = (Boolean)obj;}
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
				if (propertyInfo0.name.equals("sta"))
				{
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
				if (propertyInfo0.name.equals("ata"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{ata = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{ata = (String)obj;}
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
				if (propertyInfo0.name.equals("atd"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{atd = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{atd = (String)obj;}
				}
				else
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
	/**
	 * Indexes 0 to 4 give the field even when it is null, while 5 to 14 give NullSkip for null.
	 * The order differs from WWHBaseServiceItem; for example, platform is 6 here and 4 there, so
	 * indexes cannot be shared between the two classes. Any index above 14 gives null.
	 */
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? generatedAt : arg0 == 1 ? locationName : arg0 == 2 ? crs : arg0 == 3 ? operator : arg0 == 4 ? operatorCode : arg0 == 5 ? (isCancelled != null ? isCancelled : SoapPrimitive.NullSkip) : arg0 == 6 ? (platform != null ? platform : SoapPrimitive.NullSkip) : arg0 == 7 ? (sta != null ? sta : SoapPrimitive.NullSkip) : arg0 == 8 ? (eta != null ? eta : SoapPrimitive.NullSkip) : arg0 == 9 ? (ata != null ? ata : SoapPrimitive.NullSkip) : arg0 == 10 ? (std != null ? std : SoapPrimitive.NullSkip) : arg0 == 11 ? (etd != null ? etd : SoapPrimitive.NullSkip) : arg0 == 12 ? (atd != null ? atd : SoapPrimitive.NullSkip) : arg0 == 13 ? (previousCallingPoints != null ? previousCallingPoints : SoapPrimitive.NullSkip) : arg0 == 14 ? (subsequentCallingPoints != null ? subsequentCallingPoints : SoapPrimitive.NullSkip) : null;
	}
	/**
	 * Fifteen covers indexes 0 to 14. Changing it needs matching branches in getProperty and
	 * getPropertyInfo.
	 */
	public int getPropertyCount() {return 15;}
	/**
	 * An index outside 0 to 14 leaves info untouched, and the Hashtable is not read.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	if (index == 0)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "generatedAt";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 1)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "locationName";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 2)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "crs";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 3)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "operator";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 4)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "operatorCode";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Only index 5 is BOOLEAN_CLASS, matching the Boolean isCancelled.
		if (index == 5)
		{	info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "isCancelled";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 6)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "platform";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 7)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "sta";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 8)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "eta";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 9)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "ata";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 10)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "std";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 11)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "etd";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 12)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "atd";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Both calling-point indexes are declared VECTOR_CLASS, matching the list objects that
		// getProperty returns at 13 and 14.
		if (index == 13)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "previousCallingPoints";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 14)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "subsequentCallingPoints";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
	}
	public void setProperty(int arg0, Object arg1)
	{
	}
}
