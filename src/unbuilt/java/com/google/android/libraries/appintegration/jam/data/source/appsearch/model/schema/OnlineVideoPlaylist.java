/*
 * Holds one online video playlist in public final fields set once by the constructor: the shared
 * leading fields plus a playlist URL and a thumbnail. Unlike OnlineVideo, it holds no references
 * to video records.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.SchemaDocument;
import unnamed.FrozenList;

public final class OnlineVideoPlaylist implements SchemaDocument {
  public final String documentId;
  public final String name;
  public final int score;
  public final long creationTimestampMillis;
  public final long ttlMillis;
  public final AttributionInfo attributionInfo;
  public final String description;
  public final FrozenList tags;
  public final FrozenList categories;
  public final String playlistUrl;
  public final ImageObject thumbnail;

  /**
   * Parameters do not follow field order: numbers and objects come first, then strings, then
   * lists. Positional calls must match this signature, and a swapped documentId and name would
   * still compile.
   */
  public OnlineVideoPlaylist(int score, long creationTimestampMillis, long ttlMillis,
      AttributionInfo attributionInfo, ImageObject thumbnail, String documentId, String name,
      String description, String playlistUrl, List tags, List categories) {
    this.documentId = documentId;
    this.name = name;
    this.score = score;
    this.creationTimestampMillis = creationTimestampMillis;
    this.ttlMillis = ttlMillis;
    this.attributionInfo = attributionInfo;
    this.description = description;
    this.tags = FrozenList.copyOf(tags);
    this.categories = FrozenList.copyOf(categories);
    this.playlistUrl = playlistUrl;
    this.thumbnail = thumbnail;
  }
}
