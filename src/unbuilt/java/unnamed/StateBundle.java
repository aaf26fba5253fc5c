package unnamed;

/**
 * Holds three references, each null until assigned.
 */
public final class StateBundle {
    public ClientContext primary;
    public ToolbarActionHandler secondary;
    public MediaEventForwarder tertiary;
}
