/*
 * Turns a request for one station's departures into a single GetDepBoardWithDetails call and maps
 * the reply onto DepartingTrain rows. Each call builds a fresh access token header from the stored
 * token. When a filter station is given, the service is asked for trains going to it. Each train's
 * later stop there is then found in its subsequent calling points. Expected times pass through
 * BadTrainState.expectedTime, so known states stay apart from plain times.
 */
package net.nortetor.ltt;

import com.google.common.base.Optional;

import net.nortetor.ltt.soap.WWHAccessToken;
import net.nortetor.ltt.soap.WWHArrayOfCallingPoints;
import net.nortetor.ltt.soap.WWHCallingPoint;
import net.nortetor.ltt.soap.WWHEnums;
import net.nortetor.ltt.soap.WWHLDBServiceSoap;
import net.nortetor.ltt.soap.WWHServiceItemWithCallingPoints;
import net.nortetor.ltt.soap.WWHStationBoardWithDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Departure boards from the Live Departure Boards service. A filtered board holds the trains
 * calling at the filter station after this one, each with its stop there.
 */
public class LdbDepartureBoardService implements DepartureBoardService {
  /**
   * The most services the service gives on a board with details.
   */
  private static final int ROWS = 10;

  private final WWHLDBServiceSoap client;
  private final String token;

  public LdbDepartureBoardService(final WWHLDBServiceSoap client, final String token) {
    this.client = client;
    this.token = token;
  }

  @Override
  public DepartureBoard boardFor(final Station station, final Optional<Station> filterOn) throws Exception {
    final WWHAccessToken accessToken = new WWHAccessToken();
    accessToken.TokenValue = token;
    // With no filter, both the filter code and its type are sent as null, so the service returns
    // an unfiltered board of at most ROWS trains.
    final WWHStationBoardWithDetails board = client.GetDepBoardWithDetails(ROWS, station.threeLetterCode(),
        filterOn.isPresent() ? filterOn.get().threeLetterCode() : null,
        filterOn.isPresent() ? WWHEnums.FilterType.to : null, null, null, accessToken);
    final List<DepartingTrain> trains = new ArrayList<DepartingTrain>();
    for (final WWHServiceItemWithCallingPoints service : board.trainServices) {
      // Only the first destination's location name is used, so a train with several destinations
      // shows just one.
      trains.add(new DepartingTrain(service.std, BadTrainState.expectedTime(service.etd),
          service.destination.get(0).locationName, service.platform,
          filterOn.isPresent() ? callingPointAt(service, filterOn.get()) : Optional.<CallingPoint>absent()));
    }
    return new DepartureBoard(trains);
  }

  private static Optional<CallingPoint> callingPointAt(final WWHServiceItemWithCallingPoints service, final Station station) {
    // The calling point lists are searched in order and the first point whose crs equals the
    // filter's code wins; if none matches, the row has no arrival.
    for (final WWHArrayOfCallingPoints points : service.subsequentCallingPoints) {
      for (final WWHCallingPoint point : points) {
        if (station.threeLetterCode().equals(point.crs)) {
          return Optional.of(CallingPoint.singlePoint(point.locationName, point.st, BadTrainState.expectedTime(point.et)));
        }
      }
    }
    return Optional.absent();
  }
}
