/*
 * Singleton encoder that writes a ClientInfo2 into a DataEncoderContext as two named fields. Both
 * arguments are cast without checks, so arguments of any other type throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements TypedEncoder {
    public static final FieldDescriptor2 ANDROID_CLIENT_INFO;
    public static final FieldDescriptor2 CLIENT_TYPE;
    public static final ClientInfoEncoder INSTANCE;

    static  {
        INSTANCE = new ClientInfoEncoder();
        CLIENT_TYPE = FieldDescriptor2.of("clientType");
        ANDROID_CLIENT_INFO = FieldDescriptor2
                .of("androidClientInfo");
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ClientInfo2 clientInfo = (ClientInfo2)object;
        DataEncoderContext context = (DataEncoderContext)object2;
        // clientType is the constant ANDROID_FIREBASE, whatever the input holds.
        context.add(ClientInfoEncoder.CLIENT_TYPE, ClientType.ANDROID_FIREBASE);
        context.add(ClientInfoEncoder.ANDROID_CLIENT_INFO, clientInfo.androidClientInfo);
    }

}
