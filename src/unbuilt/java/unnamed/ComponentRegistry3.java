/*
 * A plain holder that groups five collaborator references in public fields; the constructor leaves
 * every field null.
 */
package unnamed;

public final class ComponentRegistry3 {
    public ItemSource prefs;
    public ComponentCallbacks3 networkClient;
    public ElementTracker eventBus;
    public ClickTarget sessionManager;
    public ClickAction logger;

    public ComponentRegistry3() {

    }
}
