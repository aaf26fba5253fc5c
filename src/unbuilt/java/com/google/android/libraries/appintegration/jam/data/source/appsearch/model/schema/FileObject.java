/*
 * Immutable holder for one file entry; at eighteen fields it is the widest of these model classes.
 * The constructor takes its arguments in field order and assigns them directly. The five list
 * arguments (keywords, providerNames, authors, mimeTypes and sourceUrls) are stored as their
 * CollectionUtils.wrap results.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class FileObject implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final AttributionInfo attributionInfo;

  public final String name;

  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  public final CollectionUtils authors;

  /**
   * mimeTypes is a wrapped list and mimeType below is a single string; the constructor fills each
   * from its own argument, with no link between the two.
   */
  public final CollectionUtils mimeTypes;

  public final CollectionUtils sourceUrls;

  public final String mimeType;

  public final String fileName;

  /**
   * Stored exactly as passed, with no range check on the value.
   */
  public final long sizeBytes;

  public final long lastModifiedTimestampMillis;

  public final ImageObject thumbnail;

  public final String url;

  /**
   * Two pairs of adjacent longs, ttlMillis with creationTimestampMillis and sizeBytes with
   * lastModifiedTimestampMillis, still compile if swapped, as do the adjacent mimeType and
   * fileName strings.
   */
  public FileObject(
      final String id,
      final String namespace,
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final AttributionInfo attributionInfo,
      final String name,
      final List keywords,
      final List providerNames,
      final List authors,
      final List mimeTypes,
      final List sourceUrls,
      final String mimeType,
      final String fileName,
      final long sizeBytes,
      final long lastModifiedTimestampMillis,
      final ImageObject thumbnail,
      final String url) {
    this.id = id;
    this.namespace = namespace;
    this.score = score;
    this.ttlMillis = ttlMillis;
    this.creationTimestampMillis = creationTimestampMillis;
    this.attributionInfo = attributionInfo;
    this.name = name;
    this.keywords = CollectionUtils.wrap(keywords);
    this.providerNames = CollectionUtils.wrap(providerNames);
    this.authors = CollectionUtils.wrap(authors);
    this.mimeTypes = CollectionUtils.wrap(mimeTypes);
    this.sourceUrls = CollectionUtils.wrap(sourceUrls);
    this.mimeType = mimeType;
    this.fileName = fileName;
    this.sizeBytes = sizeBytes;
    this.lastModifiedTimestampMillis = lastModifiedTimestampMillis;
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
