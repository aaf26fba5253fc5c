package unnamed;

/**
 * The listener interface for receiving result events.
 */
public interface ResultListener7 {
    /**
     * Receives the url along with whether the camera is blocked.
     */
    void onResult2(String url, boolean isCameraBlocked);
}
