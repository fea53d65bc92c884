// Stand-in for ksoap2's HeaderProperty (ksoap2 is not served by any registry here): one HTTP header.
package org.ksoap2;

public class HeaderProperty {
  private final String key;
  private final String value;

  public HeaderProperty(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
}
