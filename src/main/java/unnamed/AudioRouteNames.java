/*
 * Holds a fixed table of five display names for audio output routes.
 */
package unnamed;

public abstract class AudioRouteNames {
    public static final String[] ROUTE_NAMES = {"Speakerphone", "Wired headset", "Headset earpiece", "Bluetooth headset", "USB audio"};
}
