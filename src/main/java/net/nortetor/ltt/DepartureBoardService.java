/*
 * Builds a DepartureBoard for a station, optionally filtered on a second station.
 */
package net.nortetor.ltt;

import com.google.common.base.Optional;

public interface DepartureBoardService {
  public DepartureBoard boardFor(Station station, Optional<Station> filterOn) throws Exception;
}
