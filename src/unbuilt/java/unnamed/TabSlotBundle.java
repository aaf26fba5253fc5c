package unnamed;

// Holder for three target lists, an indexed list and slot settings.
public final class TabSlotBundle {
    public SlotSettings settings;
    public TargetList primaryHolder;
    public TargetList secondaryHolder;
    public TargetList tertiaryHolder;
    public IndexedList  typeInfo;
}
