package net.nortetor.ltt.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHArrayOfServiceItemsWithCallingPoints extends Vector<WWHServiceItemWithCallingPoints> implements KvmSerializable
{
	public WWHArrayOfServiceItemsWithCallingPoints()
	{
	}
	/**
	 * Each child element that holds a value becomes one item, in document order.
	 * A nil child is skipped. Input that is not a SoapObject, such as an empty element, leaves
	 * the list empty.
	 */
	public WWHArrayOfServiceItemsWithCallingPoints(Object o,WWHExtendedSoapSerializationEnvelope _soapEnvelope)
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
				Object obj = soapObject0.getProperty(i0);
				if (obj != null && obj instanceof AttributeContainer)
				{	add(new WWHServiceItemWithCallingPoints(obj,_soapEnvelope));
				}
			}
		}
	}
	public Object getProperty(int arg0)
	{	return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}
	public int getPropertyCount() {return this.size();}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{	info.type = WWHServiceItemWithCallingPoints.class;
		info.name = "service";
		info.namespace= "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
	}
	public void setProperty(int arg0, Object arg1)
	{
	}
}
