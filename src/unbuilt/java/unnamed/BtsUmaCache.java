/*
 * Counts histogram samples in SharedPreferences and later replays them. record keeps one string
 * per name and id under the bts_cached_uma key and raises its count on each repeat. flush parses
 * every stored string, emits one enum sample per counted occurrence through HistogramRecorder,
 * then deletes the key. Both read through MetricsNameSet.prefs, so that field must be initialised
 * before either call. toHistogramBucket is a separate fixed code-to-bucket table.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class BtsUmaCache {
   /**
    * Created lazily by getInstance; nothing else in this class assigns it.
    */
   public static BtsUmaCache instance;

   /**
    * Replays every cached entry and then empties the cache; an entry saved with count 3 produces
    * three recordEnum calls.
    */
   public static void flush() {
      Set cached = MetricsNameSet.prefs.getStringSet("bts_cached_uma", new HashSet());
      if (cached != null && cached.contains(null)) {
         cached.remove(null);
      }

      Iterator iterator = cached.iterator();

      while (iterator.hasNext()) {
         // Strings that UmaCacheEntry.parse rejects with null are skipped, but the final remove
         // still deletes them with the rest.
         UmaCacheEntry entry = UmaCacheEntry.parse((String) iterator.next());
         if (entry != null) {
            int recorded = 0;

            while (true) {
               String name = entry.name;
               if (recorded >= entry.count) {
                  break;
               }

               HistogramRecorder.recordEnum(entry.id, 40, name);
               recorded = recorded + 1;
            }
         }
      }

      // Removing the key after replay keeps a later flush from emitting the same samples again.
      MetricsNameSet.prefs.edit().remove("bts_cached_uma").apply();
   }

   /**
    * Created on the first call and reused afterwards.
    */
   public static BtsUmaCache getInstance() {
      if (instance == null) {
         instance = new BtsUmaCache();
      }

      return instance;
   }

   /**
    * Maps a fixed set of codes to bucket numbers. For example, 53 gives 8 and 71300 gives 1, while
    * an unlisted code such as 0 gives -1.
    */
   public static int toHistogramBucket(int code) {
      byte bucket;
      switch (code) {
      case 1:
         bucket = 2;
         break;
      case 2:
         bucket = 15;
         break;
      case 21:
         bucket = 3;
         break;
      case 22:
         bucket = 14;
         break;
      case 42:
         bucket = 4;
         break;
      case 43:
         bucket = 5;
         break;
      case 53:
         bucket = 8;
         break;
      case 54:
         bucket = 9;
         break;
      case 55:
         bucket = 13;
         break;
      case 56:
         bucket = 18;
         break;
      case 57:
         bucket = 25;
         break;
      case 58:
         bucket = 29;
         break;
      case 59:
         bucket = 30;
         break;
      case 77:
         bucket = 6;
         break;
      case 83:
         bucket = 10;
         break;
      case 91:
         bucket = 12;
         break;
      case 102:
         bucket = 19;
         break;
      case 103:
         bucket = 20;
         break;
      case 104:
         bucket = 21;
         break;
      case 105:
         bucket = 22;
         break;
      case 106:
         bucket = 23;
         break;
      case 107:
         bucket = 24;
         break;
      case 110:
         bucket = 27;
         break;
      case 112:
         bucket = 32;
         break;
      case 113:
         bucket = 33;
         break;
      case 114:
         bucket = 34;
         break;
      case 115:
         bucket = 35;
         break;
      case 116:
         bucket = 36;
         break;
      case 117:
         bucket = 37;
         break;
      case 118:
         bucket = 38;
         break;
      case 119:
         bucket = 39;
         break;
      case 221:
         bucket = 31;
         break;
      case 33656:
         bucket = 0;
         break;
      case 71300:
         bucket = 1;
         break;
      default:
         bucket = -1;
      }

      return bucket;
   }

   /**
    * Adds one occurrence of the name and id pair to the cached set, creating an entry with count 1
    * when none matches.
    */
   public static void record(int id, String name) {
      Set cached = MetricsNameSet.prefs.getStringSet("bts_cached_uma", new HashSet());
      if (cached != null && cached.contains(null)) {
         cached.remove(null);
      }

      // Entries are matched by the prefix name:id:, so name Foo with id 3 looks for strings
      // beginning Foo:3:. The trailing colon keeps id 3 from matching id 31.
      String prefix = (new StringBuilder(name)).append(":").append(id).append(":").toString();
      Iterator iterator = cached.iterator();

      String existing;
      // Stops at the first stored string with that prefix and leaves existing as null when none
      // matches.
      while (true) {
         if (iterator.hasNext()) {
            existing = (String) iterator.next();
            if (!existing.startsWith(prefix)) {
               continue;
            }
         } else {
            existing = null;
         }
         break;
      }

      // The new value is built in a separate HashSet and written back with putStringSet, instead
      // of changing the set read from preferences.
      HashSet updated = new HashSet(cached);
      UmaCacheEntry entry;
      if (existing != null) {
         entry = UmaCacheEntry.parse(existing);
         if (entry == null) {
            entry = new UmaCacheEntry(id, 1, name);
         }

         // The old string is removed before the updated one is added, so the set holds one entry
         // per name and id.
         updated.remove(existing);
         entry.count = entry.count + 1;
      } else {
         entry = new UmaCacheEntry(id, 1, name);
      }

      updated.add(entry.toString());
      SharedPreferences.Editor editor = MetricsNameSet.prefs.edit();
      if (updated.contains(null)) {
         updated.remove(null);
      }

      editor.putStringSet("bts_cached_uma", updated);
      editor.apply();
   }
}
