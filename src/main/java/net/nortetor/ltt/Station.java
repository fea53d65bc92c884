/*
 * A station, known by its full name and its three-letter code.
 */
package net.nortetor.ltt;

public interface Station {
  String fullName();

  String threeLetterCode();
}
