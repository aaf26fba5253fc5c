/*
 * Indexed source of items, with a factory constant shared by every implementer.
 */
package unnamed;

public interface ItemSource {
    static final ItemFactory factory = new ItemFactory();

    int getCount();
    TemplateLoggerFactory getItem(final int n);
    LogInterceptor getSource();
}
