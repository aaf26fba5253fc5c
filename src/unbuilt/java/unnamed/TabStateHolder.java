/*
 * A mutable tab record whose copy builds a TabSnapshot3 with the same field values.
 */
package unnamed;

public final class TabStateHolder {
    public int tabIndex;
    public int windowId;
    public long creationTime;
    public long lastActiveTime;
    public long startTime;
    public long lastUpdateTime;
    public SlotItem owner;
    public byte flags;
    public TabDelegate delegate;
    public TabDelegate listener;
    public int groupId;
    public int state;
    public boolean pinned;
    public int sessionIndex;
    public TabGroupEntry[] groups;

    /**
     * The copy is shallow: the groups array and the owner, delegate and listener objects are
     * shared, not cloned, so changes to them show in both the holder and the snapshot.
     */
    public final TabSnapshot3 copy() {
        TabSnapshot3 snapshot = new TabSnapshot3();
        snapshot.tabIndex = tabIndex;
        snapshot.windowId = windowId;
        snapshot.creationTime = creationTime;
        snapshot.lastActiveTime = lastActiveTime;
        snapshot.startTime = startTime;
        snapshot.lastUpdateTime = lastUpdateTime;
        snapshot.owner = owner;
        snapshot.flags = flags;
        snapshot.groups = groups;
        snapshot.groupId = groupId;
        snapshot.delegate = delegate;
        snapshot.listener = listener;
        snapshot.pinned = pinned;
        snapshot.state = state;
        snapshot.sessionIndex = sessionIndex;
        return snapshot;
    }
}
