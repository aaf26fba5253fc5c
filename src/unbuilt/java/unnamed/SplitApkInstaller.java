/*
 * Resolves split names to .apk files under a verified-splits directory in SplitStorage and adds
 * each file's path to the activity's AssetManager through reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

public final class SplitApkInstaller {
    public SplitStorage splitStorage;

    /**
     * Synchronized, so paths are added one call at a time per installer. addAssetPath is invoked
     * reflectively with each file's path, and its Integer result is unboxed and discarded.
     */
    public final synchronized void addAssetPaths(Context context, HashSet hashSet) {
        AssetManager assets = context.getAssets();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((Integer) ReflectionHelper.invoke(assets, "addAssetPath", Integer.class, String.class, ((File) it.next()).getPath())).intValue();
        }
    }

    public final void installVerifiedSplits(Activity activity, HashSet hashSet) throws IOException {
        HashSet hashSet2 = new HashSet();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            SplitStorage storage = this.splitStorage;
            // Throws NullPointerException here if splitStorage was never set, before any file work
            // starts.
            storage.getClass();
            File file = new File(storage.getBaseDir(), "verified-splits");
            SplitStorage.ensureDirectory(file);
            // The name "foo" maps to verified-splits/foo.apk. The directory is ensured on every
            // pass, and the set drops duplicate files.
            hashSet2.add(SplitStorage.resolveFile(file, str + ".apk"));
        }
        addAssetPaths(activity, hashSet2);
    }
}
