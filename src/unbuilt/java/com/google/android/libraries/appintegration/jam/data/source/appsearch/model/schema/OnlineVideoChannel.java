/*
 * Holds one online video channel in public final fields set once by the constructor, and
 * OnlineVideo points to an instance through its channel field. It shares the leading fields,
 * documentId through categories, with the other records here and adds a subscriber count, a
 * thumbnail and a channel URL.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.SchemaDocument;
import unnamed.FrozenList;

public final class OnlineVideoChannel implements SchemaDocument {
  public final String documentId;
  public final String name;
  public final int score;
  public final long creationTimestampMillis;
  public final long ttlMillis;
  public final AttributionInfo attributionInfo;
  public final String description;
  public final FrozenList tags;
  public final FrozenList categories;
  public final long subscriberCount;
  public final ImageObject thumbnail;
  public final String channelUrl;

  public OnlineVideoChannel(String documentId, String name, int score, long creationTimestampMillis,
      long ttlMillis, AttributionInfo attributionInfo, String description, List tags, List categories,
      long subscriberCount, ImageObject thumbnail, String channelUrl) {
    this.documentId = documentId;
    this.name = name;
    this.score = score;
    this.creationTimestampMillis = creationTimestampMillis;
    this.ttlMillis = ttlMillis;
    this.attributionInfo = attributionInfo;
    this.description = description;
    // tags and categories go through FrozenList.copyOf, while every other argument, including the
    // ImageObject thumbnail, is stored as the same reference.
    this.tags = FrozenList.copyOf(tags);
    this.categories = FrozenList.copyOf(categories);
    this.subscriberCount = subscriberCount;
    this.thumbnail = thumbnail;
    this.channelUrl = channelUrl;
  }
}
