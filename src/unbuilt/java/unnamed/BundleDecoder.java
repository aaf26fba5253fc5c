/*
 * Decodes a Bundle into a playback timeline object, with mode choosing the shape. Mode 0 builds a
 * TimelineWindow, and any other mode builds a Period together with its AdPlaybackState, including
 * every ad group, media item and segment. A key that is missing falls back to a default, most
 * often -9223372036854775807 (Long.MIN_VALUE + 1) for times, and a list or array that is missing
 * becomes an empty one. rendererId is read once per call and passed into every nested
 * SerializedRequest.fromBundle.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class BundleDecoder implements Function {
   /**
    * Set this before apply; each call passes it unchanged to every SerializedRequest.fromBundle it
    * makes.
    */
   public int rendererId;
   /**
    * 0 decodes a TimelineWindow; any other value decodes a Period.
    */
   public final byte mode;

   public BundleDecoder(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object obj) {
      int i = this.rendererId;
      switch(this.mode) {
         case 0:
            Bundle extras = (Bundle) obj;
            // A missing media bundle gives SerializedRequest.EMPTY rather than null.
            Bundle bundle = extras.getBundle(TimelineWindow.ID_ONE);
            SerializedRequest media = bundle != null ? SerializedRequest.fromBundle(i, bundle) : SerializedRequest.EMPTY;
            // These three times, and EMPTY_ID_A below, default to -9223372036854775807 when
            // absent, the same value used for unset durations in the Period branch.
            long long1 = extras.getLong(TimelineWindow.ID_TWO, -9223372036854775807L);
            long long2 = extras.getLong(TimelineWindow.ID_THREE, -9223372036854775807L);
            long long3 = extras.getLong(TimelineWindow.ID_FOUR, -9223372036854775807L);
            boolean boolean1 = extras.getBoolean(TimelineWindow.ID_FIVE, false);
            boolean boolean2 = extras.getBoolean(TimelineWindow.ID_SIX, false);
            Bundle bundle2 = extras.getBundle(TimelineWindow.ID_SEVEN);
            // The live configuration stays null when its bundle is absent.
            LiveConfiguration config = bundle2 != null ? LiveConfiguration.fromBundle(bundle2) : null;
            boolean boolean3 = extras.getBoolean(TimelineWindow.ID_EIGHT, false);
            long long4 = extras.getLong(TimelineWindow.ID_NINE, 0L);
            long long5 = extras.getLong(TimelineWindow.EMPTY_ID_A, -9223372036854775807L);
            int int1 = extras.getInt(TimelineWindow.EMPTY_ID_B, 0);
            int int2 = extras.getInt(TimelineWindow.EMPTY_ID_C, 0);
            long long6 = extras.getLong(TimelineWindow.EMPTY_ID_D, 0L);
            Object uidString = extras.getString(TimelineWindow.EMPTY_ID_E);
            // When no uid string is stored, the window falls back to TimelineWindow.DEFAULT_UID.
            Object windowUid = uidString == null ? TimelineWindow.DEFAULT_UID : uidString;
            TimelineWindow window = new TimelineWindow();
            window.set(windowUid, media, long1, long2, long3, boolean1, boolean2, config, long4, long5, int1, int2, long6);
            // The placeholder flag read from ID_EIGHT is not among the arguments to set, so it is
            // applied afterwards.
            window.isPlaceholder = boolean3;
            return window;
         // Every mode other than 0 ends up here and decodes a Period.
         default:
            Bundle extras2 = (Bundle) obj;
            int int3 = extras2.getInt(Period.WINDOW_INDEX, 0);
            long long7 = extras2.getLong(Period.DURATION_US, -9223372036854775807L);
            long long8 = extras2.getLong(Period.POSITION_IN_WINDOW_US, 0L);
            long long9 = extras2.getLong(Period.CONTENT_DURATION_US, -9223372036854775807L);
            boolean boolean4 = extras2.getBoolean(Period.IS_PLACEHOLDER, false);
            Bundle bundle3 = extras2.getBundle(Period.AD_PLAYBACK_STATE);
            AdPlaybackState playback;
            if (bundle3 != null) {
               // A missing group list gives zero ad groups; otherwise each group bundle is decoded
               // into adGroups at the same index, keeping the stored order.
               ArrayList groupBundles = bundle3.getParcelableArrayList(AdPlaybackState.AD_GROUPS);
               AdGroup[] adGroups;
               if (groupBundles == null) {
                  adGroups = new AdGroup[0];
               } else {
                  adGroups = new AdGroup[groupBundles.size()];
                  for (int groupIndex = 0; groupIndex < groupBundles.size(); groupIndex++) {
                     Bundle groupBundle = (Bundle) groupBundles.get(groupIndex);
                     // These reads use the Bundle getters that take no default, so a missing
                     // number reads as 0, a missing boolean as false and a missing list or array
                     // as null.
                     long timeUs = groupBundle.getLong(AdGroup.TIME_US);
                     int count = groupBundle.getInt(AdGroup.COUNT);
                     int originalCount = groupBundle.getInt(AdGroup.ORIGINAL_COUNT);
                     ArrayList uris = groupBundle.getParcelableArrayList(AdGroup.URIS);
                     ArrayList itemBundles = groupBundle.getParcelableArrayList(AdGroup.MEDIA_ITEMS);
                     int[] states = groupBundle.getIntArray(AdGroup.STATES);
                     long[] durationsUs = groupBundle.getLongArray(AdGroup.DURATIONS_US);
                     long contentResumeOffsetUs = groupBundle.getLong(AdGroup.CONTENT_RESUME_OFFSET_US);
                     boolean isServerSideInserted = groupBundle.getBoolean(AdGroup.IS_SERVER_SIDE_INSERTED);
                     ArrayList ids = groupBundle.getStringArrayList(AdGroup.IDS);
                     List segmentBundles = groupBundle.getParcelableArrayList(AdGroup.SEGMENTS);
                     boolean isPlaceholder = groupBundle.getBoolean(AdGroup.IS_PLACEHOLDER);
                     // A null array is replaced by an empty one before the AdGroup is built, here
                     // and for items, durations, ids and segments below.
                     if (states == null) {
                        states = new int[0];
                     }
                     SerializedRequest[] items;
                     // Stored media item bundles take priority over URIs; a null entry in either
                     // list stays a null item.
                     if (itemBundles != null) {
                        items = new SerializedRequest[itemBundles.size()];
                        for (int itemIndex = 0; itemIndex < itemBundles.size(); itemIndex++) {
                           Bundle itemBundle = (Bundle) itemBundles.get(itemIndex);
                           items[itemIndex] = itemBundle == null ? null : SerializedRequest.fromBundle(i, itemBundle);
                        }
                     } else if (uris != null) {
                        // Older format: only the ad URIs were stored, so build bare items from them.
                        items = new SerializedRequest[uris.size()];
                        for (int itemIndex = 0; itemIndex < uris.size(); itemIndex++) {
                           Uri uri = (Uri) uris.get(itemIndex);
                           SerializedRequest item;
                           if (uri == null) {
                              item = null;
                           } else {
                              SerializedRequest empty = SerializedRequest.EMPTY;
                              ClippingBuilder clippingBuilder = new ClippingBuilder();
                              boolean assertionsOff = AssertionFlags.$assertionsOff;
                              ImmutableItemList emptyList = ImmutableItemList.EMPTY;
                              ImmutableItemList subtitles = ImmutableItemList.EMPTY;
                              RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                              List list = Collections.EMPTY_LIST;
                              // The URI is the only value carried in the playback properties;
                              // clipping, live configuration and metadata get default values.
                              PlaybackProperties properties = new PlaybackProperties(uri, null, null, null, list, null, subtitles, -9223372036854775807L);
                              ClippingProperties clipping = new ClippingProperties(clippingBuilder);
                              LiveConfiguration live = new LiveConfiguration();
                              // Each live offset gets the same -9223372036854775807 used for
                              // missing times, and both speed bounds get -3.4028235E38
                              // (-Float.MAX_VALUE).
                              live.targetOffsetMs = -9223372036854775807L;
                              live.minOffsetMs = -9223372036854775807L;
                              live.maxOffsetMs = -9223372036854775807L;
                              live.minPlaybackSpeed = -3.4028235E38F;
                              live.maxPlaybackSpeed = -3.4028235E38F;
                              ItemMetadata metadata = ItemMetadata.EMPTY;
                              item = new SerializedRequest("", clipping, properties, live, metadata, requestMetadata);
                           }
                           items[itemIndex] = item;
                        }
                     } else {
                        items = new SerializedRequest[0];
                     }
                     long[] durations = durationsUs == null ? new long[0] : durationsUs;
                     // toArray with a zero-length String array returns an array sized to the list,
                     // so three stored ids give a three-element array.
                     String[] idArray = ids == null ? new String[0]
                           : (String[]) ids.toArray(new String[0]);
                     AdSegment[] segments;
                     if (segmentBundles == null) {
                        segments = new AdSegment[0];
                     } else {
                        segments = new AdSegment[segmentBundles.size()];
                        for (int segmentIndex = 0; segmentIndex < segmentBundles.size(); segmentIndex++) {
                           BaseBundle segmentBundle = (Bundle) segmentBundles.get(segmentIndex);
                           AdSegment segment;
                           // A null segment bundle keeps a null slot instead of being skipped, so
                           // segment positions match the stored list.
                           if (segmentBundle == null) {
                              segment = null;
                           } else {
                              long startUs = segmentBundle.getLong(AdSegment.START_US);
                              long durationUs = segmentBundle.getLong(AdSegment.DURATION_US);
                              String label = segmentBundle.getString(AdSegment.LABEL);
                              segment = new AdSegment();
                              // A start stored as -9223372036854775807 becomes 0, while a start of
                              // 5000000 stays 5000000; the duration and label are kept as read.
                              if (startUs == -9223372036854775807L) {
                                 startUs = 0L;
                              }
                              segment.startUs = startUs;
                              segment.durationUs = durationUs;
                              segment.label = label;
                           }
                           segments[segmentIndex] = segment;
                        }
                     }
                     adGroups[groupIndex] = new AdGroup(timeUs, count, originalCount, states, items, durations, contentResumeOffsetUs, isServerSideInserted, idArray, segments, isPlaceholder);
                  }
               }
               // If missing, the resume position defaults to 0, the content duration to
               // -9223372036854775807 and the removed-group count to 0.
               long resumePositionUs = bundle3.getLong(AdPlaybackState.AD_RESUME_POSITION_US, 0L);
               long contentDurationUs = bundle3.getLong(AdPlaybackState.CONTENT_DURATION_US, -9223372036854775807L);
               int removedCount = bundle3.getInt(AdPlaybackState.REMOVED_AD_GROUP_COUNT, 0);
               playback = new AdPlaybackState(adGroups, resumePositionUs, contentDurationUs, removedCount);
            } else {
               // Without an ad bundle the period uses the shared AdPlaybackState.NONE.
               playback = AdPlaybackState.NONE;
            }
            // getString returns null for a missing key, so id and uid may reach set as null.
            String id = extras2.getString(Period.ID);
            String uid = extras2.getString(Period.UID);
            Period period = new Period();
            period.set(id, uid, int3, long7, long8, playback, boolean4, long9);
            return period;
      }
   }
}
