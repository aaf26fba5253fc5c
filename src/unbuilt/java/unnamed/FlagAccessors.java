/*
 * Read-only view of sixteen boolean flags on an object that also meets the ByteEncodable contract.
 */
package unnamed;

public interface FlagAccessors extends ByteEncodable {

    boolean isFlagR7();

    boolean isFlagJ1();

    boolean isFlagD7();

    boolean isFlagc3();

    boolean isFlagn5();

    boolean isFlagk3();

    boolean isFlagP8();

    boolean isFlagb6();

    boolean isFlagH7();

    boolean isFlagr2();

    boolean isFlagK8();

    boolean isFlagd7();

    boolean isFlagO7();

    boolean isFlagt4();

    boolean isFlagW7();

    boolean isFlagu7();
}
