/*
 * Wraps another ArtworkDecoder and remembers only the last request. A repeat of the same URI, or
 * of the same artwork bytes, returns the earlier future instead of loading again. Bytes are
 * matched by their SHA-256 digest rather than kept themselves, and any miss replaces the single
 * entry.
 */
package unnamed;

import android.net.Uri;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class DigestCachingResolver implements ArtworkDecoder {
   /**
    * Single cache entry keyed by either a URI or a digest. Null means nothing is cached.
    */
   public CacheEntry lastEntry;
   public final ArtworkDecoder delegate;

   public DigestCachingResolver(ArtworkDecoder delegate) {
      this.delegate = delegate;
   }

   @Override
   public final BitmapFuture loadFromUri(Uri uri) {
      CacheEntry entry = this.lastEntry;
      if (entry != null && entry.uri != null && entry.uri.equals(uri)) {
         return this.lastEntry.future;
      } else {
         BitmapFuture future = this.delegate.loadFromUri(uri);
         this.lastEntry = new CacheEntry(uri, future);
         return future;
      }
   }

   @Override
   public final BitmapFuture load(TrackFormat trackFormat) {
      byte[] data = trackFormat.artworkData;
      Uri artworkUri = trackFormat.artworkUri;
      byte[] digest = null;
      if (data != null) {
         try {
            digest = MessageDigest.getInstance("SHA-256").digest(data);
         } catch (NoSuchAlgorithmException e) {
            Failures.throwIllegalStateFrom(e);
            return null;
         }
      }

      CacheEntry entry = this.lastEntry;
      if (entry != null) {
         // When the format carries bytes, only the digest decides. The URI is compared only for
         // formats without bytes, so a format with both is matched by digest.
         if (digest != null) {
            if (entry.dataDigest != null && Arrays.equals(entry.dataDigest, digest)) {
               return this.lastEntry.future;
            }
         } else if (entry.uri != null && entry.uri.equals(artworkUri)) {
            return this.lastEntry.future;
         }
      }

      BitmapFuture future = this.delegate.load(trackFormat);
      // A null future is never cached, and this also drops the earlier entry.
      if (future == null) {
         this.lastEntry = null;
      } else {
         if (digest != null) {
            this.lastEntry = new CacheEntry(digest, future);
         } else if (artworkUri != null) {
            this.lastEntry = new CacheEntry(artworkUri, future);
         } else {
            // With neither bytes nor a URI there is no key to match on, so nothing is cached.
            this.lastEntry = null;
         }

      }
      return future;
   }

   @Override
   public final BitmapFuture loadFromBytes(byte[] data) {
      byte[] digest;
      try {
         digest = MessageDigest.getInstance("SHA-256").digest(data);
      } catch (NoSuchAlgorithmException e) {
         Failures.throwIllegalStateFrom(e);
         return null;
      }

      CacheEntry entry = this.lastEntry;
      // Only an entry keyed by digest can match here. An entry keyed by URI always misses.
      if (entry != null && entry.dataDigest != null && Arrays.equals(entry.dataDigest, digest)) {
         return this.lastEntry.future;
      } else {
         BitmapFuture future = this.delegate.loadFromBytes(data);
         this.lastEntry = new CacheEntry(digest, future);
         return future;
      }
   }
}
