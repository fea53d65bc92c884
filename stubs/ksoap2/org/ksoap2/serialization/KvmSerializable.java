// Stand-in for ksoap2's KvmSerializable (ksoap2 is not served by any registry here): an object
// written and read as indexed, named properties.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
  Object getProperty(int index);

  int getPropertyCount();

  void setProperty(int index, Object value);

  void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
