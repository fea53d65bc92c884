/*
 * Immutable, serializable stop on a train's route, holding a location name, a scheduled time and
 * an Either value; instances are built only through singlePoint.
 */
package net.nortetor.ltt;

import java.io.Serializable;

public class CallingPoint implements Serializable {
  public final String locationName;
  public final String scheduledAtTime;
  /**
   * Left carries a BadTrainState, right carries a String; Either treats left as failure.
   */
  public final Either<BadTrainState, String> et;

  public static CallingPoint singlePoint(final String stationName, final String scheduledAtTime, final Either<BadTrainState, String> et) {
    return new CallingPoint(stationName, scheduledAtTime, et);
  }

  private CallingPoint(final String locationName,
                       final String scheduledAtTime,
                       final Either<BadTrainState, String> et) {
    this.locationName = locationName;
    this.scheduledAtTime = scheduledAtTime;
    this.et = et;
  }

  @Override public String toString() {
    // Gives name@time; for example, location A at 10:15 prints as A@10:15.
    return locationName + "@" + scheduledAtTime;
  }
}
