/*
 * Holds one online video record in public final fields that only the constructor sets. It links to
 * other records in this package: a VideoObject for the media, an OnlineVideoChannel and an
 * ImageObject thumbnail. There are no setters, so changing a value means building a new instance.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.ArrayList;
import java.util.List;

import unnamed.SchemaDocument;
import unnamed.FrozenList;

public final class OnlineVideo implements SchemaDocument {
  public final String documentId;
  public final String name;
  public final int score;
  public final long creationTimestampMillis;
  public final long ttlMillis;
  public final AttributionInfo attributionInfo;
  public final String description;
  public final FrozenList tags;
  public final FrozenList categories;
  public final VideoObject video;
  public final OnlineVideoChannel channel;
  public final FrozenList relatedDocuments;
  public final long durationMillis;
  public final ImageObject thumbnail;
  public final String url;

  /**
   * Parameters follow field order. Only relatedDocuments is declared ArrayList rather than List,
   * so a caller holding another List type must convert it first.
   */
  public OnlineVideo(String documentId, String name, int score, long creationTimestampMillis, long ttlMillis,
      AttributionInfo attributionInfo, String description, List tags, List categories, VideoObject video,
      OnlineVideoChannel channel, ArrayList relatedDocuments, long durationMillis, ImageObject thumbnail,
      String url) {
    this.documentId = documentId;
    this.name = name;
    this.score = score;
    this.creationTimestampMillis = creationTimestampMillis;
    this.ttlMillis = ttlMillis;
    this.attributionInfo = attributionInfo;
    this.description = description;
    // All three list arguments go through FrozenList.copyOf rather than being stored as passed.
    this.tags = FrozenList.copyOf(tags);
    this.categories = FrozenList.copyOf(categories);
    this.video = video;
    this.channel = channel;
    this.relatedDocuments = FrozenList.copyOf(relatedDocuments);
    this.durationMillis = durationMillis;
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
