/*
 * Public mutable record of two int indices and three references.
 */
package unnamed;

public final class SessionRecord3 {
    public int endIndex;
    public int startIndex;
    public TabModelOrchestrator source;
    public ProfileToken owner;
    public ActivityInsetsHandler listener;
}
