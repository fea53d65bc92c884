package ldb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for National Rail's Live Departure Boards (LDB) SOAP service, for tests and the start
 * command: a loopback HTTP server that answers GetDepartureBoard, GetArrivalBoard,
 * GetArrivalDepartureBoard, GetDepBoardWithDetails, GetArrBoardWithDetails and GetServiceDetails,
 * in SOAP 1.1 or 1.2 as each request comes, from the timetable file beside it (ldb/timetable.txt).
 * Any non-empty access token is accepted; a missing or empty one, an unknown crs or serviceID gives
 * a SOAP fault. Service details are given at the service's origin.
 */
public final class LdbServer {
    private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    private static final String LDB = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";

    /** One calling point of a service: crs, scheduled and expected time, platform ("" if none). */
    private static final class Call {
        final String crs, st, et, platform;

        Call(String[] f) {
            crs = f[0];
            st = f[1];
            et = f[2];
            platform = f.length > 3 ? f[3] : "";
        }
    }

    private static final class Service {
        final String id, operator, operatorCode;
        final List<Call> calls = new ArrayList<>();

        Service(String[] f) {
            id = f[1];
            operator = f[2];
            operatorCode = f[3];
        }

        int indexOf(String crs) {
            for (int i = 0; i < calls.size(); i++) {
                if (calls.get(i).crs.equals(crs)) return i;
            }
            return -1;
        }
    }

    private static final class Fault extends Exception {
        Fault(String message) {
            super(message);
        }
    }

    private final Map<String, String> stations = new HashMap<>();
    private final Map<String, List<String>> messages = new HashMap<>();
    private final Map<String, Service> services = new LinkedHashMap<>();
    private final HttpServer server;

    private LdbServer(int port) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LdbServer.class.getResourceAsStream("timetable.txt"), StandardCharsets.UTF_8))) {
            Service service = null;
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                if (f[0].equals("station")) {
                    stations.put(f[1], f[2]);
                } else if (f[0].equals("message")) {
                    messages.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]);
                } else if (f[0].equals("service")) {
                    service = new Service(f);
                    services.put(service.id, service);
                } else {
                    service.calls.add(new Call(f));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given loopback port (0: any free port). */
    public static LdbServer start(int port) throws IOException {
        return new LdbServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/OpenLDBWS/ldb7.asmx";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean soap12 = contentType != null && contentType.startsWith("application/soap+xml");
        String body;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(exchange.getRequestBody());
            Element envelope = doc.getDocumentElement();
            soap12 = SOAP12.equals(envelope.getNamespaceURI());
            String token = arg(envelope, "Header", "AccessToken", "TokenValue");
            if (token == null) throw new Fault("Invalid or missing access token");
            Element request = first(child(envelope, "Body"));
            body = answer(request);
        } catch (Exception e) {
            status = 500;
            body = soap12
                    ? "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason>"
                    + "<soap:Text xml:lang=\"en\">" + escape(e.getMessage()) + "</soap:Text></soap:Reason></soap:Fault>"
                    : "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(e.getMessage())
                    + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\""
                + (soap12 ? SOAP12 : SOAP11) + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (soap12 ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The response element for one request element, dispatched on its name. */
    private String answer(Element request) throws Fault {
        String operation = request.getLocalName().replaceFirst("Request$", "");
        String result;
        switch (operation) {
            case "GetDepartureBoard": result = board(request, true, false, false); break;
            case "GetArrivalBoard": result = board(request, false, true, false); break;
            case "GetArrivalDepartureBoard": result = board(request, true, true, false); break;
            case "GetDepBoardWithDetails": result = board(request, true, false, true); break;
            case "GetArrBoardWithDetails": result = board(request, false, true, true); break;
            case "GetServiceDetails": result = serviceDetails(arg(request, "serviceID")); break;
            default: throw new Fault("Unknown operation: " + request.getLocalName());
        }
        String resultName = operation.equals("GetServiceDetails") ? "GetServiceDetailsResult" : "GetStationBoardResult";
        return "<" + operation + "Response xmlns=\"" + LDB + "\"><" + resultName + ">" + result
                + "</" + resultName + "></" + operation + "Response>";
    }

    /**
     * A station board: the services departing from crs (a later calling point), arriving there (an
     * earlier one) or either, calling at filterCrs after crs (filterType to, the default) or before
     * it (from), in order of their time at crs, at most numRows.
     */
    private String board(Element request, boolean departures, boolean arrivals, boolean details) throws Fault {
        // The timeOffset and timeWindow arguments that the LDB board requests take are never read,
        // so every matching service in the timetable is listed whatever its time, where the LDB
        // service keeps to a window around the current time.
        String crs = arg(request, "crs");
        String filterCrs = arg(request, "filterCrs");
        boolean from = "from".equals(arg(request, "filterType"));
        String numRows = arg(request, "numRows");
        StringBuilder out = new StringBuilder();
        element(out, "generatedAt", now());
        element(out, "locationName", name(crs));
        element(out, "crs", crs);
        if (filterCrs != null) {
            element(out, "filterLocationName", name(filterCrs));
            element(out, "filtercrs", filterCrs);
            element(out, "filterType", from ? "from" : "to");
        }
        List<String> nrcc = messages.get(crs);
        if (nrcc != null) {
            out.append("<nrccMessages>");
            for (String message : nrcc) element(out, "message", message);
            out.append("</nrccMessages>");
        }
        List<Service> found = new ArrayList<>();
        for (Service s : services.values()) {
            int i = s.indexOf(crs);
            if (i < 0 || !(departures && i < s.calls.size() - 1 || arrivals && i > 0)) continue;
            int j = filterCrs == null ? -1 : s.indexOf(filterCrs);
            if (filterCrs != null && (j < 0 || (from ? j >= i : j <= i))) continue;
            found.add(s);
        }
        found.sort(Comparator.comparing(s -> s.calls.get(s.indexOf(crs)).st));
        int rows = numRows == null ? found.size() : Math.min(found.size(), Integer.parseInt(numRows));
        if (rows > 0) {
            out.append("<trainServices>");
            for (Service s : found.subList(0, rows)) {
                int i = s.indexOf(crs);
                Call call = s.calls.get(i);
                out.append("<service>");
                if (arrivals && i > 0) {
                    element(out, "sta", call.st);
                    element(out, "eta", call.et);
                }
                if (departures && i < s.calls.size() - 1) {
                    element(out, "std", call.st);
                    element(out, "etd", call.et);
                }
                if (!call.platform.isEmpty()) element(out, "platform", call.platform);
                element(out, "operator", s.operator);
                element(out, "operatorCode", s.operatorCode);
                element(out, "isCancelled", String.valueOf(call.et.equals("Cancelled")));
                element(out, "serviceID", s.id);
                location(out, "origin", s.calls.get(0));
                location(out, "destination", s.calls.get(s.calls.size() - 1));
                if (details) callingPoints(out, s, i);
                out.append("</service>");
            }
            out.append("</trainServices>");
        }
        return out.toString();
    }

    /** One service, as seen at its origin: no previous calling points, all the others after it. */
    private String serviceDetails(String serviceID) throws Fault {
        Service s = serviceID == null ? null : services.get(serviceID);
        if (s == null) throw new Fault("Unknown serviceID: " + serviceID);
        Call origin = s.calls.get(0);
        StringBuilder out = new StringBuilder();
        element(out, "generatedAt", now());
        element(out, "locationName", name(origin.crs));
        element(out, "crs", origin.crs);
        element(out, "operator", s.operator);
        element(out, "operatorCode", s.operatorCode);
        element(out, "isCancelled", String.valueOf(origin.et.equals("Cancelled")));
        if (!origin.platform.isEmpty()) element(out, "platform", origin.platform);
        element(out, "std", origin.st);
        element(out, "etd", origin.et);
        callingPoints(out, s, 0);
        return out.toString();
    }

    /** The calling points of s before and after its i-th, each list left out when empty. */
    private void callingPoints(StringBuilder out, Service s, int i) throws Fault {
        // Each service here is one chain of calls, so each side gets a single callingPointList,
        // whereas the LDB service can give several lists for a service that divides or joins.
        List<List<Call>> lists = List.of(s.calls.subList(0, i), s.calls.subList(i + 1, s.calls.size()));
        String[] names = {"previousCallingPoints", "subsequentCallingPoints"};
        for (int k = 0; k < 2; k++) {
            if (lists.get(k).isEmpty()) continue;
            out.append('<').append(names[k]).append("><callingPointList>");
            for (Call c : lists.get(k)) {
                out.append("<callingPoint>");
                element(out, "locationName", name(c.crs));
                element(out, "crs", c.crs);
                element(out, "st", c.st);
                element(out, "et", c.et);
                out.append("</callingPoint>");
            }
            out.append("</callingPointList></").append(names[k]).append('>');
        }
    }

    private void location(StringBuilder out, String name, Call call) throws Fault {
        out.append('<').append(name).append("><location>");
        element(out, "locationName", name(call.crs));
        element(out, "crs", call.crs);
        out.append("</location></").append(name).append('>');
    }

    private String name(String crs) throws Fault {
        String name = crs == null ? null : stations.get(crs);
        if (name == null) throw new Fault("Unknown CRS code: " + crs);
        return name;
    }

    private static String now() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now());
    }

    private static void element(StringBuilder out, String name, String text) {
        out.append('<').append(name).append('>').append(escape(text)).append("</").append(name).append('>');
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The trimmed text at the end of a path of child elements, or null if absent or empty. */
    private static String arg(Element parent, String... path) {
        for (String name : path) {
            parent = parent == null ? null : child(parent, name);
        }
        String text = parent == null ? "" : parent.getTextContent().trim();
        return text.isEmpty() ? null : text;
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) return (Element) n;
        }
        return null;
    }

    private static Element first(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }
}
