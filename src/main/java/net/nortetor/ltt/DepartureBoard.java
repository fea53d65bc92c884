/*
 * Wraps the departing trains given to the constructor and hands back that same Iterable.
 */
package net.nortetor.ltt;

public class DepartureBoard {
  private final Iterable<DepartingTrain> departingTrains;

  public DepartureBoard(final Iterable<DepartingTrain> departingTrains) {
    this.departingTrains = departingTrains;
  }

  public Iterable<? extends DepartingTrain> departingTrains() {
    return departingTrains;
  }
}
