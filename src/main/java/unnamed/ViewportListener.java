/*
 * Callback contract for an object tied to a viewport: place and scale it, show or hide it, then
 * destroy it.
 */
package unnamed;

public interface ViewportListener {
    void destroy();

    void setBounds(float x, float y, float height, float scale);

    void setVisible(boolean visible);
}
