/*
 * Declares a version getter and a descriptor that ties this interface to a message factory.
 */
package unnamed;

public interface DeviceParamsService extends ByteEncodable {
    public int getVersion();

    public static final ProtoDescriptor DESCRIPTOR =
            new ProtoDescriptor(
                    405782140,
                    DeviceParamsService.class,
                    new MessageFactory());
}
