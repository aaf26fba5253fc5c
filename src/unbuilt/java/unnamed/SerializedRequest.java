/*
 * Holds six parts (title, track policy, optional media item, playback state, media info and source
 * info) and converts them to and from an Android Bundle. toBundle writes a part under a short
 * numeric key only when it differs from a default, and nests further bundles for the policy, the
 * source and the media item. fromBundle reverses this and fills defaults for absent keys. equals
 * and hashCode cover all six parts, so the result of a round trip can be compared with the
 * original.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class SerializedRequest {
    /**
     * Has an empty title, no media item and default values for the other four parts.
     */
    public static final SerializedRequest EMPTY;
    public static final String KEY_TITLE;
    public static final String KEY_PLAYBACK_STATE;
    public static final String KEY_MEDIA_INFO;
    public static final String KEY_TRACK_POLICY;
    public static final String KEY_SOURCE_INFO;
    public static final String KEY_MEDIA_ITEM;
    public final String title;
    public final nhg mediaItem;
    public final lhg playbackState;
    public final aig mediaInfo;
    public final hhg trackPolicy;
    public final ohg sourceInfo;

    static {
        String str;
        fhg policyBuilder = new fhg();
        new ihg();
        mqm emptyList = mqm.Y;
        khg playbackStateBuilder = new khg();
        ohg defaultSourceInfo = ohg.d;
        str = "";
        EMPTY = new SerializedRequest(str, new hhg(policyBuilder), null, playbackStateBuilder.a(), aig.O, defaultSourceInfo);
        // The keys are the decimal strings "0" to "5". toBundle and fromBundle must use the same
        // keys, because a key that fromBundle does not find reads as the default.
        KEY_TITLE = Integer.toString(0);
        KEY_PLAYBACK_STATE = Integer.toString(1);
        KEY_MEDIA_INFO = Integer.toString(2);
        KEY_TRACK_POLICY = Integer.toString(3);
        KEY_SOURCE_INFO = Integer.toString(4);
        KEY_MEDIA_ITEM = Integer.toString(5);
    }

    /**
     * Stores the references as given. equals, hashCode and toBundle call methods on title,
     * trackPolicy, playbackState, mediaInfo and sourceInfo, so only mediaItem may be null.
     */
    public SerializedRequest(String title, hhg trackPolicy, nhg mediaItem, lhg playbackState, aig mediaInfo, ohg sourceInfo) {
        this.title = title;
        this.mediaItem = mediaItem;
        this.playbackState = playbackState;
        this.mediaInfo = mediaInfo;
        this.trackPolicy = trackPolicy;
        this.sourceInfo = sourceInfo;
    }

    /**
     * A missing title, playback state, media info or source info falls back to the same default
     * that toBundle compares against, so a part equal to its default survives the round trip as an
     * absent key. A missing track policy becomes hhg.r. i is passed only to the media info reader.
     */
    public static SerializedRequest fromBundle(int i, Bundle bundle) {
        String title = bundle.getString(KEY_TITLE, "");
        Bundle playbackStateBundle = bundle.getBundle(KEY_PLAYBACK_STATE);
        lhg playbackState = playbackStateBundle == null ? lhg.f : lhg.b(playbackStateBundle);
        Bundle mediaInfoBundle = bundle.getBundle(KEY_MEDIA_INFO);
        aig mediaInfo = mediaInfoBundle == null ? aig.O : aig.b(i, mediaInfoBundle);
        hhg trackPolicy;
        ohg sourceInfo;
        BaseBundle policyBundle = bundle.getBundle(KEY_TRACK_POLICY);
        if (policyBundle == null) {
            trackPolicy = hhg.r;
        } else {
            // The longs under ghg.j and ghg.o both feed builder.a, and those under ghg.k and ghg.p
            // both feed builder.b. The j and k values pass through lju.E, and the o and p values
            // replace that result only when they differ from their defaults. For example, a bundle
            // with a non-default 5000 under ghg.o yields builder.a = 5000 whatever ghg.j holds.
            fhg policyBuilder = new fhg();

            String firstKey = ghg.j;
            ghg defaults = ghg.i;
            long defaultA = defaults.a;
            long defaultD = defaults.d;
            long defaultB = defaults.b;

            long storedA = policyBundle.getLong(firstKey, defaultA);
            policyBuilder.a = lju.E(storedA);

            long storedC = policyBundle.getLong(ghg.k, defaults.c);
            policyBuilder.b = lju.E(storedC);

            // A missing boolean key takes the matching ghg.i default.
            policyBuilder.c = policyBundle.getBoolean(ghg.l, defaults.e);
            policyBuilder.d = policyBundle.getBoolean(ghg.m, defaults.f);
            policyBuilder.e = policyBundle.getBoolean(ghg.n, defaults.g);
            policyBuilder.f = policyBundle.getBoolean(ghg.q, defaults.h);

            long storedB = policyBundle.getLong(ghg.o, defaultB);
            if (storedB != defaultB) {
                policyBuilder.a = storedB;
            }
            long storedD = policyBundle.getLong(ghg.p, defaultD);
            if (storedD != defaultD) {
                policyBuilder.b = storedD;
            }
            trackPolicy = new hhg(policyBuilder);
        }
        Bundle sourceBundle = bundle.getBundle(KEY_SOURCE_INFO);
        if (sourceBundle == null) {
            sourceInfo = ohg.d;
        } else {
            Uri sourceUri = (Uri) sourceBundle.getParcelable(ohg.e);
            String sourceString = sourceBundle.getString(ohg.f);
            Bundle extras = lju.j(sourceBundle.getBundle(ohg.g));
            ohg info = new ohg();
            info.a = sourceUri;
            info.b = sourceString;
            info.c = extras;
            sourceInfo = info;
        }
        nhg mediaItem = null;
        // mediaItem stays null when the bundle has no media item key.
        Bundle itemBundle = bundle.getBundle(KEY_MEDIA_ITEM);
        if (itemBundle != null) {
            Bundle uuidBundle = itemBundle.getBundle(nhg.k);
            jhg uuidConfig;
            if (uuidBundle == null) {
                uuidConfig = null;
            } else {
                // The UUID string must be present and well formed, because UUID.fromString throws
                // on null or malformed input.
                UUID uuid = UUID.fromString(uuidBundle.getString(jhg.i));
                Uri configUri = (Uri) uuidBundle.getParcelable(jhg.j);
                BaseBundle mapBundle = uuidBundle.getBundle(jhg.k);
                BaseBundle emptyBundle = Bundle.EMPTY;
                if (mapBundle == null) {
                    mapBundle = emptyBundle;
                }
                fgd stringMap;
                // This is an identity comparison: only a missing map bundle takes rqm.X. A bundle
                // that is present but empty goes through the copy and gives an empty map from
                // fgd.c.
                if (mapBundle == emptyBundle) {
                    stringMap = rqm.X;
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    for (String key : mapBundle.keySet()) {
                        String value = mapBundle.getString(key);
                        // getString returns null for absent or non-string values, so such entries
                        // are dropped from the map.
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                    stringMap = fgd.c(map);
                }
                boolean firstFlag = uuidBundle.getBoolean(jhg.l, false);
                boolean secondFlag = uuidBundle.getBoolean(jhg.m, false);
                boolean thirdFlag = uuidBundle.getBoolean(jhg.n, false);
                ArrayList emptyIntegers = new ArrayList<>();
                ArrayList<Integer> integerArrayList = uuidBundle.getIntegerArrayList(jhg.o);
                zfd integers = zfd.w(integerArrayList != null ? integerArrayList : emptyIntegers);
                byte[] byteArray = uuidBundle.getByteArray(jhg.p);
                mqm emptyList = mqm.Y;
                fgd stringMapCopy = fgd.c(stringMap);
                zfd integersCopy = zfd.w(integers);
                byte[] bytes;
                // The byte array is copied here and again when it is assigned, so the config never
                // shares the array held by the bundle.
                if (byteArray != null) {
                    bytes = Arrays.copyOf(byteArray, byteArray.length);
                } else {
                    bytes = null;
                }
                uuidConfig = new jhg();
                uuidConfig.a = uuid;
                uuidConfig.b = configUri;
                uuidConfig.c = stringMapCopy;
                uuidConfig.d = firstFlag;
                uuidConfig.f = thirdFlag;
                uuidConfig.e = secondFlag;
                uuidConfig.g = integersCopy;
                uuidConfig.h = bytes != null ? Arrays.copyOf(bytes, bytes.length) : null;
            }
            Bundle uriBundle = itemBundle.getBundle(nhg.l);
            ehg uriConfig;
            if (uriBundle == null) {
                uriConfig = null;
            } else {
                Uri configUri = (Uri) uriBundle.getParcelable(ehg.b);
                uriConfig = new ehg();
                uriConfig.a = configUri;
            }
            ArrayList<Bundle> parcelableArrayList = itemBundle.getParcelableArrayList(nhg.m);
            // The list under nhg.m is read with an mhg built from byte 2, and toBundle writes it
            // with byte 0; the list under nhg.o pairs bytes 3 and 1. A missing list reads as
            // mqm.Y.
            mqm firstList = parcelableArrayList == null ? mqm.Y : nq3.a(parcelableArrayList, new mhg((byte) 2));
            ArrayList<Bundle> parcelableArrayList2 = itemBundle.getParcelableArrayList(nhg.o);
            mqm secondList = parcelableArrayList2 == null ? mqm.Y : nq3.a(parcelableArrayList2, new mhg((byte) 3));
            // -9223372036854775807 is both the default used here and the value toBundle skips, so
            // that value round-trips as an absent key.
            long itemLong = itemBundle.getLong(nhg.p, -9223372036854775807L);
            Uri uri = ((Uri) itemBundle.getParcelable(nhg.i));
            mediaItem = new nhg(uri, itemBundle.getString(nhg.j), uuidConfig, uriConfig, firstList, itemBundle.getString(nhg.n), secondList, itemLong);
        }

        return new SerializedRequest(title, trackPolicy, mediaItem, playbackState, mediaInfo, sourceInfo);
    }

    /**
     * When includeMediaItem is false, the media item is left out even if it is set, and fromBundle
     * then returns null for it. Parts equal to their defaults are left out too, so a request with
     * only default parts and no media item gives an empty bundle. i is passed only to the media
     * info writer.
     */
    public final Bundle toBundle(int i, boolean includeMediaItem) {
        String str;
        Bundle bundle = new Bundle();
        // An empty title is not written; fromBundle restores it as the empty string.
        if (!this.title.equals("")) {
            bundle.putString(KEY_TITLE, this.title);
        }
        lhg defaultPlaybackState = lhg.f;
        lhg currentPlaybackState = this.playbackState;
        if (!currentPlaybackState.equals(defaultPlaybackState)) {
            bundle.putBundle(KEY_PLAYBACK_STATE, currentPlaybackState.c());
        }
        aig currentMediaInfo = this.mediaInfo;
        if (!currentMediaInfo.equals(aig.O)) {
            bundle.putBundle(KEY_MEDIA_INFO, currentMediaInfo.c(i));
        }
        ghg defaults = ghg.i;
        hhg currentPolicy = this.trackPolicy;
        if (!currentPolicy.equals(defaults)) {
            // Each of the four longs and four booleans is written only when it differs from the
            // ghg.i value of the same field. Field b goes under ghg.o and field d under ghg.p;
            // fromBundle reads those back into builder.a and builder.b.
            Bundle policyBundle = new Bundle();
            long valueA = currentPolicy.a;
            if (valueA != defaults.a) {
                policyBundle.putLong(ghg.j, valueA);
            }
            long valueC = currentPolicy.c;
            if (valueC != defaults.c) {
                policyBundle.putLong(ghg.k, valueC);
            }
            long valueB = currentPolicy.b;
            if (valueB != defaults.b) {
                policyBundle.putLong(ghg.o, valueB);
            }
            long valueD = currentPolicy.d;
            if (valueD != defaults.d) {
                policyBundle.putLong(ghg.p, valueD);
            }
            boolean flagE = currentPolicy.e;
            if (flagE != defaults.e) {
                policyBundle.putBoolean(ghg.l, flagE);
            }
            boolean flagF = currentPolicy.f;
            if (flagF != defaults.f) {
                policyBundle.putBoolean(ghg.m, flagF);
            }
            boolean flagG = currentPolicy.g;
            if (flagG != defaults.g) {
                policyBundle.putBoolean(ghg.n, flagG);
            }
            boolean flagH = currentPolicy.h;
            if (flagH != defaults.h) {
                policyBundle.putBoolean(ghg.q, flagH);
            }
            bundle.putBundle(KEY_TRACK_POLICY, policyBundle);
        }
        ohg defaultSourceInfo = ohg.d;
        ohg currentSourceInfo = this.sourceInfo;
        if (!currentSourceInfo.equals(defaultSourceInfo)) {
            Bundle sourceBundle = new Bundle();

            Uri uri = currentSourceInfo.a;
            // The URI and the string are written only when non-null, and fromBundle reads an
            // absent one back as null.
            if (uri != null) {
                sourceBundle.putParcelable(ohg.e, uri);
            }
            str = currentSourceInfo.b;
            if (str != null) {
                sourceBundle.putString(ohg.f, str);
            }
            Bundle extras = currentSourceInfo.c;
            if (extras != null) {
                sourceBundle.putBundle(ohg.g, extras);
            }
            bundle.putBundle(KEY_SOURCE_INFO, sourceBundle);
        }
        if (includeMediaItem) {
            nhg item = this.mediaItem;
            if (item != null) {
                final AbstractCollection iterable = item.g;
                List list = item.e;
                Bundle itemBundle = new Bundle();
                // The URI is written even when it is null. The optional strings, configs and lists
                // are left out when they are null or empty.
                itemBundle.putParcelable(nhg.i, item.a);
                String itemString = item.b;
                if (itemString != null) {
                    itemBundle.putString(nhg.j, itemString);
                }

                jhg uuidConfig = item.c;
                if (uuidConfig != null) {
                    String uuidKey = nhg.k;
                    AbstractCollection immutableList = uuidConfig.g;

                    fgd immutableMap = uuidConfig.c;
                    Bundle uuidBundle = new Bundle();
                    uuidBundle.putString(jhg.i, uuidConfig.a.toString());
                    Uri configUri = uuidConfig.b;
                    if (configUri != null) {
                        uuidBundle.putParcelable(jhg.j, configUri);
                    }
                    if (!immutableMap.isEmpty()) {
                        Bundle mapBundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) immutableMap.entrySet()) {
                            mapBundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        uuidBundle.putBundle(jhg.k, mapBundle);
                    }

                    boolean firstFlag = uuidConfig.d;
                    // Only true flags are written, and fromBundle reads each missing flag as
                    // false.
                    if (firstFlag) {
                        uuidBundle.putBoolean(jhg.l, firstFlag);
                    }
                    boolean secondFlag = uuidConfig.e;
                    if (secondFlag) {
                        uuidBundle.putBoolean(jhg.m, secondFlag);
                    }
                    boolean thirdFlag = uuidConfig.f;
                    if (thirdFlag) {
                        uuidBundle.putBoolean(jhg.n, thirdFlag);
                    }
                    if (!immutableList.isEmpty()) {
                        ArrayList arrayList = new ArrayList(immutableList);
                        uuidBundle.putIntegerArrayList(jhg.o, arrayList);
                    }
                    byte[] bytes = uuidConfig.h;
                    if (bytes != null) {
                        uuidBundle.putByteArray(jhg.p, bytes);
                    }
                    itemBundle.putBundle(uuidKey, uuidBundle);
                }
                ehg uriConfig = item.d;
                if (uriConfig != null) {
                    String uriKey = nhg.l;
                    Bundle uriBundle = new Bundle();
                    uriBundle.putParcelable(ehg.b, uriConfig.a);
                    itemBundle.putBundle(uriKey, uriBundle);
                }
                if (!list.isEmpty()) {
                    itemBundle.putParcelableArrayList(nhg.m, nq3.b(list, new mhg((byte) 0)));
                }
                String secondString = item.f;
                if (secondString != null) {
                    itemBundle.putString(nhg.n, secondString);
                }
                if (!iterable.isEmpty()) {
                    itemBundle.putParcelableArrayList(nhg.o, nq3.b(iterable, new mhg((byte) 1)));
                }
                long itemLong = item.h;
                if (itemLong != -9223372036854775807L) {
                    itemBundle.putLong(nhg.p, itemLong);
                }
                bundle.putBundle(KEY_MEDIA_ITEM, itemBundle);
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SerializedRequest) {
            SerializedRequest other = (SerializedRequest) obj;
            if (Objects.equals(this.title, other.title) && this.trackPolicy.equals(other.trackPolicy) && Objects.equals(this.mediaItem, other.mediaItem) && this.playbackState.equals(other.playbackState) && Objects.equals(this.mediaInfo, other.mediaInfo) && Objects.equals(this.sourceInfo, other.sourceInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the parts with multiplier 31 in the order title, media item, playback state, track
        // policy, media info, source info; a null media item contributes 0.
        int hashCode = this.title.hashCode() * 31;
        nhg item = this.mediaItem;
        return ((((((((hashCode + (item != null ? item.hashCode() : 0)) * 31) + this.playbackState.hashCode()) * 31) + this.trackPolicy.hashCode()) * 31) + this.mediaInfo.hashCode()) * 31) + this.sourceInfo.hashCode();
    }
}
