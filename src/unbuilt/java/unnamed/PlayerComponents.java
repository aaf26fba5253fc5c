/*
 * Plain holder for a clock, a renderer, an event listener and two channels, with no behavior.
 */
package unnamed;

public final class PlayerComponents {
    public Clock clock;
    public ModalDialogHelper renderer;
    public CardObserver eventListener;
    public Channel primary;
    public Channel secondary;
}
