/*
 * Exposes SOAP queries (station boards and service details) as typed Java methods built on the
 * ksoap2 library. Each public query method passes an anonymous WWHIWcfMethod and a SOAPAction
 * string to execute. The envelope it builds carries an access-token header and the request
 * parameters, and its ProcessResult pulls the named result out of the response through getResult.
 * execute creates a fresh transport for every call, sends the envelope, and turns a SOAP fault in
 * the response body into a plain Exception. The fields url, timeOut, enableLogging and httpHeaders
 * are read anew on each call, so changing them affects only later requests.
 */
package net.nortetor.ltt.soap;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * <p/>
 * Interface to Live Departure Board web services.
 *
 */
public class WWHLDBServiceSoap
{
    /**
     * Copied into the debug flag of each new transport at the start of execute; changing it
     * affects the next call, not one already running.
     */
    public boolean enableLogging;

    /**
     * HTTP request headers that are sent along with every service call.
     */
    public java.util.List<HeaderProperty> httpHeaders;
    /**
     * Default address, read by createTransport on every call; the one- and two-argument
     * constructors overwrite it.
     */
    String url = "http://lite.realtime.nationalrail.co.uk/OpenLDBWS/ldb7.asmx";
    /**
     * Passed unchanged to whichever ksoap2 transport createTransport builds; ksoap2 reads it as
     * milliseconds, so the default is 15 seconds.
     */
    int timeOut = 15000;

    /**
     * Create a new instance using the default address for the service
     */
    public WWHLDBServiceSoap()
    {

    }

    /**
     * Create a new instance for the service at the given address
     *
     * @param serviceUrl The full service address as a string
     */
    public WWHLDBServiceSoap(String serviceUrl)
    {
        // Not checked here; a null or unparsable address only fails later, when createTransport
        // parses it on the first request.
        url = serviceUrl;
    }

    /**
     * Create a new instance for the service at the given address and with the specified timeout
     *
     * @param serviceUrl The full service address as a string
     * @param timeOut    The timeout to expire method calls automatically
     */
    public WWHLDBServiceSoap(String serviceUrl, int timeOut)
    {
        url = serviceUrl;
        // The qualifier is required because the parameter shadows the field; without it the
        // assignment would leave the default of 15000 in place.
        this.timeOut = timeOut;
    }

    /**
     * Builds a new transport on every call. An https URL is split into host, port and path. Any
     * other scheme passes the whole URL string through unchanged. Throws an IllegalArgumentException
     * carrying the parse error when url does not parse as a URI.
     */
    protected Transport createTransport()
    {
        Transport ret = null;
        try
        {
            // Parsing is used only to read the scheme and to split https addresses; for other
            // schemes the original string is used as typed.
            URI uri = new URI(url);
            if ("https".equalsIgnoreCase(uri.getScheme()))
            {
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                ret = new HttpsTransportSE(uri.getHost(), port,
                        uri.getPath(), timeOut);
            }
            else
            {
                // Plain http, any scheme other than https, or none, takes this branch with the full URL
                // string.
                ret = new HttpTransportSE(url, timeOut);
            }
        }
        catch (URISyntaxException e)
        {
            // Wraps the checked parse error in an unchecked one and keeps it as the cause. Because
            // execute calls createTransport first, a bad address fails before any envelope is
            // built.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return ret;
    }

    /**
     * Builds a SOAP 1.1 envelope, and each query calls it exactly once per request. A subclass
     * that overrides it and presets headerOut keeps those headers, because every
     * CreateSoapEnvelope copies them before appending the token header.
     */
    protected WWHExtendedSoapSerializationEnvelope createEnvelope()
    {
        return new WWHExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
    }

    /**
     * The List returned by transport.call holds response HTTP headers, and execute discards it.
     * The parsed reply is instead left in envelope.bodyIn. httpHeaders is passed as it stands,
     * including when it is null.
     */
    protected List sendRequest(String action, WWHExtendedSoapSerializationEnvelope envelope,
                               Transport transport) throws Exception
    {
        return transport.call(action, envelope, httpHeaders);

    }

    /**
     * Finds the element named resultName and converts it to destObj through the envelope. A
     * SoapPrimitive must itself carry that name. Any other value is searched first for a child
     * property of that name, then checked for its own name. For example, a response object holding
     * a GetStationBoardResult child converts that child to WWHStationBoard. Every unmatched case
     * returns null.
     */
    Object getResult(Class destObj, Object source, String resultName,
                     WWHExtendedSoapSerializationEnvelope __envelope) throws Exception
    {
        if (source == null)
        {
            // A missing body yields null, which the public methods pass straight back to their
            // callers after the cast.
            return null;
        }
        else if (source instanceof SoapPrimitive)
        {
            SoapPrimitive soap = (SoapPrimitive) source;
            // A primitive with any other name falls through to the final return null rather than
            // being converted.
            if (soap.getName().equals(resultName))
            {
                return __envelope.get(source, destObj);
            }
        }
        else
        {
            // Every non-null value that is not a primitive is treated as a SoapObject here.
            SoapObject soap = (SoapObject) source;
            if (soap.hasProperty(resultName))
            {
                Object property = soap.getProperty(resultName);
                // The property exists but holds no value, for example a nil element, so there is
                // nothing to convert.
                if (property == null)
                {
                    return null;
                }
                return __envelope.get(property, destObj);
            }
            else if (soap.getName().equals(resultName))
            {
                return __envelope.get(source, destObj);
            }
        }
        // Reached when nothing matched, so callers cannot tell a missing result element from an
        // empty one.
        return null;
    }

    /**
     * Requests the departure board for a station.
     *
     * @return WWHStationBoard
     */
    public WWHStationBoard GetDepartureBoard(final Integer numRows, final String crs, final String filterCrs
            , final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow
            , final WWHAccessToken AccessToken) throws Exception
    {
        // The cast succeeds on null too, so a response without GetStationBoardResult returns null
        // to the caller instead of throwing.
        return (WWHStationBoard) execute(new WWHIWcfMethod()
        {


            @Override
            public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {


                // A fresh envelope per request means headers and body from an earlier call never
                // leak into this one.
                final WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                List<Element> __headers;
                // headerOut starts as null on a plain envelope, so an empty list is created;
                // otherwise existing headers are copied into a mutable list so the token can be
                // appended after them.
                if (__envelope.headerOut == null)
                {
                    __headers = new ArrayList<Element>();
                }
                else
                {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // A null token is replaced by ksoap2's nil marker, so the AccessToken header
                // element is still sent, as an explicit nil, rather than left out.
                __headers.add(WWHHelper.convertToHeader(AccessToken != null ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));

                // Written back as an array, because headerOut is an Element array, not a list.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);


                SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetDepartureBoardRequest");


                // The request object is attached before its properties are added. This works
                // because the envelope keeps a reference to the same object, so later additions
                // still appear in the sent body.
                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "numRows";
                __info.type = PropertyInfo.INTEGER_CLASS;
                // Unlike the optional fields below, numRows gets no null substitution and goes to
                // ksoap2 as given.
                __info.setValue(numRows);
                __soapReq.addProperty(__info);

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "crs";
                __info.type = PropertyInfo.STRING_CLASS;
                // crs is also passed through without a skip marker, so it is always written into
                // the request.
                __info.setValue(crs);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterCrs";
                __info.type = PropertyInfo.STRING_CLASS;
                // ksoap2's NullSkip marker makes the serializer omit the element entirely when
                // filterCrs is null, instead of sending an empty or nil element.
                __info.setValue(filterCrs != null ? filterCrs : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterType";
                __info.type = PropertyInfo.STRING_CLASS;
                // The enum is sent as its toString() text, so renaming or overriding toString on
                // FilterType changes what goes over the wire.
                __info.setValue(filterType != null ? filterType.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeOffset";
                __info.type = PropertyInfo.INTEGER_CLASS;
                // Same omission rule as filterCrs: a null offset leaves timeOffset out of the
                // request altogether.
                __info.setValue(timeOffset != null ? timeOffset : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeWindow";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeWindow != null ? timeWindow : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                return __envelope;
            }


            @Override
            public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {


                // The response element is named GetStationBoardResult even though the request is
                // GetDepartureBoardRequest; getResult looks for that name inside the body.
                return getResult(WWHStationBoard.class, __result, "GetStationBoardResult", __envelope);

            }

        }, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetDepartureBoard");

    }

    /**
     * Requests the arrival board for a station.
     *
     * @return WWHStationBoard
     */
    public WWHStationBoard GetArrivalBoard(final Integer numRows, final String crs, final String filterCrs
            , final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow
            , final WWHAccessToken AccessToken) throws Exception
    {
        // Differs from GetDepartureBoard only in the request element name and the SOAPAction;
        // headers, parameters and result handling are the same.
        return (WWHStationBoard) execute(new WWHIWcfMethod()
        {


            @Override
            public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {


                final WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                List<Element> __headers;
                if (__envelope.headerOut == null)
                {
                    __headers = new ArrayList<Element>();
                }
                else
                {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(WWHHelper.convertToHeader(AccessToken != null ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));

                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);


                // Only this element name tells the service that arrivals, not departures, are
                // wanted.
                SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetArrivalBoardRequest");


                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "numRows";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(numRows);
                __soapReq.addProperty(__info);

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "crs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(crs);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterCrs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterCrs != null ? filterCrs : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterType";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterType != null ? filterType.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeOffset";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeOffset != null ? timeOffset : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeWindow";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeWindow != null ? timeWindow : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                return __envelope;
            }


            @Override
            public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {


                // Arrival boards come back under the same result name and convert to the same
                // WWHStationBoard type as departure boards.
                return getResult(WWHStationBoard.class, __result, "GetStationBoardResult", __envelope);

            }

        }, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetArrivalBoard");

    }

    /**
     * Requests the combined arrival and departure board for a station.
     *
     * @return WWHStationBoard
     */
    public WWHStationBoard GetArrivalDepartureBoard(final Integer numRows, final String crs, final String filterCrs
            , final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow
            , final WWHAccessToken AccessToken) throws Exception
    {
        // Same parameter layout and result type as the two board methods above, sent under its own
        // request element and action.
        return (WWHStationBoard) execute(new WWHIWcfMethod()
        {


            @Override
            public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {


                final WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                List<Element> __headers;
                if (__envelope.headerOut == null)
                {
                    __headers = new ArrayList<Element>();
                }
                else
                {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(WWHHelper.convertToHeader(AccessToken != null ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));

                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);


                // The combined board is selected purely by this request element name.
                SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetArrivalDepartureBoardRequest");


                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "numRows";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(numRows);
                __soapReq.addProperty(__info);

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "crs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(crs);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterCrs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterCrs != null ? filterCrs : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterType";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterType != null ? filterType.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeOffset";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeOffset != null ? timeOffset : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeWindow";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeWindow != null ? timeWindow : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                return __envelope;
            }


            @Override
            public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {


                // Uses the same GetStationBoardResult lookup as the single-direction boards.
                return getResult(WWHStationBoard.class, __result, "GetStationBoardResult", __envelope);

            }

        }, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetArrivalDepartureBoard");

    }

    /**
     * Returns the details of a service
     *
     * @return WWHServiceDetails
     */
    public WWHServiceDetails GetServiceDetails(final String serviceID, final WWHAccessToken AccessToken) throws Exception
    {
        // Takes only a service identifier and the token; the envelope carries the same token
        // header as the board requests.
        return (WWHServiceDetails) execute(new WWHIWcfMethod()
        {


            @Override
            public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {


                final WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                List<Element> __headers;
                if (__envelope.headerOut == null)
                {
                    __headers = new ArrayList<Element>();
                }
                else
                {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(WWHHelper.convertToHeader(AccessToken != null ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));

                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);


                SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetServiceDetailsRequest");


                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "serviceID";
                __info.type = PropertyInfo.STRING_CLASS;
                // serviceID gets no NullSkip substitution, so a null identifier is still handed to
                // ksoap2 as a property value.
                __info.setValue(serviceID);
                __soapReq.addProperty(__info);


                return __envelope;
            }


            @Override
            public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {


                // The result element name differs from the board methods, so a board-shaped
                // response would make getResult return null here.
                return getResult(WWHServiceDetails.class, __result, "GetServiceDetailsResult", __envelope);

            }

        }, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetServiceDetails");

    }

    /**
     * Requests the departure board for a station, including service details.
     *
     * @return WWHStationBoardWithDetails
     */
    public WWHStationBoardWithDetails GetDepBoardWithDetails(final Integer numRows, final String crs, final String filterCrs
            , final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow
            , final WWHAccessToken AccessToken) throws Exception
    {
        // Same parameters as GetDepartureBoard, but the result is converted to the richer
        // WWHStationBoardWithDetails type.
        return (WWHStationBoardWithDetails) execute(new WWHIWcfMethod()
        {


            @Override
            public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {


                final WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                List<Element> __headers;
                if (__envelope.headerOut == null)
                {
                    __headers = new ArrayList<Element>();
                }
                else
                {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(WWHHelper.convertToHeader(AccessToken != null ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));

                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);


                SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetDepBoardWithDetailsRequest");


                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "numRows";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(numRows);
                __soapReq.addProperty(__info);

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "crs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(crs);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterCrs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterCrs != null ? filterCrs : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterType";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterType != null ? filterType.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeOffset";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeOffset != null ? timeOffset : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeWindow";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeWindow != null ? timeWindow : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                return __envelope;
            }


            @Override
            public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {


                // The element name matches the plain boards, and only the destObj class passed to
                // the envelope selects the detailed mapping.
                return getResult(WWHStationBoardWithDetails.class, __result, "GetStationBoardResult", __envelope);

            }

        }, "http://thalesgroup.com/RTTI/2015-05-14/ldb/GetDepBoardWithDetails");

    }

    /**
     * Requests the arrival board for a station, including service details.
     *
     * @return WWHStationBoardWithDetails
     */
    public WWHStationBoardWithDetails GetArrBoardWithDetails(final Integer numRows, final String crs, final String filterCrs
            , final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow
            , final WWHAccessToken AccessToken) throws Exception
    {
        // The arrival counterpart of GetDepBoardWithDetails: same request layout, with its own
        // element name and SOAPAction.
        return (WWHStationBoardWithDetails) execute(new WWHIWcfMethod()
        {


            @Override
            public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {


                final WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                List<Element> __headers;
                if (__envelope.headerOut == null)
                {
                    __headers = new ArrayList<Element>();
                }
                else
                {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(WWHHelper.convertToHeader(AccessToken != null ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));

                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);


                SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetArrBoardWithDetailsRequest");


                __envelope.setOutputSoapObject(__soapReq);


                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "numRows";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(numRows);
                __soapReq.addProperty(__info);

                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "crs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(crs);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterCrs";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterCrs != null ? filterCrs : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "filterType";
                __info.type = PropertyInfo.STRING_CLASS;
                __info.setValue(filterType != null ? filterType.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeOffset";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeOffset != null ? timeOffset : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                __info = new PropertyInfo();
                __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
                __info.name = "timeWindow";
                __info.type = PropertyInfo.INTEGER_CLASS;
                __info.setValue(timeWindow != null ? timeWindow : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);


                return __envelope;
            }


            @Override
            public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {


                // Converts GetStationBoardResult into WWHStationBoardWithDetails, as
                // GetDepBoardWithDetails does.
                return getResult(WWHStationBoardWithDetails.class, __result, "GetStationBoardResult", __envelope);

            }

        }, "http://thalesgroup.com/RTTI/2015-05-14/ldb/GetArrBoardWithDetails");

    }

    /**
     * Not implemented; always returns null.
     */
    public String GetArrDepBoardWithDetails(String numRows, String crs, String filterCrs
            , String filterType, String timeOffset, String timeWindow
            , String AccessToken) throws Exception
    {
        return null;
    }

    /**
     * Not implemented; always returns null.
     */
    public String GetNextDepartures(String crs, String filterCrs
            , String filterType, String timeOffset, String timeWindow) throws Exception
    {
        return null;
    }

    /**
     * Not implemented; always returns null.
     */
    public String GetNextDeparturesWithDetails(String crs, String filterCrs
            , String filterType, String timeOffset, String timeWindow) throws Exception
    {
        return null;
    }

    /**
     * Not implemented; always returns null.
     */
    public String GetFastestDepartures(String crs, String filterCrs
            , String filterType, String timeOffset, String timeWindow) throws Exception
    {
        return null;
    }

    /**
     * Not implemented; always returns null.
     */
    public String GetFastestDeparturesWithDetails(String crs, String filterCrs
            , String filterType, String timeOffset, String timeWindow) throws Exception
    {
        return null;
    }


    /**
     * Runs one request end to end: build a transport, let the method fill the envelope, send it,
     * then either throw for a fault or hand bodyIn to ProcessResult. Any transport or parse
     * exception from sendRequest propagates unchanged to the public caller.
     */
    protected Object execute(WWHIWcfMethod method, String action) throws Exception
    {
        // A new transport is made per call, so changes to url or timeOut take effect on the next
        // request.
        Transport __httpTransport = createTransport();
        // Must be set before sendRequest, because the transport reads the flag while sending.
        __httpTransport.debug = this.enableLogging;


        // The envelope is built only after the transport exists, so an address that fails to parse
        // fails before any request data is assembled.
        final WWHExtendedSoapSerializationEnvelope __envelope = method.CreateSoapEnvelope();


        // The transport parses the response into the envelope, which is why bodyIn is read from
        // the envelope afterwards rather than from a return value.
        sendRequest(action, __envelope, __httpTransport);


        Object __retObj = __envelope.bodyIn;


        // ksoap2 places a SoapFault in bodyIn when the server answers with a fault, so this check
        // must come before ProcessResult would try to read a result element from it.
        if (__retObj instanceof SoapFault)
        {
            throw convertToException((SoapFault) __retObj, __envelope);
        }
        else
        {
            // Whatever ProcessResult returns, null included, is returned to the public method,
            // which only casts it.
            return method.ProcessResult(__envelope, __retObj);
        }
    }

    /**
     * Keeps only the fault's faultstring as the exception message; other fault fields such as the
     * code and detail are not carried into the Exception.
     */
    Exception convertToException(SoapFault fault,
                                 WWHExtendedSoapSerializationEnvelope __envelope)
    {
        return new Exception(fault.faultstring);
    }


    /**
     * Contract used by execute: CreateSoapEnvelope is called once before sending, and
     * ProcessResult is called once afterwards, and only when the body is not a fault.
     */
    interface WWHIWcfMethod
    {
        /**
         * Must return a fully populated envelope with its output object set, because execute sends
         * it without changing it.
         */
        public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Receives the same envelope that was sent, now holding the response, so type mappings set
         * up on it are available for conversion.
         */
        public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception;
    }


}
