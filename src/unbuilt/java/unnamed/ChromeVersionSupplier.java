/*
 * Supplies a settings message that ChromeVersionProvider builds from a channel name and channel
 * info. Both values are read from their holders each time get is called.
 */
package unnamed;

public final class ChromeVersionSupplier implements ValueProvider {
    public Holder nameSupplier;
    public Holder infoSupplier;

    @Override
    public final Object get() {
        // Both holder values are cast without checks, so a holder of the wrong type throws
        // ClassCastException here.
        String channelName = (String) nameSupplier.value;
        ChannelInfo channelInfo = (ChannelInfo) infoSupplier.value;
        return chromeVersionInfo(channelName, channelInfo);
    }

    public static SettingsMessage2 chromeVersionInfo(String channelName, ChannelInfo channelInfo) {
        return ChromeVersionProvider.create(channelName, channelInfo);
    }
}
