/*
 * Holder for three public configuration references, with no behavior of its own.
 */
package unnamed;

public final class ComponentHolder2 {
    public ViewEffectConfig manager;

    public TabOptions session;

    public PlaybackNotificationConfig window;
}
