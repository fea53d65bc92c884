package net.nortetor.ltt;

/**
 * The destination that means "no filter": boards to Anywhere list every train.
 */
public enum Anywhere implements Station {
  INSTANCE;

  @Override
  public String fullName() {
    return "Anywhere";
  }

  @Override
  public String threeLetterCode() {
    return "";
  }

  @Override
  public String toString() {
    return fullName();
  }
}
