/*
 * Sends SOAP 1.2 requests through ksoap2 and turns the replies into typed objects such as
 * WWHStationBoard and WWHServiceDetails. Each public request method wraps two steps in an
 * anonymous WWHIWcfMethod and passes it to execute. The first step builds the envelope, with an
 * AccessToken header and the request parameters. The second step picks out the named result
 * element. execute creates a new transport from url and timeOut and sends the envelope with
 * httpHeaders. It then throws if the reply body is a SoapFault, or otherwise hands the body to
 * ProcessResult, which converts it through getResult. The instance holds only configuration
 * fields, and each call reads them again.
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
 * Holds no connection between calls: every request gets its own transport and envelope, so a
 * change to url, timeOut, httpHeaders or enableLogging takes effect on the next request.
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class WWHLDBServiceSoap12 {

  // Default endpoint; its https scheme sends createTransport down the HttpsTransportSE branch.
  String url = "https://lite.realtime.nationalrail.co.uk/OpenLDBWS/ldb7.asmx";
  // Passed unchanged to every transport.call in sendRequest; the field is public and read at send
  // time, so callers can add or replace headers between requests.
  public List<HeaderProperty> httpHeaders;
  // Copied into the transport's debug flag at the start of each execute, because every call uses a
  // new transport.
  public boolean enableLogging;
  // Given to both transport constructors; ksoap2 reads it as milliseconds, so the default 60000 is
  // one minute.
  int timeOut=60000;


  public WWHLDBServiceSoap12() {
  }

  // Keeps the default timeOut of 60000.
  public WWHLDBServiceSoap12(String url) {
    this.url = url;
  }

  public WWHLDBServiceSoap12(String url, int timeOut) {
    this.url = url;
    this.timeOut = timeOut;
  }

  // HttpsTransportSE takes host, port and path separately, so the URL is split here. The
  // plain-HTTP branch hands over the whole URL string instead. A URL that cannot be parsed throws
  // an IllegalArgumentException carrying the parse error.
  protected Transport createTransport() {
    Transport transport;
    try {
      URI uri = new URI(this.url);
      if ("https".equalsIgnoreCase(uri.getScheme())) {
        int port = uri.getPort() > 0 ? uri.getPort() : 443;
        // Only the path is passed on, so any query string or fragment in url is not part of the
        // request target.
        transport = new HttpsTransportSE(uri.getHost(), port, uri.getPath(), this.timeOut);
      } else {
        // Any scheme other than https lands here, including http and a URL with no scheme at all.
        transport = new HttpTransportSE(this.url, this.timeOut);
      }
    } catch (URISyntaxException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    return transport;
  }

  // Called once per request from each CreateSoapEnvelope; protected, so a subclass can supply a
  // different envelope without touching the request methods.
  protected WWHExtendedSoapSerializationEnvelope createEnvelope() {
    return new WWHExtendedSoapSerializationEnvelope(SoapEnvelope.VER12);
  }

  // execute ignores the returned list; the parsed reply is read afterwards from envelope.bodyIn,
  // which transport.call fills in.
  protected List sendRequest(String action, WWHExtendedSoapSerializationEnvelope envelope, Transport transport) throws Exception {
    return transport.call(action, envelope, this.httpHeaders);

  }

  // Finds the element named resultName in a reply body and converts it to destObj through the
  // envelope. It returns null for a null body or when nothing matches. Other non-null types that
  // are not SoapPrimitive fail the SoapObject cast with a ClassCastException.
  Object getResult(Class destObj, Object source, String resultName, WWHExtendedSoapSerializationEnvelope __envelope) throws Exception {
    if (source == null) {
      return null;
    }
    if (source instanceof SoapPrimitive) {
      SoapPrimitive soap = (SoapPrimitive) source;

      // A primitive body is used only when its own name equals resultName; otherwise control falls
      // through to the final null.
      if (soap.getName().equals(resultName)) {
        return __envelope.get(source, destObj);
      }
    } else {
      SoapObject soap = (SoapObject) source;
      // A child property takes precedence over the object's own name: a body holding a child named
      // GetStationBoardResult converts that child, not the wrapper.
      if (soap.hasProperty(resultName)) {
        Object property = soap.getProperty(resultName);
        // A property that is present but null gives null straight away rather than being passed to
        // envelope.get.
        if (property == null) {
          return null;
        }
        return __envelope.get(property, destObj);
      }
      // Covers a body that is itself the result element, which is then converted as a whole.
      if (soap.getName().equals(resultName)) {
        return __envelope.get(source, destObj);
      }
    }
    return null;
  }

  // Builds a GetDepartureBoardRequest with six parameters plus the token header. The anonymous
  // class captures the final parameters, so they are read only when execute calls
  // CreateSoapEnvelope.
  public WWHStationBoard GetDepartureBoard(final Integer numRows, final String crs, final String filterCrs, final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow, final WWHAccessToken AccessToken) throws Exception {

    WWHIWcfMethod wcfMethod = new WWHIWcfMethod() {
      @Override
      public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        List<Element> __headers;
        // headerOut is an array, so any headers the envelope already carries are copied into a
        // list before the token header is appended, and the result is written back as a new array.
        if (__envelope.headerOut == null) {
          __headers = new ArrayList<Element>();
        } else {
          __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
        }
        // A null token is replaced by SoapPrimitive.NullNilElement before conversion, so
        // convertToHeader never receives null and a header element is always appended.
        __headers.add(WWHHelper.convertToHeader((AccessToken != null) ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));
        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
        // This object becomes the SOAP body; the properties below are added to it after it is set
        // on the envelope, and that order is fine because the envelope holds a reference to the
        // same object.
        SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetDepartureBoardRequest");
        __envelope.setOutputSoapObject(__soapReq);
        PropertyInfo __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "numRows";
        __info.type = PropertyInfo.INTEGER_CLASS;
        // numRows and crs are set as given, even when null, unlike the four later parameters,
        // which switch to the NullSkip marker.
        __info.setValue(numRows);
        // SoapObject keeps properties in insertion order, so the order of these addProperty calls
        // is the element order in the request.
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
        // A null filter is sent as the SoapPrimitive.NullSkip marker instead of null.
        __info.setValue((filterCrs != null) ? filterCrs : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "filterType";
        __info.type = PropertyInfo.STRING_CLASS;
        // The enum goes out as its toString() text, typed as a string; a null filterType becomes
        // NullSkip.
        __info.setValue((filterType != null) ? filterType.toString() : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeOffset";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeOffset != null) ? timeOffset : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeWindow";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeWindow != null) ? timeWindow : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        return __envelope;
      }

      @Override
      public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
        // The three plain board requests all look for GetStationBoardResult and convert it to
        // WWHStationBoard.
        return getResult(WWHStationBoard.class, __result, "GetStationBoardResult", __envelope);
      }
    };
    // The SOAP action URI is passed separately from the body namespace above and does not share
    // its prefix, so each must be changed on its own.
    return (WWHStationBoard) execute(wcfMethod, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetDepartureBoard");
  }

  // Same parameters and handling as GetDepartureBoard; only the request element name and the SOAP
  // action differ.
  public WWHStationBoard GetArrivalBoard(final Integer numRows, final String crs, final String filterCrs, final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow, final WWHAccessToken AccessToken) throws Exception {

    WWHIWcfMethod wcfMethod = new WWHIWcfMethod() {
      @Override
      public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        List<Element> __headers;
        if (__envelope.headerOut == null) {
          __headers = new ArrayList<Element>();
        } else {
          __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
        }
        __headers.add(WWHHelper.convertToHeader((AccessToken != null) ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));
        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
        SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetArrivalBoardRequest");
        __envelope.setOutputSoapObject(__soapReq);
        PropertyInfo __info = new PropertyInfo();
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
        __info.setValue((filterCrs != null) ? filterCrs : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "filterType";
        __info.type = PropertyInfo.STRING_CLASS;
        __info.setValue((filterType != null) ? filterType.toString() : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeOffset";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeOffset != null) ? timeOffset : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeWindow";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeWindow != null) ? timeWindow : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        return __envelope;
      }

      @Override
      public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
        return getResult(WWHStationBoard.class, __result, "GetStationBoardResult", __envelope);
      }
    };
    return (WWHStationBoard) execute(wcfMethod, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetArrivalBoard");
  }

  // Same parameters and handling as GetDepartureBoard, with its own request element name and SOAP
  // action.
  public WWHStationBoard GetArrivalDepartureBoard(final Integer numRows, final String crs, final String filterCrs, final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow, final WWHAccessToken AccessToken) throws Exception {

    WWHIWcfMethod wcfMethod = new WWHIWcfMethod() {
      @Override
      public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        List<Element> __headers;
        if (__envelope.headerOut == null) {
          __headers = new ArrayList<Element>();
        } else {
          __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
        }
        __headers.add(WWHHelper.convertToHeader((AccessToken != null) ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));
        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
        SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetArrivalDepartureBoardRequest");
        __envelope.setOutputSoapObject(__soapReq);
        PropertyInfo __info = new PropertyInfo();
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
        __info.setValue((filterCrs != null) ? filterCrs : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "filterType";
        __info.type = PropertyInfo.STRING_CLASS;
        __info.setValue((filterType != null) ? filterType.toString() : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeOffset";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeOffset != null) ? timeOffset : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeWindow";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeWindow != null) ? timeWindow : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        return __envelope;
      }

      @Override
      public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
        return getResult(WWHStationBoard.class, __result, "GetStationBoardResult", __envelope);
      }
    };
    return (WWHStationBoard) execute(wcfMethod, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetArrivalDepartureBoard");
  }

  // Sends only serviceID in the body; the token is added as a header, as in the board requests.
  public WWHServiceDetails GetServiceDetails(final String serviceID, final WWHAccessToken
           AccessToken) throws Exception {

    WWHIWcfMethod wcfMethod = new WWHIWcfMethod() {
      @Override
      public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        List<Element> __headers;
        if (__envelope.headerOut == null) {
          __headers = new ArrayList<Element>();
        } else {
          __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
        }
        __headers.add(WWHHelper.convertToHeader((AccessToken != null) ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));
        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
        SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetServiceDetailsRequest");
        __envelope.setOutputSoapObject(__soapReq);
        PropertyInfo __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "serviceID";
        __info.type = PropertyInfo.STRING_CLASS;
        // serviceID is set as given, with no null substitution.
        __info.setValue(serviceID);
        __soapReq.addProperty(__info);
        return __envelope;
      }

      @Override
      public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
        // Converts the element named GetServiceDetailsResult to WWHServiceDetails.
        return getResult(WWHServiceDetails.class, __result, "GetServiceDetailsResult", __envelope);
      }
    };
    return (WWHServiceDetails) execute(wcfMethod, "http://thalesgroup.com/RTTI/2012-01-13/ldb/GetServiceDetails");
  }

  // Same request shape as GetDepartureBoard, but the reply is converted to
  // WWHStationBoardWithDetails, and the SOAP action shares the body namespace prefix.
  public WWHStationBoardWithDetails GetDepBoardWithDetails(final Integer numRows, final String crs, final String filterCrs, final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow, final WWHAccessToken AccessToken) throws Exception {

    WWHIWcfMethod wcfMethod = new WWHIWcfMethod() {
      @Override
      public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        List<Element> __headers;
        if (__envelope.headerOut == null) {
          __headers = new ArrayList<Element>();
        } else {
          __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
        }
        __headers.add(WWHHelper.convertToHeader((AccessToken != null) ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));
        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
        SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetDepBoardWithDetailsRequest");
        __envelope.setOutputSoapObject(__soapReq);
        PropertyInfo __info = new PropertyInfo();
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
        __info.setValue((filterCrs != null) ? filterCrs : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "filterType";
        __info.type = PropertyInfo.STRING_CLASS;
        __info.setValue((filterType != null) ? filterType.toString() : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeOffset";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeOffset != null) ? timeOffset : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeWindow";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeWindow != null) ? timeWindow : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        return __envelope;
      }

      @Override
      public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
        // Looks for the same GetStationBoardResult element name as the plain boards and only
        // changes the target class.
        return getResult(WWHStationBoardWithDetails.class, __result, "GetStationBoardResult", __envelope);
      }
    };
    return (WWHStationBoardWithDetails) execute(wcfMethod, "http://thalesgroup.com/RTTI/2015-05-14/ldb/GetDepBoardWithDetails");
  }

  // Mirrors GetDepBoardWithDetails with the arrival request element name and SOAP action.
  public WWHStationBoardWithDetails GetArrBoardWithDetails(final Integer numRows, final String crs, final String filterCrs, final WWHEnums.FilterType filterType, final Integer timeOffset, final Integer timeWindow, final WWHAccessToken AccessToken) throws Exception {

    WWHIWcfMethod wcfMethod = new WWHIWcfMethod() {
      @Override
      public WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        WWHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        List<Element> __headers;
        if (__envelope.headerOut == null) {
          __headers = new ArrayList<Element>();
        } else {
          __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
        }
        __headers.add(WWHHelper.convertToHeader((AccessToken != null) ? AccessToken : SoapPrimitive.NullNilElement, "http://thalesgroup.com/RTTI/2013-11-28/Token/types", "AccessToken"));
        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
        SoapObject __soapReq = new SoapObject("http://thalesgroup.com/RTTI/2015-05-14/ldb/", "GetArrBoardWithDetailsRequest");
        __envelope.setOutputSoapObject(__soapReq);
        PropertyInfo __info = new PropertyInfo();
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
        __info.setValue((filterCrs != null) ? filterCrs : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "filterType";
        __info.type = PropertyInfo.STRING_CLASS;
        __info.setValue((filterType != null) ? filterType.toString() : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeOffset";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeOffset != null) ? timeOffset : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        __info = new PropertyInfo();
        __info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/";
        __info.name = "timeWindow";
        __info.type = PropertyInfo.INTEGER_CLASS;
        __info.setValue((timeWindow != null) ? timeWindow : SoapPrimitive.NullSkip);
        __soapReq.addProperty(__info);
        return __envelope;
      }

      @Override
      public Object ProcessResult(WWHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
        // Also reads GetStationBoardResult, converted to WWHStationBoardWithDetails.
        return getResult(WWHStationBoardWithDetails.class, __result, "GetStationBoardResult", __envelope);
      }
    };
    return (WWHStationBoardWithDetails) execute(wcfMethod, "http://thalesgroup.com/RTTI/2015-05-14/ldb/GetArrBoardWithDetails");
  }

  public String GetArrDepBoardWithDetails(String numRows, String crs, String filterCrs, String filterType, String timeOffset, String timeWindow, String accessToken) throws Exception {
    return null;
  }

  public String GetNextDepartures(String crs, String filterCrs, String timeOffset, String timeWindow, String accessToken) throws Exception {
    return null;
  }

  public String GetNextDeparturesWithDetails(String crs, String filterCrs, String timeOffset, String timeWindow, String accessToken) throws Exception {
    return null;
  }

  public String GetFastestDepartures(String crs, String filterCrs, String timeOffset, String timeWindow, String accessToken) throws Exception {
    return null;
  }

  public String GetFastestDeparturesWithDetails(String crs, String filterCrs, String timeOffset, String timeWindow, String accessToken) throws Exception {
    return null;
  }

  // Keeps only the fault string as the exception message; the fault code and detail of the
  // SoapFault are not carried into the thrown Exception.
  Exception convertToException(SoapFault fault, WWHExtendedSoapSerializationEnvelope envelope) {
    return new Exception(fault.faultstring);
  }

  // Runs one request end to end. It builds the transport first, then the envelope, then sends.
  // After the reply, either convertToException is thrown or ProcessResult is returned, never both.
  // Any transport or parsing failure in sendRequest propagates unchanged.
  protected Object execute(WWHIWcfMethod wcfMethod, String action) throws Exception {
    Transport __httpTransport = createTransport();
    // Must be set before sendRequest, since the transport decides whether to keep request and
    // response text while it sends.
    __httpTransport.debug = enableLogging;
    // CreateSoapEnvelope is called once per execute, so every request starts from a new envelope
    // with no headers left from earlier calls.
    WWHExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
    sendRequest(action, __envelope, __httpTransport);
    // bodyIn holds the parsed reply body after the call; ksoap2 puts a SoapFault object here when
    // the server answers with a fault.
    Object __retObj = __envelope.bodyIn;
    if (__retObj instanceof SoapFault) {
      // The fault is turned into a plain Exception and thrown, so callers see failures only as
      // exceptions, never as a fault object returned.
      throw convertToException((SoapFault) __retObj, __envelope);
    } else {
      // A body that is not a fault, including null, is passed on; getResult then maps null to a
      // null result.
      return wcfMethod.ProcessResult(__envelope, __retObj);
    }

  }

  // Callback pair used by execute: CreateSoapEnvelope is called before sending and must return a
  // ready envelope, and ProcessResult is called once after a reply that is not a fault, receiving
  // the same envelope and its bodyIn.
  interface WWHIWcfMethod {
    WWHExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
    Object ProcessResult(WWHExtendedSoapSerializationEnvelope envelope, Object response) throws Exception;
  }

}
