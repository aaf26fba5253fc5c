/*
 * Static helpers that pass spatialization settings to an AudioAttributes.Builder: one sets the
 * content-spatialized flag, the other sets the spatialization behavior value.
 */
package unnamed;

public abstract class AudioSpatializationUtil {
    public static void setContentSpatialized(android.media.AudioAttributes.Builder attributes, boolean value) {
        attributes.setIsContentSpatialized(value);
    }

    public static void setSpatializationBehavior(android.media.AudioAttributes.Builder attributes, int value) {
        attributes.setSpatializationBehavior(value);
    }
}
