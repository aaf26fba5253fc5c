/*
 * Holds one event record as public final fields set once by the single constructor, and links to a
 * Place through its location field.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.FrozenList;
import unnamed.SchemaDocument;

public final class Event implements SchemaDocument {
    public final String id;
    public final String namespace;
    public final int score;
    public final long startTimestampMillis;
    public final long endTimestampMillis;
    public final AttributionInfo attributionInfo;
    public final String name;
    public final FrozenList categories;
    public final FrozenList keywords;
    public final Place location;
    public final ImageObject image;
    public final String url;

    /**
     * The start and end times are stored as given, with no check that the end comes after the
     * start. The location, image and attributionInfo fields keep the caller's references.
     */
    public Event(String id, String namespace, int score, long startTimestampMillis,
            long endTimestampMillis, AttributionInfo attributionInfo, String name,
            List categories, List keywords, Place location,
            ImageObject image, String url) {
        this.id = id;
        this.namespace = namespace;
        this.score = score;
        this.startTimestampMillis = startTimestampMillis;
        this.endTimestampMillis = endTimestampMillis;
        this.attributionInfo = attributionInfo;
        this.name = name;
        // The category and keyword lists are stored as FrozenList.copyOf results rather than as
        // the raw List arguments.
        this.categories = FrozenList.copyOf(categories);
        this.keywords = FrozenList.copyOf(keywords);
        this.location = location;
        this.image = image;
        this.url = url;
    }
}
