/*
 * Maps a station board SOAP reply onto a ksoap2 KvmSerializable object that adds train, bus and
 * ferry service lists to the fields handled by WWHBaseStationBoard. The parsing constructor lets
 * the base class read its own fields first, then scans the SoapObject's properties by name and
 * wraps each matching value in a WWHArrayOfServiceItems. For writing, the three lists come right
 * after the base properties, and getProperty, getPropertyCount and getPropertyInfo all offset by
 * the base count, so they must change together.
 */
package net.nortetor.ltt.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class WWHStationBoard extends WWHBaseStationBoard implements KvmSerializable {
    public WWHStationBoard() {
    }

    /**
     * Null input, or an AttributeContainer that is not a SoapObject, leaves the three lists as the
     * empty arrays from the field initializers; any other input type fails the cast with
     * ClassCastException.
     */
    public WWHStationBoard(Object input, WWHExtendedSoapSerializationEnvelope envelope) {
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
                // Names must match exactly, so base fields and unknown elements fall through; a
                // repeated name replaces the earlier list.
                if (info.name.equals("trainServices")) {
                    this.trainServices = new WWHArrayOfServiceItems(prop, envelope);
                } else if (info.name.equals("busServices")) {
                    this.busServices = new WWHArrayOfServiceItems(prop, envelope);
                } else if (info.name.equals("ferryServices")) {
                    this.ferryServices = new WWHArrayOfServiceItems(prop, envelope);
                }
            }
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // With a base count of 10, index 10 is trainServices, 11 busServices and 12 ferryServices,
        // and every other index goes to the base class.
        int size = super.getPropertyCount();
        if (propertyIndex == 0 + size) {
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
        // Uses the same offsets as getProperty and describes each list as a vector element in the
        // ldb types namespace.
        int size = super.getPropertyCount();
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

    public WWHArrayOfServiceItems trainServices = new WWHArrayOfServiceItems();
    public WWHArrayOfServiceItems busServices = new WWHArrayOfServiceItems();
    public WWHArrayOfServiceItems ferryServices = new WWHArrayOfServiceItems();
}
