package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

public class WWHHelper
{
	/**
	 * Builds a SOAP header element named name in namespace. Each property of a KvmSerializable
	 * becomes a child element holding its text; a null or NullSkip property is left out.
	 * NullNilElement gives an empty element with xsi:nil="true", and any other value its text.
	 */
	public static Element convertToHeader(Object obj, String namespace, String name)
	{
		Element parentElement = new Element().createElement(namespace, name);
		if (obj == SoapPrimitive.NullNilElement)
		{
			parentElement.setAttribute("http://www.w3.org/2001/XMLSchema-instance", "nil", "true");
		}
		else if (obj instanceof KvmSerializable)
		{
			KvmSerializable soapObject = (KvmSerializable) obj;
			for (int i = 0; i < soapObject.getPropertyCount(); i++)
			{
				Object value = soapObject.getProperty(i);
				if (value == null || value == SoapPrimitive.NullSkip)
					continue;
				PropertyInfo info = new PropertyInfo();
				soapObject.getPropertyInfo(i, new Hashtable(), info);
				Element child = parentElement.createElement(info.namespace, info.name);
				child.addChild(Node.TEXT, value.toString());
				parentElement.addChild(Node.ELEMENT, child);
			}
		}
		else if (obj != null)
		{
			parentElement.addChild(Node.TEXT, obj.toString());
		}
		return parentElement;
	}
}
