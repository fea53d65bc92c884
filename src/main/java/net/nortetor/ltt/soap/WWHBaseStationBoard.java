/*
 * Holds a station board's header fields and its NRCC messages read from a parsed SOAP element. It
 * serves them back to ksoap2 by index, and presents them through StationBoard as a station, the
 * joined message text and the generation time. The parsing constructor matches children by name,
 * turns the filterType text into a WWHEnums.FilterType and hands the nrccMessages child to
 * WWHArrayOfNRCCMessages. Both constructors create nrccMessages before anything else, so
 * updateText can iterate it without a null check.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import net.nortetor.ltt.BasicStation;
import net.nortetor.ltt.Station;
import net.nortetor.ltt.StationBoard;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields shared by every station board. Indexes 0 to 6 must mean the same field in getProperty
 * and getPropertyInfo; subclasses put their own properties after getPropertyCount().
 */
public class WWHBaseStationBoard extends AttributeContainer implements KvmSerializable, StationBoard
{	public String generatedAt;
	public String locationName;
	public String crs;
	public String filterLocationName;
	public String filtercrs;
	/**
	 * This is null when the element is absent, or when its text is neither "to" nor "from",
	 * because fromString gives null in that case.
	 */
	public WWHEnums.FilterType filterType;
	public WWHArrayOfNRCCMessages nrccMessages;
	
	public WWHBaseStationBoard()
	{
		nrccMessages = new WWHArrayOfNRCCMessages();
	}
	public WWHBaseStationBoard(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
	{
		nrccMessages = new WWHArrayOfNRCCMessages();
		// A null o leaves the other fields null and nrccMessages empty. An o that is not an
		// AttributeContainer makes the cast throw ClassCastException.
		if (o == null)
			return;
		AttributeContainer soapObject = (AttributeContainer)o;
		if (soapObject instanceof SoapObject)
		{
			SoapObject soapObject0 = (SoapObject)soapObject;
			int length = soapObject0.getPropertyCount();
			// The order of the children does not matter, and a repeated name keeps its last value.
			for (int i0=0;i0<length;i0++)
			{
				PropertyInfo propertyInfo0 = soapObject0.getPropertyInfo(i0);
				Object obj = propertyInfo0.getValue();
				if (propertyInfo0.name.equals("generatedAt"))
				{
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
				if (propertyInfo0.name.equals("filterLocationName"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{filterLocationName = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{filterLocationName = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("filtercrs"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						if(primitive.toString()!=null)
							{filtercrs = primitive.toString();}
					}
					else if (obj!= null && obj instanceof String)
					{filtercrs = (String)obj;}
				}
				else
				if (propertyInfo0.name.equals("filterType"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive=(SoapPrimitive) obj;
						// fromString compares exactly, so "To" or " to" gives null.
						if(primitive.toString()!=null)
							{filterType = WWHEnums.FilterType.fromString(primitive.toString());}
					}
					else if (obj!= null && obj instanceof WWHEnums.FilterType)
					{filterType = (WWHEnums.FilterType)obj;}
				}
				else
				if (propertyInfo0.name.equals("nrccMessages"))
				{	nrccMessages = new WWHArrayOfNRCCMessages(obj,_soapEnvelope);
				}
			}
		}
	}
	/**
	 * Indexes 0 to 2 give the field even when it is null, while 3 to 6 give NullSkip for null.
	 * filterType goes out as its constant name, which WWHEnums uses as its wire text.
	 */
	public Object getProperty(int arg0)
	{	return arg0 == 0 ? generatedAt : arg0 == 1 ? locationName : arg0 == 2 ? crs : arg0 == 3 ? (filterLocationName != null ? filterLocationName : SoapPrimitive.NullSkip) : arg0 == 4 ? (filtercrs != null ? filtercrs : SoapPrimitive.NullSkip) : arg0 == 5 ? (filterType != null ? filterType.toString() : SoapPrimitive.NullSkip) : arg0 == 6 ? (nrccMessages != null ? nrccMessages : SoapPrimitive.NullSkip) : null;
	}
	public int getPropertyCount() {return 7;}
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
			info.name = "filterLocationName";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 4)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "filtercrs";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		// Declared STRING_CLASS although the field is an enum, because getProperty hands out
		// filterType.toString().
		if (index == 5)
		{	info.type = PropertyInfo.STRING_CLASS;
			info.name = "filterType";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
		if (index == 6)
		{	info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "nrccMessages";
			info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
		}
	}
	public void setProperty(int arg0, Object arg1)
	{
	}
	
	/**
	 * Builds a new BasicStation on each call from crs and locationName as they are; either of them
	 * may be null.
	 */
	public Station station()
	{	return new BasicStation(crs, locationName);
	}
	/**
	 * The NRCC messages' text, one message a line; empty when there are none.
	 */
	public String updateText()
	{	StringBuilder text = new StringBuilder();
		for (WWHNRCCMessage message : nrccMessages)
		{	if (message.value == null)
				continue;
			// The newline goes only between kept messages, so the values "A", null and "B" give
			// "A\nB", with no newline at the start or end.
			if (text.length() > 0)
				text.append('\n');
			text.append(message.value);
		}
		return text.toString();
	}
	/**
	 * generatedAt as the board gives it, not parsed.
	 */
	public String generatedTime()
	{	return generatedAt;
	}
}
