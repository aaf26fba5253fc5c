/*
 * Copies dynamic property nodes from an enum-keyed map into the builder's message, each under a
 * fixed integer slot: alpha 1, translation X 2, translation Y 3, scale X 4, scale Y 5, rotation 8.
 * A key that is absent or maps to null adds nothing.
 */
package unnamed;

import java.util.EnumMap;

public abstract class DynamicPropsApplier {
    /**
     * Values under these six keys must be ObservableValue, or the cast throws ClassCastException;
     * any other keys are ignored.
     */
    public static void applyDynamicProps(PropertyBuilder PropertyBuilder, EnumMap enumMap) {
        BuiltMessage BuiltMessage = PropertyBuilder.message;

        ObservableValue DoubleNode = (ObservableValue) enumMap.get(DirectUpdateKey.DYNAMIC_PROP_TYPE_ALPHA);
        if (DoubleNode != null) {
            BuiltMessage.getDynamicProps().put(1, DoubleNode);
        }

        ObservableValue DoubleNode2 = (ObservableValue) enumMap.get(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_X);
        if (DoubleNode2 != null) {
            // Slot numbers do not follow the call order: scale is 4 and 5 while translation below
            // is 2 and 3.
            BuiltMessage.getDynamicProps().put(4, DoubleNode2);
        }

        ObservableValue DoubleNode3 = (ObservableValue) enumMap.get(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_Y);
        if (DoubleNode3 != null) {
            BuiltMessage.getDynamicProps().put(5, DoubleNode3);
        }

        ObservableValue DoubleNode4 = (ObservableValue) enumMap.get(DirectUpdateKey.DYNAMIC_PROP_TYPE_ROTATION);
        if (DoubleNode4 != null) {
            BuiltMessage.getDynamicProps().put(8, DoubleNode4);
        }

        ObservableValue DoubleNode5 = (ObservableValue) enumMap.get(DirectUpdateKey.DYNAMIC_PROP_TYPE_TRANSLATION_X);
        if (DoubleNode5 != null) {
            BuiltMessage.getDynamicProps().put(2, DoubleNode5);
        }

        ObservableValue DoubleNode6 = (ObservableValue) enumMap.get(DirectUpdateKey.DYNAMIC_PROP_TYPE_TRANSLATION_Y);
        if (DoubleNode6 != null) {
            BuiltMessage.getDynamicProps().put(3, DoubleNode6);
        }
    }
}
