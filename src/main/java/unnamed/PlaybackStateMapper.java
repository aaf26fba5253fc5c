/*
 * Converts integer playback state codes into a second numbering, and checks whether a code falls
 * in a fixed set of active codes.
 */
package unnamed;

public abstract class PlaybackStateMapper {
    public static int toPlaybackState(int playbackState, boolean playWhenReady) {
        switch (playbackState) {
            case 3:
                // Input 3 is the only case that depends on playWhenReady: 7 when true, 4 when
                // false; any unlisted input, such as 0 or 2, maps to 0.
                return playWhenReady ? 7 : 4;
            case 4:
                return 2;
            case 5:
                return 1;
            case 6:
                return 3;
            default:
                return 0;
        }
    }

    public static boolean isActiveState(int state) {
        // Codes 2 through 6 count as active; 0, 1, 7 and every other value do not.
        return state == 2 || state == 3 || state == 5 || state == 4 || state == 6;
    }
}
