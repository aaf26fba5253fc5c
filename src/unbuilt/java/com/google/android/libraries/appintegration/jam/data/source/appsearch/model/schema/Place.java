/*
 * Holds one place record as public final fields set once by the single constructor; Event
 * instances refer to a Place through their location field.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.FrozenList;
import unnamed.SchemaDocument;

public final class Place implements SchemaDocument {
    public final String id;
    public final String namespace;
    public final int score;
    public final long creationTimestampMillis;
    public final long ttlMillis;
    public final AttributionInfo attributionInfo;
    public final String name;
    public final FrozenList categories;
    public final FrozenList keywords;
    public final String address;
    public final ImageObject image;
    public final String url;

    /**
     * Like Airport, a Place carries a creation timestamp and a ttlMillis rather than a start and
     * an end, and both are stored without range checks.
     */
    public Place(String id, String namespace, int score, long creationTimestampMillis,
            long ttlMillis, AttributionInfo attributionInfo, String name,
            List categories, List keywords, String address, ImageObject image,
            String url) {
        this.id = id;
        this.namespace = namespace;
        this.score = score;
        this.creationTimestampMillis = creationTimestampMillis;
        this.ttlMillis = ttlMillis;
        this.attributionInfo = attributionInfo;
        this.name = name;
        // The categories and keywords fields hold FrozenList.copyOf results, while address, image
        // and the other values are kept as passed.
        this.categories = FrozenList.copyOf(categories);
        this.keywords = FrozenList.copyOf(keywords);
        this.address = address;
        this.image = image;
        this.url = url;
    }
}
