package unnamed;

/** Resets the promo's state for layout types other than 9, then accepts the promo. */
public final class EventResetListener implements LayoutChangeObserver {

    public ArchiveAutoDeletePromo mArchiveAutoDeletePromo;

    @Override
    public final void onLayoutChanged(int layoutType) {
        final ArchiveAutoDeletePromo archiveAutoDeletePromo = this.mArchiveAutoDeletePromo;
        if (layoutType != 9) {
            archiveAutoDeletePromo.mSettingState = 0;
        }
        archiveAutoDeletePromo.acceptPromo();
    }
}
