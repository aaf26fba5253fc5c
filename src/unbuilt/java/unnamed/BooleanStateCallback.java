/*
 * The flag argument decides whether the held mbb content is invoked with the composer and 0, or S
 * is called on the composer; both paths return UnitValue.VALUE.
 */
package unnamed;

public final class BooleanStateCallback implements ActionHandler3 {
    public mbb function;

    @Override
    public final Object handle(Object scope, Object composer, Object flag) {
        mbb content = this.function;
        ehb currentComposer = (ehb) composer;
        int intValue = (Integer) flag;
        // P receives the flag's low bit and whether bits 0 and 4 together differ from 16; flag 16
        // gives 0 and false, flag 17 gives 1 and true.
        if (currentComposer.P(intValue & 1, (intValue & 17) != 16)) {
            content.q(currentComposer, 0);
            return UnitValue.VALUE;
        }

        currentComposer.S();
        return UnitValue.VALUE;
    }
}
