/*
 * Holds one airport record as a set of public final fields, each set once by the single
 * constructor; the class implements SchemaDocument and adds no methods of its own.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.FrozenList;
import unnamed.SchemaDocument;

public final class Airport implements SchemaDocument {
    public final String id;
    public final String namespace;
    public final int score;
    public final long creationTimestampMillis;
    public final long ttlMillis;
    public final AttributionInfo attributionInfo;
    public final String name;
    public final FrozenList categories;
    public final FrozenList keywords;
    public final String iataCode;
    public final String icaoCode;
    public final ImageObject image;
    public final String url;

    public Airport(String id, String namespace, int score, long creationTimestampMillis,
            long ttlMillis, AttributionInfo attributionInfo, String name,
            List categories, List keywords, String iataCode, String icaoCode,
            ImageObject image, String url) {
        this.id = id;
        this.namespace = namespace;
        this.score = score;
        this.creationTimestampMillis = creationTimestampMillis;
        this.ttlMillis = ttlMillis;
        this.attributionInfo = attributionInfo;
        this.name = name;
        // Both lists are stored as the result of FrozenList.copyOf rather than as the List passed
        // in. Every other reference argument, including image and attributionInfo, is kept exactly
        // as passed. Nothing is checked for null or format, including the IATA and ICAO codes.
        this.categories = FrozenList.copyOf(categories);
        this.keywords = FrozenList.copyOf(keywords);
        this.iataCode = iataCode;
        this.icaoCode = icaoCode;
        this.image = image;
        this.url = url;
    }
}
