/*
 * ObservableState whose isSet answer is simply the public enabled field.
 */
package unnamed;

public final class FlagState3 extends ObservableState {
    public boolean enabled;

    @Override
    public final boolean isSet() {
        return enabled;
    }
}
