/*
 * Two-argument compose function that forwards its stored arguments to a ManagePermissionsStep.
 * accept casts its first argument to ComposeContext, ignores the second and always returns
 * NoResult.INSTANCE.
 */
package unnamed;

public final class SwitchingConsumer implements ComposeFunction2 {
    public final byte kind;

    public ManagePermissionsStep target;

    public ModeOwner argumentOne;

    public ShareStepState argumentTwo;

    public BrushInput argumentThree;

    public SwitchingConsumer(byte paramByte) {
        this.kind = paramByte;
    }

    @Override
    public final Object accept(Object first, Object second) {
        Object result = NoResult.INSTANCE;
        ComposeContext composer = (ComposeContext) first;
        int flags = ChangedFlags.spreadBits(9);
        // Every kind value, including values outside 0 to 3, reaches the same apply call with the
        // same arguments, so kind does not change the outcome. target must be set before accept
        // runs.
        switch (kind) {
            case (byte) 0: {
                target.apply(argumentOne, argumentTwo, argumentThree, composer, flags);
                break;
            }
            case (byte) 1: {
                target.apply(argumentOne, argumentTwo, argumentThree, composer, flags);
                break;
            }
            case (byte) 2: {
                target.apply(argumentOne, argumentTwo, argumentThree, composer, flags);
                break;
            }
            case (byte) 3: {
                target.apply(argumentOne, argumentTwo, argumentThree, composer, flags);
                break;
            }
            default:
                target.apply(argumentOne, argumentTwo, argumentThree, composer, flags);
                break;
        }
        return result;
    }

}
