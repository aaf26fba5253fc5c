/*
 * Holder with final fields for a category's name, version, description and tags; the constructor
 * stores requestedCount as version, newsUrl as description and articles as tags, keeping the Set
 * it is given.
 */
package unnamed;

import java.util.Set;

public final class CategoryDescriptor {
    public final String name;
    public final int version;
    public final String description;
    public final Set tags;

    public CategoryDescriptor(
            String name,
            int requestedCount,
            String newsUrl,
            Set articles) {
        this.version = requestedCount;
        this.name = name;
        this.description = newsUrl;
        this.tags = articles;
    }
}
