/*
 * Checks LdbDepartureBoardService end to end. Each test builds the service on a WWHLDBServiceSoap
 * client pointed at an LdbServer shared by the whole class, asks for the KGX board and asserts on
 * the trains it returns.
 */
package net.nortetor.ltt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

import ldb.LdbServer;
import net.nortetor.ltt.soap.WWHLDBServiceSoap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LdbDepartureBoardServiceTest {
  private static LdbServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = LdbServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /**
   * A new client and service are built for each call with the given token. The trains are copied
   * into an ImmutableList so they can be indexed, and copyOf throws on a null element.
   */
  private static List<DepartingTrain> board(final String token, final Optional<Station> filterOn) throws Exception {
    final DepartureBoardService service = new LdbDepartureBoardService(new WWHLDBServiceSoap(server.url()), token);
    return ImmutableList.copyOf(service.boardFor(Stations.lookup("KGX"), filterOn).departingTrains());
  }

  @Test
  public void boardListsEveryTrainFromTheStationWithBadStatesOnTheLeft() throws Exception {
    final List<DepartingTrain> trains = board("token", Optional.<Station>absent());
    assertEquals(4, trains.size());
    final DepartingTrain first = trains.get(0);
    assertEquals("09:00", first.scheduledDeparture);
    assertEquals("On time", value(first.expectedDeparture));
    assertEquals("Edinburgh", first.destination);
    assertEquals("1", first.platform);
    assertFalse(first.callingPointAtFilter.isPresent());
    assertEquals("09:14", value(trains.get(1).expectedDeparture));
    // Cancelled and delayed trains carry a BadTrainState on the BadTrainState side of the Either
    // instead of a time string.
    assertEquals(BadTrainState.CANCELLED, value(trains.get(2).expectedDeparture));
    assertEquals(BadTrainState.DELAYED, value(trains.get(3).expectedDeparture));
  }

  @Test
  public void filteredBoardHoldsOnlyTrainsCallingAtTheDestinationWithTheirStopThere() throws Exception {
    // Filtering on SVG leaves the three trains that call there, and each carries its calling point
    // at SVG.
    final List<DepartingTrain> trains = board("token", Optional.of(Stations.lookup("SVG")));
    assertEquals(3, trains.size());
    assertEquals("09:00", trains.get(0).scheduledDeparture);
    final CallingPoint stop = trains.get(1).callingPointAtFilter.get();
    assertEquals("Stevenage@09:35", stop.toString());
    assertEquals("09:38", value(stop.et));
    assertEquals(BadTrainState.DELAYED, value(trains.get(2).callingPointAtFilter.get().et));
  }

  @Test
  public void refusedTokenReachesTheCallerAsTheFaultString() throws Exception {
    // An empty token is refused, and the fault string must reach the caller unchanged as the
    // exception message.
    final Exception fault = assertThrows(Exception.class, () -> board("", Optional.<Station>absent()));
    assertEquals("Invalid or missing access token", fault.getMessage());
  }

  /**
   * Folds either side of the Either into one Object so assertEquals can compare a state and a time
   * text the same way.
   */
  private static Object value(final Either<BadTrainState, String> time) {
    return time.either(state -> (Object) state, text -> (Object) text);
  }
}
