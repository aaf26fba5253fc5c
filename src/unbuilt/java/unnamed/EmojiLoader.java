/*
 * Finds emoji sequences in text and marks them with spans, after the configured loader fetches
 * emoji metadata. The constructor starts that load, and loadState is written under stateLock's
 * write lock and read under its read lock. Callbacks registered before the state reaches 1 or 2
 * are queued. failPendingCallbacks sets state 2 and posts the queued callbacks to the main-thread
 * Handler in a CallbackDispatchTask. Callbacks registered later are posted at once. process walks
 * a trie of code points from the metadata holder and applies spans over the matched ranges.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiLoader {
   public static final Object INSTANCE_LOCK = new Object();
   public static volatile EmojiLoader instance;
   public final EmojiMetadataHolder processorHolder;
   public final BindingSet initCallbacks;
   public final TextPaintCache config;
   public final Handler mainHandler;
   public final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
   /**
    * Values set here: 3 at construction, 0 once loading starts, 2 after a failure. Both 1 and 2
    * make new callbacks dispatch immediately.
    */
   public byte loadState;
   public final boolean useFallbackSpans;

   public EmojiLoader(EmojiConfigBuilder emojiConfigBuilder) {
      this.loadState = 3;
      this.useFallbackSpans = emojiConfigBuilder.useFallbackSpans;
      AssignTarget assignTarget = emojiConfigBuilder.loader;
      this.config = emojiConfigBuilder.textPaintCache;
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.initCallbacks = new BindingSet(0);
      EmojiMetadataHolder supplementState = new EmojiMetadataHolder();
      supplementState.emojiLoader = this;
      this.processorHolder = supplementState;
      // Set under the write lock, as failPendingCallbacks does, so the read-locked read in
      // getLoadState sees it.
      ReentrantReadWriteLock.WriteLock writeLock = this.stateLock.writeLock();
      writeLock.lock();

      try {
         this.loadState = 0;
      } finally {
         writeLock.unlock();
      }

      if (this.getLoadState() == 0) {
         try {
            InitTask initTask = new InitTask();
            initTask.metadataHolder = this.processorHolder;
            // If starting the load throws, pending callbacks are failed at once instead of being
            // left queued.
            assignTarget.load(initTask);
         } catch (Throwable throwable) {
            this.failPendingCallbacks();
         }
      }

   }

   /**
    * Returns the shared instance under INSTANCE_LOCK; it is null until something assigns instance.
    */
   public static EmojiLoader getInstance() {
      synchronized (INSTANCE_LOCK) {
         return instance;
      }
   }

   public final int getLoadState() {
      ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
      readLock.lock();

      int loadState;
      try {
         loadState = this.loadState;
      } finally {
         readLock.unlock();
      }

      return loadState;
   }

   public final void failPendingCallbacks() {
      BindingSet initCallbacks = this.initCallbacks;
      ArrayList list = new ArrayList();
      ReentrantReadWriteLock reentrantReadWriteLock = this.stateLock;
      ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
      writeLock.lock();

      // Copying and clearing the queue under the write lock means each queued callback is
      // dispatched once. registerInitCallback takes the same lock, so it cannot add to a queue
      // that has already been drained.
      try {
         this.loadState = 2;
         list.addAll(initCallbacks);
         initCallbacks.clear();
      } finally {
         reentrantReadWriteLock.writeLock().unlock();
      }

      // The post happens after the unlock, so callbacks run later on the main thread without
      // holding stateLock.
      CallbackDispatchTask callbackDispatchTask = new CallbackDispatchTask(this.loadState, list);
      this.mainHandler.post(callbackDispatchTask);
   }

   public final CharSequence process(CharSequence charSequence, int start, int end) {
      this.getLoadState();
      // Null text, empty text or an empty range is returned unchanged.
      if (charSequence == null) {
         return charSequence;
      } else if (charSequence.length() == 0) {
         return charSequence;
      } else if (start == end) {
         return charSequence;
      } else {
         boolean useFallbackSpans = this.useFallbackSpans;
         SpanEditHelper spanHelper = this.processorHolder.spanHelper;
         // A SpannedSequence stays in batch-edit mode for the whole pass and is released in the
         // finally block even if matching throws.
         boolean isSpannedSequence = charSequence instanceof SpannedSequence;
         if (isSpannedSequence) {
            ((SpannedSequence) charSequence).beginBatchEdit();
         }

         CharSequence result;
         try {
            Spannable spannable;
            // Spannable text is edited in place. Plain Spanned text is copied into a
            // SpannableString only if an h3u span transition falls between start minus one and
            // end. Otherwise spannable stays null and a copy is made only when the first span must
            // be applied.
            if (!isSpannedSequence && !(charSequence instanceof Spannable)) {
               if (charSequence instanceof Spanned && ((Spanned) charSequence).nextSpanTransition(start - 1, end + 1, h3u.class) <= end) {
                  spannable = new SpannableString(charSequence);
               } else {
                  spannable = null;
               }
            } else {
               spannable = (Spannable) charSequence;
            }

            // Widen the range over existing spans, removing those that do not start at its end.
            if (spannable != null) {
               h3u[] spans = spannable.getSpans(start, end, h3u.class);
               if (spans != null && spans.length > 0) {
                  for (h3u span : spans) {
                     int spanStart = spannable.getSpanStart(span);
                     int spanEnd = spannable.getSpanEnd(span);
                     if (spanStart != end) {
                        spannable.removeSpan(span);
                     }

                     // Example: a span at 2..6 against the range 4..5 is removed and widens the
                     // range to 2..6. A span starting exactly at end is kept but still widens the
                     // range.
                     start = Math.min(spanStart, start);
                     end = Math.max(spanEnd, end);
                  }
               }
            }

            if (start == end) {
               return charSequence;
            }

            // A start at or past the text length returns the text unchanged before codePointAt
            // reads there.
            if (start >= charSequence.length()) {
               return charSequence;
            }

            TrieNode root = spanHelper.spanFactory.root;
            BreakIterator2 matcher = new BreakIterator2();
            // The matcher starts in state 1 at the trie root, and the code point at start is fed
            // to it first.
            matcher.state = 1;
            matcher.root = root;
            matcher.currentNode = root;
            int codePoint = Character.codePointAt(charSequence, start);
            int spanCount = 0;
            result = spannable;
            int matchStart = start;

            // Action 1: no match, restart one code point after the match start;
            // 2: keep reading; 3: a sequence ended before the current code point.
            while (start < end && spanCount < Integer.MAX_VALUE) {
               int action = matcher.check(codePoint);
               if (action == 1) {
                  // Example: if the match began at index 4 on a surrogate pair, matchStart moves
                  // to 6 and matching restarts there.
                  matchStart += Character.charCount(Character.codePointAt(charSequence, matchStart));
                  if (matchStart < end) {
                     codePoint = Character.codePointAt(charSequence, matchStart);
                  }

                  start = matchStart;
               } else if (action == 2) {
                  start += Character.charCount(codePoint);
                  if (start < end) {
                     codePoint = Character.codePointAt(charSequence, start);
                  }
               } else if (action == 3) {
                  // On action 3, start does not move, so the current code point is fed again as
                  // the first of the next sequence. A span is applied when useFallbackSpans is set
                  // or when checkGlyphSupport returns false for matchStart..start.
                  if (useFallbackSpans || !spanHelper.checkGlyphSupport(charSequence, matchStart, start, matcher.matchedNode.data)) {
                     if (result == null) {
                        spannable = new SpannableString(charSequence);
                        result = spannable;
                     }

                     SpanEditHelper.applySpan(spannable, matcher.matchedNode.data, matchStart, start);
                     // The count stops the loop at Integer.MAX_VALUE spans.
                     ++spanCount;
                  }

                  matchStart = start;
               }
            }

            // A sequence still being read when the range ends (state 2) is also applied if the
            // current node carries data and either depth exceeds 1 or isValidMatch accepts it.
            if (matcher.state == 2 && matcher.currentNode.data != null && (matcher.depth > 1 || matcher.isValidMatch())
                  && spanCount < Integer.MAX_VALUE
                  && (useFallbackSpans || !spanHelper.checkGlyphSupport(charSequence, matchStart, start, matcher.currentNode.data))) {
               if (result == null) {
                  spannable = new SpannableString(charSequence);
                  result = spannable;
               }

               SpanEditHelper.applySpan(spannable, matcher.currentNode.data, matchStart, start);
            }
         } finally {
            if (isSpannedSequence) {
               ((SpannedSequence) charSequence).endBatchEdit();
            }
         }

         // When no span was needed and no copy was made, the input object itself is returned.
         if (result != null) {
            charSequence = result;
         }

         return charSequence;
      }
   }

   /**
    * Under the write lock, a callback that arrives while the state is neither 1 nor 2 is queued.
    * Otherwise it is posted right away with the current state, so this method never both queues
    * and posts the same callback.
    */
   public final void registerInitCallback(Action4 callback) {
      ReentrantReadWriteLock.WriteLock writeLock = this.stateLock.writeLock();
      writeLock.lock();

      try {
         byte state = this.loadState;
         if (state != 1 && state != 2) {
            this.initCallbacks.add(callback);
         } else {
            CallbackDispatchTask callbackDispatchTask = new CallbackDispatchTask(state, Arrays.asList(callback));
            this.mainHandler.post(callbackDispatchTask);
         }
      } finally {
         writeLock.unlock();
      }
   }
}
