/*
 * getInstance builds the single ServiceHolder2 with a new ImageDescriptionPrefs on the first call
 * and returns that same stored object on later calls.
 */
package unnamed;

public final class ServiceHolder2 {
    public static ServiceHolder2 instance;
    public ImageDescriptionPrefs helper;

    public static ServiceHolder2 getInstance() {
        ServiceHolder2 holder = ServiceHolder2.instance;
        if (holder == null) {
            holder = new ServiceHolder2();
            holder.helper = new ImageDescriptionPrefs();
            ServiceHolder2.instance = holder;
        }
        return holder;
    }
}
