// Stand-in for ksoap2's SoapObject (ksoap2 is not served by any registry here): an element with
// named child properties, kept in the order they were added or read.
package org.ksoap2.serialization;

import java.util.Hashtable;
import java.util.Vector;

public class SoapObject extends AttributeContainer implements KvmSerializable {
  private final String namespace;
  private final String name;
  private final Vector<PropertyInfo> properties = new Vector<PropertyInfo>();

  public SoapObject(String namespace, String name) {
    this.namespace = namespace;
    this.name = name;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getName() {
    return name;
  }

  public SoapObject addProperty(PropertyInfo info) {
    properties.add(info);
    return this;
  }

  public boolean hasProperty(String name) {
    return indexOf(name) >= 0;
  }

  /**
   * The first property of that name; a missing one is a RuntimeException, as callers ask
   * hasProperty first.
   */
  public Object getProperty(String name) {
    int index = indexOf(name);
    if (index < 0) {
      throw new RuntimeException("illegal property: " + name);
    }
    return getProperty(index);
  }

  public Object getProperty(int index) {
    return properties.get(index).getValue();
  }

  public int getPropertyCount() {
    return properties.size();
  }

  public PropertyInfo getPropertyInfo(int index) {
    return properties.get(index);
  }

  public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
    PropertyInfo own = properties.get(index);
    info.name = own.name;
    info.namespace = own.namespace;
    info.type = own.type;
  }

  public void setProperty(int index, Object value) {
    properties.get(index).setValue(value);
  }

  private int indexOf(String name) {
    for (int i = 0; i < properties.size(); i++) {
      if (name.equals(properties.get(i).name)) {
        return i;
      }
    }
    return -1;
  }
}
