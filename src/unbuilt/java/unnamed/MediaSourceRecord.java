/*
 * Records a media source's URI, headers, data spec, offsets and length for one session, and copies
 * them into a MediaSourceSnapshot on request.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaSourceRecord {
   /**
    * One counter shared by every instance; AtomicLong keeps concurrent increments from being lost.
    */
   public static final AtomicLong idCounter = new AtomicLong();
   public long endOffset;
   public long length;
   public long sessionId;
   public DataSpec source;
   public Uri uri;
   public Map headers;
   public long startOffset;

   public final MediaSourceSnapshot toSnapshot() {
      MediaSourceSnapshot snapshot = new MediaSourceSnapshot();
      snapshot.sessionId = this.sessionId;
      snapshot.source = this.source;
      Uri uri = this.uri;
      snapshot.uri = uri;
      Map headers = this.headers;
      // The snapshot gets the same headers map and source object rather than copies, so later
      // changes to either show through both.
      snapshot.headers = headers;
      long startOffset = this.startOffset;
      snapshot.startOffset = startOffset;
      long endOffset = this.endOffset;
      snapshot.endOffset = endOffset;
      long length = this.length;
      snapshot.length = length;
      return snapshot;
   }
}
