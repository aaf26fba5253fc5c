/*
 * Plain pair linking a ContentLayout client to a TabGridAdapter session.
 */
package unnamed;

public final class SessionBinding {
    public ContentLayout client;
    public TabGridAdapter session;
}
