/*
 * Keeps three counters in step with incoming ActionEvent values. Whether each counter is above
 * zero is mirrored into a shared ActionState, which is published through StateNotifier only when
 * at least one flag flips. The counters and the state are fields set from outside, so every call
 * updates the same holders.
 */
package unnamed;

public final class ActionStateUpdater implements ResultMapper2 {

    public IntValueHolder2 primaryCounter;
    public IntValueHolder2 secondaryCounter;
    public IntValueHolder2 tertiaryCounter;
    public ActionState stateHolder;

    @Override
    public final Object emit(Object o, ContinuationHandle continuation) {
        ActionEvent event = (ActionEvent) o;
        IntValueHolder2 tertiary = tertiaryCounter;
        IntValueHolder2 secondary = secondaryCounter;
        IntValueHolder2 primary = primaryCounter;

        if (event instanceof PrimaryAdded) {
            primary.value++;
        } else if (event instanceof PrimaryRemoved) {
            primary.value--;
        } else if (event instanceof PrimaryDismissed) {
            primary.value--;
        } else if (event instanceof SecondaryAdded) {
            secondary.value++;
        } else if (event instanceof SecondaryRemoved) {
            secondary.value--;
        } else if (event instanceof NoOpHandler3) {
            tertiary.value++;
        } else if (event instanceof TertiaryRemoved) {
            tertiary.value--;
        }

        // A counter is active only when it is positive, and a removal on a zero counter goes
        // negative and still reads inactive. For example, two PrimaryAdded events and then one
        // PrimaryRemoved leave 1, so primaryActive stays true.
        boolean primaryActive = primary.value > 0;
        boolean secondaryActive = secondary.value > 0;
        boolean tertiaryActive = tertiary.value > 0;

        ActionState state = stateHolder;
        boolean changed = false;

        if (state.primaryActive != primaryActive) {
            changed = true;
            state.primaryActive = primaryActive;
        }
        if (state.secondaryActive != secondaryActive) {
            changed = true;
            state.secondaryActive = secondaryActive;
        }
        if (state.tertiaryActive != tertiaryActive) {
            changed = true;
            state.tertiaryActive = tertiaryActive;
        }

        // An event of any other type changes no counter but still compares the flags. A call that
        // leaves all three flags unchanged publishes nothing.
        if (changed) {
            StateNotifier.publish(state);
        }

        return UnitValue.INSTANCE;
    }
}
