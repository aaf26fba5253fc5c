/*
 * Change listener that marks its DirtyTracker target dirty. The target must be set before the
 * first change arrives.
 */
package unnamed;

public final class FlagSetterListener implements ChangeListener {
    public DirtyTracker target;
    public final byte type;

    public FlagSetterListener(byte type) {
        this.type = type;
    }

    @Override
    public final void onValueChanged() {
        // Every type value, including unknown ones, sets the same dirty flag.
        switch (this.type) {
            case 0:
                DirtyTracker first = this.target;
                first.dirty = true;
                break;
            case 1:
                DirtyTracker second = this.target;
                second.dirty = true;
                break;
            default:
                DirtyTracker other = this.target;
                other.dirty = true;
                break;
        }

    }
}
