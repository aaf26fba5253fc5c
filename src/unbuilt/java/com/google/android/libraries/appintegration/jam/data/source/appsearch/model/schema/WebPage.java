/*
 * Immutable search-document value for a web page, set once in the constructor and exposed only
 * through public final fields. Scalars and object references are stored as given, while the three
 * list arguments are passed through CollectionUtils.copyOf before being kept.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SearchDocument;

public final class WebPage implements SearchDocument {
   public final String name;
   public final String url;
   public final int rank;
   public final long creationTimestamp;
   public final long modificationTimestamp;
   public final AttributionInfo attribution;
   public final String description;
   public final CollectionUtils keywords;
   public final CollectionUtils authors;
   public final String text;
   public final CollectionUtils images;
   /**
    * The TTL is a separate value from the two timestamps and is stored exactly as passed in.
    */
   public final long ttl;
   public final ImageObject image;
   public final String language;

   public WebPage(String name, String url, int rank, long creationTimestamp, long modificationTimestamp, AttributionInfo attribution, String description, List keywords, List authors, String text, List images, long ttl, ImageObject image, String language) {
      this.name = name;
      this.url = url;
      this.rank = rank;
      this.creationTimestamp = creationTimestamp;
      this.modificationTimestamp = modificationTimestamp;
      this.attribution = attribution;
      this.description = description;
      // Each list arrives as a raw List but is kept in the form returned by
      // CollectionUtils.copyOf; keywords, authors and images are all handled the same way.
      this.keywords = CollectionUtils.copyOf(keywords);
      this.authors = CollectionUtils.copyOf(authors);
      this.text = text;
      this.images = CollectionUtils.copyOf(images);
      this.ttl = ttl;
      this.image = image;
      this.language = language;
   }
}
