/*
 * Holds one video's own data in public final fields set once by the constructor, and OnlineVideo
 * refers to one through its video field.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.SchemaDocument;
import unnamed.FrozenList;

public final class VideoObject implements SchemaDocument {
  public final String documentId;
  public final String name;
  public final int score;
  public final long creationTimestampMillis;
  public final long ttlMillis;
  public final AttributionInfo attributionInfo;
  public final String description;
  public final FrozenList tags;
  public final FrozenList categories;
  public final ImageObject thumbnail;
  public final String url;

  /**
   * The parameter order matches OnlineVideoPlaylist's constructor, with url where that one has
   * playlistUrl. Four String parameters sit in a row, so swapping any two still compiles.
   */
  public VideoObject(int score, long creationTimestampMillis, long ttlMillis, AttributionInfo attributionInfo,
      ImageObject thumbnail, String documentId, String name, String description, String url, List tags,
      List categories) {
    this.documentId = documentId;
    this.name = name;
    this.score = score;
    this.creationTimestampMillis = creationTimestampMillis;
    this.ttlMillis = ttlMillis;
    this.attributionInfo = attributionInfo;
    this.description = description;
    this.tags = FrozenList.copyOf(tags);
    this.categories = FrozenList.copyOf(categories);
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
