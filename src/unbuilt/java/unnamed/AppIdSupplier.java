/*
 * Maps a channel's numeric type to a fixed integer id, either statically from a given ChannelInfo
 * or on demand from the ChannelInfo in the provider holder. Types other than 1 through 4 yield 0.
 */
package unnamed;

public final class AppIdSupplier implements ayl {
    public Holder provider;

    public static int appId(ChannelInfo channel) {
        switch(channel.channelType) {
            case 1: {
                return 1400;
            }
            case 2: {
                return 1401;
            }
            case 3: {
                return 1399;
            }
            case 4: {
                return 1398;
            }
        }

        return 0;
    }

    @Override
    public final Object get() {
        switch(((ChannelInfo)this.provider.value).channelType) {
            case 1: {
                return 1400;
            }
            case 2: {
                return 1401;
            }
            case 3: {
                return 1399;
            }
            case 4: {
                return 1398;
            }
        }

        return 0;
    }
}
