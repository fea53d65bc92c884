/*
 * Maps a detailed station board SOAP reply, whose services carry calling points, onto a ksoap2
 * KvmSerializable object built on WWHBaseStationBoard. After the base class parses its own fields
 * from the same input, the constructor scans the SoapObject's properties and wraps the train, bus
 * and ferry lists in WWHArrayOfServiceItemsWithCallingPoints. When serializing, these three lists
 * are numbered directly after the base properties, and getProperty, getPropertyCount and
 * getPropertyInfo share that offset, so they must stay in step.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHStationBoardWithDetails extends WWHBaseStationBoard implements KvmSerializable {
    public WWHStationBoardWithDetails() {
    }

    /**
     * The field initializers run after super returns, so on null input, or a container that is not
     * a SoapObject, each list stays an empty array; input that is not an AttributeContainer throws
     * ClassCastException at the cast.
     */
    public WWHStationBoardWithDetails(Object input, WWHExtendedSoapSerializationEnvelope envelope) {
        super(input, envelope);

        if (input == null) {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) input;
        if (inObj instanceof SoapObject) {
            SoapObject soap = (SoapObject) inObj;
            int size = soap.getPropertyCount();
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soap.getPropertyInfo(i);
                Object prop = info.getValue();
                // Only these three exact names are taken; other properties are skipped here, and a
                // duplicate name overwrites the list built earlier.
                if (info.name.equals("trainServices")) {
                    this.trainServices = new WWHArrayOfServiceItemsWithCallingPoints(prop, envelope);
                } else if (info.name.equals("busServices")) {
                    this.busServices = new WWHArrayOfServiceItemsWithCallingPoints(prop, envelope);
                } else if (info.name.equals("ferryServices")) {
                    this.ferryServices = new WWHArrayOfServiceItemsWithCallingPoints(prop, envelope);
                }
            }
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // If the base reports 8 properties, index 8 returns trainServices, 9 busServices and 10
        // ferryServices; lower indexes are delegated to the base class.
        int size = super.getPropertyCount();
        if (propertyIndex == 0 + size) {
            // A list set to null is returned as SoapPrimitive.NullSkip instead of null.
            return this.trainServices != null ? this.trainServices : SoapPrimitive.NullSkip;
        } else if (propertyIndex == 1 + size) {
            return this.busServices != null ? this.busServices : SoapPrimitive.NullSkip;
        } else if (propertyIndex == 2 + size) {
            return this.ferryServices != null ? this.ferryServices : SoapPrimitive.NullSkip;
        } else {
            return super.getProperty(propertyIndex);
        }
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        int size = super.getPropertyCount();
        // Must use the same offsets as getProperty so each name and namespace lines up with the
        // value returned for that index.
        if (propertyIndex == 0 + size) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "trainServices";
            info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
        }
        if (propertyIndex == 1 + size) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "busServices";
            info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
        }
        if (propertyIndex == 2 + size) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ferryServices";
            info.namespace = "http://thalesgroup.com/RTTI/2015-05-14/ldb/types";
        }
        super.getPropertyInfo(propertyIndex, hashtable, info);
    }

    public WWHArrayOfServiceItemsWithCallingPoints trainServices = new WWHArrayOfServiceItemsWithCallingPoints();
    public WWHArrayOfServiceItemsWithCallingPoints busServices = new WWHArrayOfServiceItemsWithCallingPoints();
    public WWHArrayOfServiceItemsWithCallingPoints ferryServices = new WWHArrayOfServiceItemsWithCallingPoints();
}
