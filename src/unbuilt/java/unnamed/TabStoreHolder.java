package unnamed;

/**
 * A plain holder for three references: a TabHolder8, a CustomTabNavigationHandler and an
 * AccountNameFilter.
 */
public final class TabStoreHolder {
    public TabHolder8 tabStore;
    public CustomTabNavigationHandler listener;
    public AccountNameFilter observer;
}
