/*
 * Holds one reservation record as public final fields set once by the single constructor. Its
 * reservationFor field points to the reserved Event, and that Event can in turn carry a Place.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.FrozenList;
import unnamed.SchemaDocument;

public final class EventReservation implements SchemaDocument {
    public final String id;
    public final String namespace;
    public final int score;
    public final long startTimestampMillis;
    public final long endTimestampMillis;
    public final AttributionInfo attributionInfo;
    public final String name;
    public final FrozenList categories;
    public final FrozenList keywords;
    public final String reservationId;
    public final Event reservationFor;
    public final ImageObject image;
    public final String url;

    /**
     * Nothing is validated here: reservationId, the time range and reservationFor are accepted as
     * passed, and every object argument is stored by reference.
     */
    public EventReservation(String id, String namespace, int score, long startTimestampMillis,
            long endTimestampMillis, AttributionInfo attributionInfo, String name,
            List categories, List keywords,
            String reservationId, Event reservationFor, ImageObject image, String url) {
        this.id = id;
        this.namespace = namespace;
        this.score = score;
        this.startTimestampMillis = startTimestampMillis;
        this.endTimestampMillis = endTimestampMillis;
        this.attributionInfo = attributionInfo;
        this.name = name;
        // Only the two lists are converted, through FrozenList.copyOf, before being stored.
        this.categories = FrozenList.copyOf(categories);
        this.keywords = FrozenList.copyOf(keywords);
        this.reservationId = reservationId;
        this.reservationFor = reservationFor;
        this.image = image;
        this.url = url;
    }
}
