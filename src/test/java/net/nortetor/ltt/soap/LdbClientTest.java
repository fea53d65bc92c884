/*
 * Exercises the LDB operations of the SOAP client classes against an LdbServer, checking the
 * boards, service details and faults it returns. The Parameterized runner runs each test once with
 * WWHLDBServiceSoap and once with WWHLDBServiceSoap12. call() builds a new client of the run's
 * kind for each request and invokes the operation by name through reflection, so one test body
 * serves both classes. The server is started once for the class and shared by both runs.
 * Exceptions thrown by a client are unwrapped, so assertions see the client's own exception type
 * and message.
 */
package net.nortetor.ltt.soap;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import ldb.LdbServer;
import net.nortetor.ltt.BasicStation;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * The LDB client's jobs through WWHLDBServiceSoap and WWHLDBServiceSoap12 against the stand-in
 * server (stubs/ldb), asserting what its timetable holds.
 */
@RunWith(Parameterized.class)
public class LdbClientTest {
    private static LdbServer server;

    /**
     * The name pattern puts the client class name in each test's display name, which tells the two
     * runs apart.
     */
    @Parameters(name = "{0}")
    public static List<String> clients() {
        // call() only checks for a trailing "12", so the two names must keep that difference.
        return asList("WWHLDBServiceSoap", "WWHLDBServiceSoap12");
    }

    /**
     * JUnit sets this public field to the current list element on each new test instance before
     * the test runs.
     */
    @Parameter
    public String client;

    /** Where call() points the client: the stand-in unless a test says otherwise. */
    private String address;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LdbServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void departureBoard() throws Exception {
        WWHStationBoard board = board("GetDepartureBoard", 10, "KGX", null, null);
        assertEquals(new BasicStation("KGX", "London Kings Cross"), board.station());
        assertTrue(board.updateText().startsWith("Engineering work between Peterborough"));
        // Only the date-time shape is checked, since the value changes with each call. The message
        // shows the actual value on failure.
        assertTrue(board.generatedTime(), board.generatedTime().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d.*"));
        assertNull(board.filtercrs);
        assertEquals(asList("GR0900KGX", "GN0912KGX", "GR0930KGX", "GN0945KGX"), ids(board.trainServices));
        assertEquals(asList("On time", "09:14", "Cancelled", "Delayed"),
                board.trainServices.stream().map(s -> s.etd).collect(toList()));
        WWHServiceItem first = board.trainServices.get(0);
        // sta is null on a departure board, and isCancelled is compared as a Boolean false.
        assertEquals(asList("09:00", null, "1", "London North Eastern Railway", "GR", false),
                asList(first.std, first.sta, first.platform, first.operator, first.operatorCode, first.isCancelled));
        assertEquals("London Kings Cross", first.origin.get(0).locationName);
        assertEquals("EDB", first.destination.get(0).crs);
        assertEquals(true, board.trainServices.get(2).isCancelled);
    }

    @Test
    public void arrivalBoard() throws Exception {
        WWHStationBoard board = board("GetArrivalBoard", 10, "KGX", null, null);
        assertEquals(asList("GN1030CBG", "GR0800EDB"), ids(board.trainServices));
        WWHServiceItem first = board.trainServices.get(0);
        assertEquals(asList("11:38", "On time", null, "Cambridge"),
                asList(first.sta, first.eta, first.std, first.origin.get(0).locationName));
    }

    /** Both ways, in order of time at the station (not the timetable's order), cut to numRows. */
    @Test
    public void arrivalDepartureBoardInTimeOrderUpToNumRows() throws Exception {
        // A numRows of 4 cuts the combined arrivals and departures after four services, ordered by
        // time at SVG.
        WWHStationBoard board = board("GetArrivalDepartureBoard", 4, "SVG", null, null);
        assertEquals(asList("GR0900KGX", "GN0912KGX", "GN0945KGX", "GN1030CBG"), ids(board.trainServices));
        WWHServiceItem delayed = board.trainServices.get(2);
        // The delayed service shows the same scheduled time and Delayed state on both its arrival
        // and departure sides.
        assertEquals(asList("10:08", "Delayed", "10:08", "Delayed"), asList(delayed.sta, delayed.eta, delayed.std, delayed.etd));
    }

    @Test
    public void filterToIsTheDefaultAndFromLooksBack() throws Exception {
        WWHStationBoard to = board("GetArrivalBoard", 10, "SVG", "KGX", null);
        // No filter type is passed, yet the board reports to as its filter type.
        assertEquals(asList("KGX", WWHEnums.FilterType.to), asList(to.filtercrs, to.filterType));
        assertEquals("London Kings Cross", to.filterLocationName);
        assertEquals(asList("GN1030CBG", "GR0800EDB"), ids(to.trainServices));
        WWHStationBoard from = board("GetArrivalBoard", 10, "SVG", "KGX", WWHEnums.FilterType.from);
        assertEquals(WWHEnums.FilterType.from, from.filterType);
        // With from, an arrival board at SVG keeps the services that called at KGX earlier.
        assertEquals(asList("GR0900KGX", "GN0912KGX", "GN0945KGX"), ids(from.trainServices));
        // The explicit type argument is needed because the result is used directly rather than
        // assigned, so T could not be inferred.
        assertTrue(this.<WWHStationBoard>board("GetDepartureBoard", 10, "YRK", "CBG", null).trainServices.isEmpty());
    }

    @Test
    public void boardsWithDetailsGiveCallingPointsBeforeAndAfterTheStation() throws Exception {
        WWHStationBoardWithDetails dep = board("GetDepBoardWithDetails", 10, "SVG", "PBO", WWHEnums.FilterType.to);
        assertEquals(asList("GR0900KGX", "GN0945KGX"), ids(dep.trainServices));
        // Calling points come as a list of lists. points() flattens them all into "crs scheduled
        // expected" strings.
        assertEquals(asList("KGX 09:00 On time"), points(dep.trainServices.get(0).previousCallingPoints));
        assertEquals(asList("PBO 09:45 On time", "YRK 10:50 On time", "NCL 11:50 On time", "EDB 13:20 On time"),
                points(dep.trainServices.get(0).subsequentCallingPoints));
        WWHStationBoardWithDetails arr = board("GetArrBoardWithDetails", 10, "PBO", null, null);
        assertEquals(asList("GR0900KGX", "GR0930KGX", "GN0945KGX", "GR0800EDB"), ids(arr.trainServices));
        WWHServiceItemWithCallingPoints delayed = arr.trainServices.get(2);
        assertEquals(asList("KGX 09:45 Delayed", "FPK 09:51 Delayed", "SVG 10:08 Delayed", "HIT 10:15 Delayed"),
                points(delayed.previousCallingPoints));
        // The arrival board at PBO gives this service no calling points after PBO.
        assertTrue(delayed.subsequentCallingPoints.isEmpty());
        // get(0).get(1) is the second point of the first list, FPK after KGX.
        assertEquals("Finsbury Park", delayed.previousCallingPoints.get(0).get(1).locationName);
    }

    @Test
    public void serviceDetails() throws Exception {
        // GetServiceDetails takes only a service ID and a token, so call() is used directly rather
        // than board().
        WWHServiceDetails details = call("GetServiceDetails", "GN0912KGX", token("secret"));
        assertEquals(asList("London Kings Cross", "KGX", "Great Northern", "GN", false, "9", "09:12", "09:14"),
                asList(details.locationName, details.crs, details.operator, details.operatorCode, details.isCancelled,
                        details.platform, details.std, details.etd));
        assertTrue(details.previousCallingPoints.isEmpty());
        assertEquals(asList("FPK 09:18 09:21", "SVG 09:35 09:38", "HIT 09:42 09:45", "LET 09:48 09:51",
                "RYS 10:00 10:03", "CBG 10:15 10:18"), points(details.subsequentCallingPoints));
    }

    @Test
    public void faultComesBackAsExceptionWithItsString() {
        // A null token and a token with an empty value must both give the same fault.
        for (WWHAccessToken token : asList(null, token(""))) {
            assertFault("Invalid or missing access token", "GetDepartureBoard", 10, "KGX", null, null, null, null, token);
        }
    }

    @Test
    public void unknownCodesAreFaults() {
        assertFault("Unknown CRS code: XYZ", "GetDepBoardWithDetails", 10, "XYZ", null, null, null, null, token("t"));
        assertFault("Unknown CRS code: QQQ", "GetArrivalBoard", 10, "KGX", "QQQ", null, null, null, token("t"));
        assertFault("Unknown serviceID: NOPE", "GetServiceDetails", "NOPE", token("t"));
    }

    @Test
    public void addressThatDoesNotParseIsAnErrorNamingIt() {
        // Setting address points call() at this text instead of the server. Each test runs on a
        // new instance, so the change does not carry over.
        address = "http://localhost/no spaces";
        try {
            call("GetServiceDetails", "GN0912KGX", token("secret"));
            fail("no error for " + address);
        } catch (Exception e) {
            // The exact class is asserted, so a subclass of IllegalArgumentException would fail
            // here.
            assertEquals(IllegalArgumentException.class, e.getClass());
            assertTrue(e.getMessage(), e.getMessage().endsWith(address));
        }
    }

    @Test
    public void addressWithNoSchemeIsAnErrorNamingIt() {
        address = "localhost/OpenLDBWS/ldb7.asmx";
        try {
            call("GetServiceDetails", "GN0912KGX", token("secret"));
            fail("no error for " + address);
        } catch (Exception e) {
            // Only the message is checked here, so any exception type passes as long as its
            // message ends with the address.
            assertTrue(e.getMessage(), e.getMessage().endsWith(address));
        }
    }

    private void assertFault(String message, String operation, Object... args) {
        try {
            call(operation, args);
            fail("no fault from " + operation);
        } catch (Exception e) {
            // The class must be exactly Exception, so a SoapFault or any other subclass reaching
            // the caller fails this assertion. The message must equal the fault string.
            assertEquals(Exception.class, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    private <T> T board(String operation, Integer numRows, String crs, String filterCrs, WWHEnums.FilterType type)
            throws Exception {
        // Fills the board operations' eight arguments in order: row count, station, filter
        // station, filter type, two nulls and a token.
        return call(operation, numRows, crs, filterCrs, type, null, null, token("secret"));
    }

    /** Calls the operation on a new client of this run's kind, pointed at the stand-in. */
    @SuppressWarnings("unchecked")
    private <T> T call(String operation, Object... args) throws Exception {
        // A null address means the server's URL.
        String url = address != null ? address : server.url();
        Object soap = client.endsWith("12") ? new WWHLDBServiceSoap12(url) : new WWHLDBServiceSoap(url);
        // getMethods() also lists inherited public methods. The first whose name matches is
        // invoked with args as its whole parameter list, so the count and types must fit that
        // method or invoke throws IllegalArgumentException.
        for (Method method : soap.getClass().getMethods()) {
            if (method.getName().equals(operation)) {
                try {
                    return (T) method.invoke(soap, args);
                } catch (InvocationTargetException e) {
                    // Rethrows what the client method threw, so tests see its own exception rather
                    // than InvocationTargetException.
                    throw (Exception) e.getCause();
                }
            }
        }
        // Reached only when no public method has the operation's name.
        throw new NoSuchMethodException(operation);
    }

    private static WWHAccessToken token(String value) {
        WWHAccessToken token = new WWHAccessToken();
        token.TokenValue = value;
        return token;
    }

    private static List<String> ids(List<? extends WWHBaseServiceItem> services) {
        return services.stream().map(s -> s.serviceID).collect(toList());
    }

    private static List<String> points(WWHArrayOfArrayOfCallingPoints lists) {
        // Each calling point becomes "crs st et", for example "SVG 09:35 09:38".
        return lists.stream().flatMap(List::stream).map(p -> p.crs + " " + p.st + " " + p.et).collect(toList());
    }
}
