/*
 * Streams a URI into an extractor, looping until extraction returns a nonzero result or cancel
 * sets the flag. Each outer pass opens the data source at the position held in dataSpec, sending
 * the previous response's strong ETag as If-Range. When the response carries a metadata interval,
 * the source is wrapped in a MetadataReader, and the chosen reader is handed to sink. The inner
 * loop waits on pauseLock, lets the extractor read, and pauses itself and posts host's
 * continueRunnable once checkIntervalBytes are passed. The finally block writes the input position
 * back into dataSpec and closes the source, so the next pass resumes where this one stopped.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Map;

public final class DownloadLoader implements LoadTask {
   public long position;
   public Uri uri;
   public ByteCountingDataSource dataSource;
   public MediaExtractorHolder sink;
   public ReleaseCallback listener;
   public ConditionVariable2 pauseLock;
   public LongHolder dataSpec;
   /**
    * Volatile so a write from cancel() on any thread becomes visible to both read loops.
    */
   public volatile boolean canceled;
   public boolean pendingSeek;
   public long seekPosition;
   public DataSpec lastSpec;
   public SampleOutput loadCancelable;
   public boolean finished;
   public ReleaseCallback host;

   @Override
   public final void read() throws IOException {
      int result = 0;
      // Carried across passes: the first open sends no ETag, and each later open sends the one
      // taken from the previous response.
      String eTag = null;
      while (result == 0 && !this.canceled) {
         boolean extracting = false;
         try {
            long loadPosition = this.dataSpec.value;
            DataSpec spec = this.lastSpec = this.createDataSpec(loadPosition, eTag);
            long length = this.dataSource.open(spec);
            // Returning here skips extraction, but the finally block still closes the source that
            // was just opened.
            if (this.canceled) {
               return;
            }

            List eTags = (List)this.dataSource.upstream.getResponseHeaders().get("ETag");
            eTag = eTags != null && !eTags.isEmpty() ? (String)eTags.get(0) : null;
            // A length of -1 stays unknown; otherwise it becomes an absolute end offset, e.g. 500
            // bytes opened at 1000 gives 1500.
            if (length != -1L) {
               length += loadPosition;
               ReleaseCallback host = this.host;
               Handler handler = host.handler;
               DeferredTaskRunnable2 task = new DeferredTaskRunnable2((byte)2);
               task.target = host;
               handler.post(task);
            }

            this.host.metadataHeaders = MetadataHeaders.fromHeaders(this.dataSource.upstream.getResponseHeaders());
            ByteCountingDataSource source = this.dataSource;
            ReleaseCallback owner = this.host;
            MetadataHeaders headers = owner.metadataHeaders;
            DataReader reader;
            int interval;
            // The interval is assigned inside the condition, so a MetadataReader is used only when
            // headers exist and the interval is not -1.
            if (headers != null && (interval = headers.metadataInterval) != -1) {
               MetadataReader metadataReader = new MetadataReader();
               metadataReader.upstream = source;
               metadataReader.interval = interval;
               metadataReader.callback = this;
               metadataReader.buffer = new byte[1];
               metadataReader.bytesUntilMetadata = interval;
               (this.loadCancelable = owner.createOutput(new OutputId(0, true))).setFormat(ReleaseCallback.METADATA_FORMAT);
               reader = metadataReader;
            } else {
               reader = source;
            }

            this.sink.init(reader, this.uri, this.dataSource.upstream.getResponseHeaders(), loadPosition, length, this.listener);
            extracting = true;
            if (this.host.metadataHeaders != null) {
               MediaExtractor extractor = this.sink.extractor;
               if (extractor != null && extractor instanceof HeaderAwareExtractor) {
                  ((HeaderAwareExtractor)extractor).metadataPresent = true;
               }
            }

            // A pending seek is applied once to the fresh extractor and then cleared, so later
            // passes do not seek again.
            if (this.pendingSeek) {
               this.sink.extractor.seek(loadPosition, this.seekPosition);
               this.pendingSeek = false;
            }

            while (result == 0 && !this.canceled) {
               // Blocks while loading is paused.
               try {
                  ConditionVariable2 lock = this.pauseLock;
                  synchronized (lock) {
                     // Waiting in a loop rechecks isOpen after every wakeup; an interrupt is
                     // turned into InterruptedIOException so read keeps its IOException signature.
                     while (!lock.isOpen) {
                        lock.clock.getClass();
                        lock.wait();
                     }
                  }
               } catch (InterruptedException e) {
                  throw new InterruptedIOException();
               }

               MediaExtractorHolder holder = this.sink;
               result = holder.extractor.read(holder.input, this.dataSpec);
               MediaInput input = this.sink.input;
               long inputPosition = input != null ? input.position : -1L;
               // With checkIntervalBytes 1000 and loadPosition 0, reaching position 1001 closes
               // the lock; continueRunnable is posted only if the lock was open, and the next
               // check counts from 1001.
               if (inputPosition > this.host.checkIntervalBytes + loadPosition) {
                  ConditionVariable2 lock = this.pauseLock;
                  boolean wasOpen;
                  synchronized (lock) {
                     wasOpen = lock.isOpen;
                     lock.isOpen = false;
                  }

                  if (wasOpen) {
                     ReleaseCallback current = this.host;
                     current.handler.post(current.continueRunnable);
                  }

                  loadPosition = inputPosition;
               }
            }
         } finally {
            // If the source failed before the extractor was set up, dataSpec is left unchanged and
            // the next pass reopens at the same position.
            if (extracting) {
               // A result of 1 reopens the source at the position the extractor stored in dataSpec.
               if (result == 1) {
                  // Resetting to 0 keeps the outer loop running, so the source is closed and
                  // reopened at the stored position.
                  result = 0;
               } else {
                  MediaInput input = this.sink.input;
                  if (input != null && input.position != -1L) {
                     // Any other result saves how far the input got, unless its position is -1.
                     this.dataSpec.value = input.position;
                  }
               }
            }

            ByteCountingDataSource source = this.dataSource;
            if (source != null) {
               // Close errors are swallowed so they cannot replace an exception or result already
               // coming out of the try block.
               try {
                  source.close();
               } catch (IOException e) {
               }
            }
         }
      }
   }

   @Override
   public final void cancel() {
      this.canceled = true;
   }

   /**
    * Builds the request for one pass; a weak ETag (prefixed "W/") is not sent, since HTTP If-Range
    * accepts only strong validators, so the default headers are used unchanged.
    */
   public final DataSpec createDataSpec(long position, String etag) {
      Map defaultHeaders = ReleaseCallback.DEFAULT_HEADERS;
      Map requestHeaders = etag != null && !etag.startsWith("W/")
         ? ErrorMap.builder().putAll(defaultHeaders).put("If-Range", etag).build()
         : defaultHeaders;
      return new DataSpec(this.uri, 1, null, requestHeaders, position, -1L, this.host.cacheKey, 6);
   }
}
