/*
 * Holds a station's code and full name as a fixed value. Equality and hashing use both fields, so
 * two instances made from the same pair match in hash-based collections. toString gives the full
 * name.
 */
package net.nortetor.ltt;

import com.google.common.base.Objects;

/**
 * A station of the table in Stations: equal to another BasicStation with the same code and name.
 */
public class BasicStation implements Station {
  private final String threeLetterCode;
  private final String fullName;

  public BasicStation(final String threeLetterCode, final String fullName) {
    this.threeLetterCode = threeLetterCode;
    this.fullName = fullName;
  }

  @Override
  public String fullName() {
    return fullName;
  }

  @Override
  public String threeLetterCode() {
    return threeLetterCode;
  }

  @Override
  public boolean equals(final Object o) {
    // instanceof also rejects null, so a BasicStation never equals Anywhere or another Station
    // type, even with the same code and name.
    if (!(o instanceof BasicStation)) {
      return false;
    }
    final BasicStation other = (BasicStation) o;
    // Objects.equal accepts a null code or name and treats two nulls as equal.
    return Objects.equal(threeLetterCode, other.threeLetterCode) && Objects.equal(fullName, other.fullName);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(threeLetterCode, fullName);
  }

  @Override
  public String toString() {
    return fullName;
  }
}
