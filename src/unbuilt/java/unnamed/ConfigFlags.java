/*
 * Declares parameterless accessors for a byte-encodable message type, and a FACTORY constant
 * pairing this interface with its codec under a fixed numeric id.
 */
package unnamed;

public interface ConfigFlags extends ByteEncodable {
    PrimaryMessageView I0();

    int Y();
    boolean Z8();
    float h0();
    float O8();
    boolean M2();

    boolean g1();
    DimensionsSource E3();
    boolean C8();
    FlagAccessors C2();

    boolean o2();

    boolean U5();

    QuaternaryMessageView j1();

    UpbMessageFactory5 FACTORY =
            new UpbMessageFactory5(154604025, ConfigFlags.class, new ConfigFlagsCodec());

    int a();
}
