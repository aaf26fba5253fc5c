/*
 * Plain pairing of a SessionHandle with an AnimationTrack, with no behavior.
 */
package unnamed;

public final class SessionHolder4 {
    public SessionHandle session;
    public AnimationTrack controller;
}
