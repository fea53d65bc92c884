// Stand-in for ksoap2's AttributeContainer (ksoap2 is not served by any registry here): the common
// base of the values read from a SOAP body.
package org.ksoap2.serialization;

public class AttributeContainer {
}
