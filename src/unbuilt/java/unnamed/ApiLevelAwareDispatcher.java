package unnamed;

public final class ApiLevelAwareDispatcher implements KeyValueDispatcher {

    /**
     * Internal keys go straight to the callback when the level is above 20; all other keys write
     * their value themselves.
     */
    @Override
    public void dispatch(NamedKey2 name, Object value, Callback2 callback) {
        // isInternal is tested first, so SdkLevel.get() runs only for internal keys.
        if (name.isInternal && SdkLevel.get() > 20) {
            callback.put(name.name, value);
        } else {
            name.write(value, callback);
        }
    }

}
