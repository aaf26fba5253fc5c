/*
 * Interface for a message with ten boolean feature accessors, plus a shared descriptor that pairs
 * a numeric id, this interface and a ByteBufferParser.
 */
package unnamed;

public interface FeatureFlags9 extends ByteEncodable {
    UpbMessageAdapter3 DESCRIPTOR = new UpbMessageAdapter3(386544496, FeatureFlags9.class, new ByteBufferParser());

    boolean isFeatureEight();

    boolean isFeatureFive();

    boolean isFeatureFour();

    boolean isFeatureNine();

    boolean isFeatureOne();

    boolean isFeatureSeven();

    boolean isFeatureSix();

    boolean isFeatureTen();

    boolean isFeatureThree();

    boolean isFeatureTwo();
}
