package net.nortetor.ltt;

/**
 * What the service reports in place of an expected time.
 */
public enum BadTrainState {
  CANCELLED("Cancelled"),
  DELAYED("Delayed"),
  NO_REPORT("No report");

  private final String text;

  BadTrainState(final String text) {
    this.text = text;
  }

  /**
   * The state for the service's text, so "Cancelled" is left(CANCELLED), or the text itself as
   * right, such as "On time" or "10:05".
   */
  public static Either<BadTrainState, String> expectedTime(final String text) {
    for (final BadTrainState state : values()) {
      if (state.text.equals(text)) {
        return Either.left(state);
      }
    }
    return Either.right(text);
  }

  @Override
  public String toString() {
    return text;
  }
}
