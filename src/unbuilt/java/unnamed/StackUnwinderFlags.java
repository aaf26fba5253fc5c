/*
 * Holds one FeatureDescriptor that ties StackUnwinder to the name stack_unwinder.
 */
package unnamed;

public abstract class StackUnwinderFlags {
    public static final FeatureDescriptor stackUnwinderFeature = new FeatureDescriptor(StackUnwinder.class, "stack_unwinder", "");
}
