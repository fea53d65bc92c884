// Stand-in for ksoap2's SoapPrimitive (ksoap2 is not served by any registry here): the text of a
// leaf element, and the two markers for a property left out or written as nil.
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {
  public static final Object NullSkip = new Object();
  public static final Object NullNilElement = new Object();

  private final String namespace;
  private final String name;
  private final Object value;

  public SoapPrimitive(String namespace, String name, Object value) {
    this.namespace = namespace;
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return value == null ? null : value.toString();
  }
}
