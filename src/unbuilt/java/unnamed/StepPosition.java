/*
 * Named step positions registered by integer value in a static registry; the static block creates
 * four of them, with values 0 to 3.
 */
package unnamed;

public final class StepPosition {

    public static final vqh registry;
    public final String label;

    static {
        vqh mapVar = new vqh();
        registry = mapVar;
        new StepPosition(0, "JUMP_END");
        new StepPosition(1, "JUMP_START");
        new StepPosition(2, "JUMP_BOTH");
        new StepPosition(3, "JUMP_NONE");
    }

    public StepPosition(int position, String name) {
        label = name;
        // If registry.b reports the value, as a second StepPosition with value 2 would,
        // construction throws through ExceptionThrowers; otherwise the instance stores itself with
        // j.
        if (registry.b(position)) {
            ExceptionThrowers.throwWithValue(position, "Duplicate StepPosition value: ");
            throw null;
        } else {
            registry.j(position, this);
        }
    }

    @Override
    public final String toString() {
        // For example, the value 0 instance prints as EasingFunction.StepPosition.JUMP_END.
        return "EasingFunction.StepPosition.".concat(label);
    }
}
