// Stand-in for ksoap2's PropertyInfo (ksoap2 is not served by any registry here): the name,
// namespace, type and value of one property.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
  public static final Class OBJECT_CLASS = Object.class;
  public static final Class STRING_CLASS = String.class;
  public static final Class INTEGER_CLASS = Integer.class;
  public static final Class BOOLEAN_CLASS = Boolean.class;
  public static final Class VECTOR_CLASS = Vector.class;

  public String name;
  public String namespace;
  public Object type = OBJECT_CLASS;
  public Object value;

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
