package net.nortetor.ltt;

import com.google.common.base.Optional;

/**
 * One row of a DepartureBoard. callingPointAtFilter is the train's stop at the station the board
 * is filtered on, and absent on an unfiltered board.
 */
public class DepartingTrain {
  public final String scheduledDeparture;
  public final Either<BadTrainState, String> expectedDeparture;
  public final String destination;
  public final String platform;
  public final Optional<CallingPoint> callingPointAtFilter;

  public DepartingTrain(final String scheduledDeparture,
                        final Either<BadTrainState, String> expectedDeparture,
                        final String destination,
                        final String platform,
                        final Optional<CallingPoint> callingPointAtFilter) {
    this.scheduledDeparture = scheduledDeparture;
    this.expectedDeparture = expectedDeparture;
    this.destination = destination;
    this.platform = platform;
    this.callingPointAtFilter = callingPointAtFilter;
  }
}
