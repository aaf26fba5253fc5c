/*
 * Kotlin one-argument function that copies a Boolean into target.attached and always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanSettingSetter implements Function1
{
    public TouchEventHandler2 target;

    public BooleanSettingSetter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TouchEventHandler2 loginManager = this.target;
        if (loginManager != null) {
            loginManager.attached = booleanValue;
        }

        return UnitValue.INSTANCE;
    }
}
