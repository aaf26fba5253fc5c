/*
 * Chooses which track each renderer plays and holds the selector's parameters. The static helpers
 * read or write an output array indexed by renderer: one reacts to group overrides, one clears
 * disabled renderers and track types, and one fills entries from configured preferred tracks.
 * Other helpers score formats by language and audio support, pick one best track, or pick the best
 * track combination through a caller-given factory and comparator. setPendingParameters and
 * setParameters update the stored parameters, and setParameters notifies the listener's handler
 * when they change.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaTrackSelector {
    public volatile Thread playbackThread;
    public Context context;
    public SelectorParameters currentParameters;
    public ParametersListener listener;
    public SelectorParameters pendingParameters;
    public SelectorOptions parameters;
    public static final Comparator SELECTION_ORDER = new SortComparator((byte) 0);
    public Boolean tunnelingSupported;
    public BandwidthEstimator bandwidthMeter;
    public AudioAttributesConverter audioCapabilities;

    /**
     * For renderer i, looks in override map i for its group. A group mapped to null clears
     * output[i], while a non-null mapping calls OverrideHandler.handleOverride and stops at once,
     * leaving later renderers untouched.
     */
    public static void disableOverriddenGroups(
            EntryList entryList,
            SelectorParameters config,
            SelectionDefinition[] output) {
        int size = entryList.size;
        for (int i = 0; i < size; i++) {
            TrackGroupSet group = entryList.items[i];

            Map map = (Map) config.rendererOverrides.get(i);
            if (map != null && map.containsKey(group)) {
                Map nestedMap = (Map) config.rendererOverrides.get(i);
                if (nestedMap != null && nestedMap.get(group) != null) {
                    OverrideHandler.handleOverride();
                    return;
                }

                output[i] = null;
            }
        }
    }

    /**
     * Clears output[i] when renderer i is flagged disabled or when its track type, read from
     * offsets[i], is a disabled type; other entries keep their value.
     */
    public static void disableDisabledTracks(
            EntryList entryList,
            SelectorParameters config,
            SelectionDefinition[] output) {
        int size = entryList.size;
        for (int i = 0; i < size; i++) {
            int type = entryList.offsets[i];

            boolean shouldDisable = config.rendererDisabledFlags.get(i)
                    || config.disabledTrackTypes.contains(type);

            if (shouldDisable) {
                output[i] = null;
            }
        }
    }

    public static void selectTracksByPreference(
            EntryList entryList,
            SelectorParameters config,
            SelectionDefinition[] output) {
        int size = entryList.size;
        TrackGroupSet[] groups = entryList.items;
        // Keyed by group type. Renderer groups are collected first and the root set last, so a
        // root entry replaces an earlier one only when it has tracks and the earlier one has none.
        HashMap preferredCandidates = new HashMap();

        for (int i = 0; i < size; i++) {
            collectPreferredTracks(groups[i], config, preferredCandidates);
        }

        collectPreferredTracks(entryList.root, config, preferredCandidates);

        // Each renderer whose type has a candidate gets output[i] overwritten: a selection if the
        // candidate has tracks and its slots are in that renderer's group, otherwise null.
        // Renderers with no candidate keep their value.
        for (int i = 0; i < size; i++) {
            int trackType = entryList.offsets[i];
            ConfigEntry entry = (ConfigEntry) preferredCandidates.get(trackType);

            if (entry != null) {
                SlotArray slots = entry.group;
                AbstractCollection tracks = entry.tracks;

                boolean hasPreferred = false;
                if (!tracks.isEmpty()) {
                    TrackGroupSet group = groups[i];
                    if (group.indexOf(slots) != -1) {
                        hasPreferred = true;
                    }
                }

                output[i] = hasPreferred
                        ? new SelectionDefinition(slots, IntArrays.toArray(tracks))
                        : null;
            }
        }
    }

    /**
     * Adds each slot array's configured entry under its group type. The first entry per type stays
     * unless a later one has tracks and the first has none: empty then non-empty keeps the second,
     * and two non-empty entries keep the first.
     */
    public static void collectPreferredTracks(
            TrackGroupSet group,
            SelectorParameters config,
            HashMap results) {
        for (int i = 0; i < group.length; i++) {
            SlotArray slots = group.get(i);
            ConfigEntry entry = (ConfigEntry) config.overrides.get(slots);

            if (entry != null) {
                int groupId = entry.group.type;
                ConfigEntry existing = (ConfigEntry) results.get(groupId);
                boolean shouldUpdate = existing == null
                        || existing.tracks.isEmpty() && !entry.tracks.isEmpty();

                if (shouldUpdate) {
                    results.put(groupId, entry);
                }
            }
        }
    }

    /**
     * Returns the first non-null selection of the given group type paired with its array index, or
     * null when none matches.
     */
    public static Pair findSelectionByGroup(
            SelectionDefinition[] selections,
            int targetGroup) {
        for (int i = 0; i < selections.length; i++) {
            SelectionDefinition sel = selections[i];
            if (sel != null && sel.group.type == targetGroup) {
                return Pair.create(sel, i);
            }
        }
        return null;
    }

    /**
     * Walks the preferences in order and returns the position of the first one equal to any label
     * text of the format, so earlier preferences win; Integer.MAX_VALUE means no match and is
     * larger than any real position.
     */
    public static int findFirstPreferredLanguageIndex(
            Format format,
            IntList preferredLanguages) {
        for (int i = 0; i < preferredLanguages.size; i++) {
            Object preferred = preferredLanguages.get(i);
            for (int j = 0; j < format.labels.size(); j++) {
                FormatLabel metadataTag = (FormatLabel) format.labels.get(j);
                if (metadataTag.text.equals(preferred)) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Scores how well the format's language matches the wanted one, from 4 for an exact non-empty
     * match down to 0 for no relation.
     */
    public static int getFormatLanguageScore(
            Format format,
            String language,
            boolean allowDefault) {

        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }

        // From here on, empty strings and "und" count as no language.
        String filtered = normalizeNullEmpty(language);
        String filteredFormat = normalizeNullEmpty(format.language);

        if (filteredFormat == null || filtered == null) {
            // When either side has no language, the score is 1 only if allowDefault is set and the
            // format's language is the missing one.
            return allowDefault && filteredFormat == null ? 1 : 0;
        }

        // A prefix match in either direction scores 3, so "en" against "en-US" gives 3.
        if (filteredFormat.startsWith(filtered)
                || filtered.startsWith(filteredFormat)) {
            return 3;
        }

        String sep = AdConstants.DEFAULT_VALUE;
        String[] parts1 = filteredFormat.split("-", 2);
        String[] parts2 = filtered.split("-", 2);

        // Otherwise only the part before the first hyphen is compared: "en-GB" against "en-US"
        // share "en" and score 2.
        return parts1[0].equals(parts2[0]) ? 2 : 0;
    }

    public static String normalizeNullEmpty(String value) {
        return TextUtils.isEmpty(value) ? null
                : (TextUtils.equals(value, "und") ? null : value);
    }

    /**
     * Accepts the format only if trackLevel has at least one bit of the mask set and meets the
     * optional extended and padding requirements in params.audioOffload.
     */
    public static boolean isSupportedAudioFormat(
            SelectorParameters params,
            int trackLevel,
            Format format) {
        // 3584 is 0x200 | 0x400 | 0x800, so it covers both bits tested below.
        int mask = 3584;

        if ((trackLevel & mask) == 0) return false;

        AudioOffloadPrefs audioCap = params.audioOffload;
        if (audioCap.requireExtendedSupport && (trackLevel & 0x800) == 0) {
            return false;
        }

        if (audioCap.requirePaddingSupport) {
            // The 0x400 bit is required only when the format has a non-zero encoder delay or
            // padding.
            boolean hasEac3 = format.encoderDelay != 0 || format.encoderPadding != 0;
            if (hasEac3 && (trackLevel & 0x400) == 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a one-track selection for the best supported track across all groups, or null when
     * the offload mode is 2 or no track passes the support check.
     */
    public static SelectionDefinition selectBestTrack(
            TrackGroupSet group,
            int[][] supportMatrix,
            SelectorParameters params) {
        if (params.audioOffload.mode == 2) return null;

        SlotArray bestGroup = null;
        int bestTrackIndex = 0;
        BooleanPairComparator bestTrack = null;

        for (int gIdx = 0; gIdx < group.length; gIdx++) {
            SlotArray slots = group.get(gIdx);
            int[] support = supportMatrix[gIdx];

            for (int tIdx = 0; tIdx < slots.length; tIdx++) {
                // Tracks that fail this check, which may allow exceeding capabilities, are never
                // candidates.
                if (!BaseRenderer.isFormatSupported(
                        support[tIdx],
                        params.allowExceedingCapabilities)) {
                    continue;
                }

                Format format = slots.formats[tIdx];
                BooleanPairComparator metrics =
                        new BooleanPairComparator();

                int flags = support[tIdx];
                metrics.primaryFlag = (format.selectionFlags & 1) != 0;
                metrics.secondaryFlag =
                        BaseRenderer.isFormatSupported(flags, false);

                // Candidates compare on secondaryFlag first and primaryFlag second. Only a
                // strictly greater result replaces the best, so among equal tracks the first one
                // found stays.
                boolean shouldUpdate =
                        (bestTrack == null)
                                || CompareChain.START.compareBooleans(
                                        metrics.secondaryFlag,
                                        bestTrack.secondaryFlag)
                                        .compareBooleans(metrics.primaryFlag,
                                                bestTrack.primaryFlag)
                                        .result() > 0;

                if (shouldUpdate) {
                    bestGroup = slots;
                    bestTrackIndex = tIdx;
                    bestTrack = metrics;
                }
            }
        }

        return (bestGroup == null)
                ? null
                : new SelectionDefinition(
                        bestGroup,
                        new int[]{ bestTrackIndex });
    }

    /**
     * Builds candidate track lists from every group of the renderers with the given type. It
     * returns the comparator's maximum as a selection on the first node's owner, paired with that
     * node's index, or null when there are no candidates.
     */
    public static Pair selectTrackCombination(
            int type,
            EntryList entryList,
            int[][][] supportCube,
            TrackInfoFactory selector,
            Comparator comparator) {
        ArrayList allSelections = new ArrayList();

        for (int gIdx = 0; gIdx < entryList.size; gIdx++) {
            if (type != entryList.offsets[gIdx])
                continue;

            TrackGroupSet group = entryList.items[gIdx];
            for (int sIdx = 0; sIdx < group.length; sIdx++) {
                SlotArray slots = group.get(sIdx);
                int[] support = supportCube[gIdx]
                        [sIdx];
                // The factory's list must hold at least slots.length nodes, because one node is
                // read per track.
                IntList result = selector.create(
                        gIdx, slots, support);

                boolean[] consumed = new boolean[slots.length];
                for (int i = 0; i < consumed.length; i++) {
                    SlotNode node = (SlotNode) result.get(i);
                    int state = node.getKind();
                    // Kind 0 nodes are never selected, and nodes already merged into an earlier
                    // list are skipped.
                    boolean shouldSkip = consumed[i]
                            || state == 0;

                    if (shouldSkip)
                        continue;

                    AbstractCollection list;

                    // A kind 1 node stands alone. A kind 2 node gathers every later kind 2 node it
                    // matches: with nodes 0, 1 and 2 all kind 2 and only 0 matching 2, the lists
                    // are [0, 2] and [1].
                    if (state == 1) {
                        list = CollectionsUtil.listOf(node);
                    } else {
                        list = new ArrayList();
                        list.add(node);

                        for (int j = i + 1; j < consumed.length;
                                j++) {
                            SlotNode other = (SlotNode)
                                    result.get(j);
                            if (other.getKind() == 2 &&
                                    node.matches(other)) {
                                list.add(other);
                                consumed[j] = true;
                            }
                        }
                    }
                    allSelections.add(list);
                }
            }
        }

        if (allSelections.isEmpty()) return null;

        List best = (List) Collections.max(
                allSelections, comparator);

        // Track indices come from each node's slot field, in list order.
        int[] indices = new int[best.size()];
        for (int i = 0; i < indices.length; i++) {
            SlotNode n = (SlotNode) best.get(i);
            indices[i] = n.slot;
        }

        SlotNode first = (SlotNode) best.get(0);
        return Pair.create(
                new SelectionDefinition(first.owner, indices),
                first.index);
    }

    /**
     * Ignores null. A full SelectorParameters replaces the pending value, and any other config is
     * merged onto the current pending parameters through a builder.
     */
    public final void setPendingParameters(
            ImmutableConfig params) {
        if (params == null) return;

        if (params instanceof SelectorParameters) {
            pendingParameters =
                    (SelectorParameters) params;
        } else {
            SelectorParametersBuilder builder =
                    new SelectorParametersBuilder(pendingParameters);
            builder.set(params);
            pendingParameters = builder.build();
        }
    }

    public final void setParameters(
            SelectorParameters params) {
        // The new object is stored even when equal, but the warning and the listener message are
        // sent only on a change; currentParameters must be non-null here.
        boolean unchanged = currentParameters.equals(params);
        currentParameters = params;
        if (unchanged) return;

        if (params.constrainAudioChannelCount && context == null) {
            LogUtil.warn("DefaultTrackSelector",
                    "Audio channel count constraints cannot be "
                            + "applied without reference to Context. "
                            + "Build the track selector instance with "
                            + "one of the non-deprecated constructors "
                            + "that take a Context argument.");
        }

        if (listener != null) {
            // Posts message 10 carrying the new parameters to the listener's handler instead of
            // calling the listener directly.
            listener.handler.obtainMessage(
                    10, params)
                    .sendToTarget();
        }
    }
}
