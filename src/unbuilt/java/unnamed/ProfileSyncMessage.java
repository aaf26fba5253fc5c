/*
 * Message type with sixteen value fields plus bitField0_. At class load a default instance is
 * built with state_ and pendingState_ both set to k3g.V and config_ set to hxl.Y, then registered
 * through dib.u. c answers operation requests by ordinal.
 */
package unnamed;

public final class ProfileSyncMessage extends dib
        implements c2h {
    public int bitField0_;
    public long lastSeenMillis_;
    public long lastUpdateMillis_;
    public int priority_;
    public long firstSeenMillis_;
    public int rank_;
    public boolean enabled_;
    public k3g state_;
    public k3g pendingState_;
    public boolean pinned_;
    public int count_;
    public boolean dirty_;
    public int retries_;
    public int limit_;
    public int maxCount_;
    public long expiresMillis_;
    public q2e config_;

    public static final ProfileSyncMessage DEFAULT_INSTANCE;
    static {
        ProfileSyncMessage defaultInstance = new ProfileSyncMessage();
        // The chained assignment makes both fields refer to the same k3g.V object.
        defaultInstance.pendingState_ = defaultInstance.state_ =
                k3g.V;
        defaultInstance.config_ = hxl.Y;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(
                ProfileSyncMessage.class, DEFAULT_INSTANCE);
    }

    public ProfileSyncMessage() {}


    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object c(
            cib method,
            Object arg1,
            Object arg2) {
        // Boxed once and reused as the default key of both entry descriptors.
        Integer defaultKey = 0;
        switch (method.ordinal()) {
            case 2:
                {
                    // Of the 19 slots, 12 and 14 hold entry descriptors; every other slot holds a
                    // string.
                    Object[] objects = new Object[19];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = "";
                    objects[5] = "";
                    objects[6] = "";
                    objects[7] = "";
                    objects[8] = "";
                    objects[9] = "";
                    objects[10] = "";
                    objects[11] = "";
                    // Both descriptors pair INT32 keys defaulting to 0 with MESSAGE values. The
                    // value defaults are a ProfileStateEntry instance in slot 12 and a
                    // ProfileConfigEntry instance in slot 14.
                    hov keyType = hov.INT32;
                    fov valueType = hov.MESSAGE;
                    objects[12] = i3g.b(keyType, defaultKey, valueType, ProfileStateEntry.DEFAULT_INSTANCE);
                    objects[13] = "";
                    objects[14] = i3g.b(keyType, defaultKey, valueType, ProfileConfigEntry.DEFAULT_INSTANCE);
                    objects[15] = "";
                    objects[16] = "";
                    objects[17] = "";
                    objects[18] = "";
                    String info =
                        "";
                    return new t6m(
                            DEFAULT_INSTANCE, info,
                            objects);
                }
            case 3:
                {
                    // New instances repeat the static defaults, so a fresh message starts with the
                    // same state_, pendingState_ and config_ as DEFAULT_INSTANCE.
                    ProfileSyncMessage message = new ProfileSyncMessage();
                    message.pendingState_ = message.state_ = k3g.V;
                    message.config_ = hxl.Y;
                    return message;
                }
            case 4:
                return new MessageBuilderItems(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProfileSyncMessage.class);
            // Ordinals outside 2 to 6 return null.
            default:
                return null;
        }
    }
}
