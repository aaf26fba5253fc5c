/*
 * Writes a connection record into an encoder context as two named fields, networkType and
 * mobileSubtype. One shared INSTANCE and two static field descriptors serve every call.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements TypedEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor2 NETWORK_TYPE_KEY = FieldDescriptor2.of("networkType");
    public static final FieldDescriptor2 MOBILE_SUBTYPE_KEY = FieldDescriptor2.of("mobileSubtype");

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both arguments are cast without checks, and the value is also cast to
        // ConnectionInfoImpl, so any other ConnectionInfo type raises ClassCastException.
        ConnectionInfo info = (ConnectionInfo) value;
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        NetworkTypeValue networkType = ((ConnectionInfoImpl) info).networkType;
        encoderContext.add(NETWORK_TYPE_KEY, networkType);
        MobileSubtypeValue mobileSubtype = ((ConnectionInfoImpl) info).mobileSubtype;
        encoderContext.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
