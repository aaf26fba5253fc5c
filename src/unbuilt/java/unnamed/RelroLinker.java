/*
 * Loads a native library through a custom linker that can share a RELRO region, then always
 * finishes with System.loadLibrary. loadOnce holds lock and runs prepareLoad only while loadState
 * is 0. prepareLoad loads the linker library and chooses a load address, after which loadState
 * becomes 1. loadLibrary then loads according to the relro mode and sets loadState to 1, 2 or 3.
 * shareRelros passes the RELRO fd to native code and records the outcome in histograms. lock must
 * be non-null before loadOnce is called.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.library_loader.Linker$LibInfo;
import org.chromium.base.library_loader.LinkerJni;

public final class RelroLinker {
    public byte loadState;
    public boolean browserProcess;
    public Object lock;
    public Linker$LibInfo relroInfo;
    public Linker$LibInfo libInfo;

    public final void shareRelros() {
        Linker$LibInfo mRelroFd = this.relroInfo;
        // A fd of -1 means no RELRO is available, and without libInfo there is no load address to
        // share at.
        if (mRelroFd.mRelroFd == -1 || this.libInfo == null) {
            return;
        }
        int i;
        LinkerJni.nativeUseRelros(this.libInfo.mLoadAddress, mRelroFd);

        // The result and the percentage are read after nativeUseRelros, so they describe that
        // call.
        i = LinkerJni.nativeGetRelroSharingResult();
        HistogramRecorder.recordEnumerated(i, 9, "ChromiumAndroidLinker.RelroSharingStatus2");

        i = LinkerJni.nativeGetRelroNotSharedPercentage();
        HistogramRecorder.recordPercentage(i, "ChromiumAndroidLinker.RelroNotSharedPercentage");
    }

    public final void loadLibrary(int i, String s) {
        boolean z;

        if (!"monochrome".equals(s)) {
            Log.i("cr_Linker", "loadLibraryImplLocked: " + s + ", relroMode=" + i);
        }

        String libFileName = System.mapLibraryName(s);
        // Relro mode 0 skips the custom linker and uses state 3. Mode 1 loads with the flag true,
        // never throws, and clears the fd on failure. Every other mode throws when the load fails.
        if (i == 0) {
            this.loadState = 3;
        } else {
            Linker$LibInfo mLibInfo2 = this.libInfo;
            if (i == 1) {
                mLibInfo2.mLibFilePath = libFileName;
                if (!LinkerJni.nativeLoadLibrary(libFileName, mLibInfo2, true)) {
                    Log.e(
                            "cr_Linker",
                            "Unable to load with Linker, using the system linker instead");
                    // Clearing the fd makes the histogram below record false.
                    mLibInfo2.mRelroFd = -1;
                }
                if (mLibInfo2.mRelroFd != -1) {
                    z = true;
                } else {
                    z = false;
                }
                HistogramRecorder.recordBoolean("ChromiumAndroidLinker.RelroProvidedSuccessfully", z);
                // State 2 means the sharing step at the end is skipped for mode 1.
                this.loadState = 2;

            } else {
                if (!LinkerJni.nativeLoadLibrary(libFileName, mLibInfo2, false)) {
                    String message =
                            StringFormat.concat("Unable to load library: ", libFileName);
                    this.loadState = 1;
                    Log.e("cr_Linker", message);
                    throw new UnsatisfiedLinkError(message);
                }
                this.loadState = 3;
            }
        }

        // Runs in every mode. On failure it sets loadState to 1 and rethrows, keeping the system
        // error as the cause.
        try {
            System.loadLibrary(s);
        } catch (UnsatisfiedLinkError e2) {
            this.loadState = 1;
            Log.e("cr_Linker", "Failed at System.loadLibrary()");
            UnsatisfiedLinkError unsatisfiedLinkError =
                    new UnsatisfiedLinkError("Failed at System.loadLibrary()");
            unsatisfiedLinkError.initCause(e2);
            throw unsatisfiedLinkError;
        }
        Linker$LibInfo mRelroFd3 = this.relroInfo;
        // Sharing needs provided RELRO info, state 3 and a nonzero load address.
        if (mRelroFd3 != null && this.loadState == 3 && this.libInfo.mLoadAddress != 0) {
            shareRelros();
        }
    }

    public final void prepareLoad(int i, long l, boolean z) {
        // Starts with no fd (-1); the native calls below fill in the load address.
        this.libInfo = new Linker$LibInfo();
        this.libInfo.mRelroFd = -1;
        this.browserProcess = z;
        // Read only so that the config class is initialized before loading.
        LinkerConfig config = LinkerConfig.INSTANCE;
        System.loadLibrary("chromium_android_linker");

        boolean foundReservedRegion;
        // For i 0, the WebView zygote's region is kept if one is found and l is 0 or equals its
        // address. i 2 always takes a random region. i 1, and i 0 otherwise, try to reserve at l
        // and fall back to a random region when l is 0 or the reservation leaves the address 0.
        // Any other i returns without reserving.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                LinkerJni.nativeFindMemoryRegionAtRandomAddress(this.libInfo);

                return;
            }
        } else {
            foundReservedRegion = LinkerJni.nativeFindRegionReservedByWebViewZygote(this.libInfo);
            if (foundReservedRegion && (l == 0 || l == this.libInfo.mLoadAddress)) return;
        }
        this.libInfo.mLoadAddress = l;
        if (l != 0) {
            LinkerJni.nativeReserveMemoryForLibrary(libInfo);
            if (this.libInfo.mLoadAddress != 0) return;
        }
        LinkerJni.nativeFindMemoryRegionAtRandomAddress(this.libInfo);
    }

    public final void loadOnce(int i, long l, boolean z) {
        Object obj = this.lock;
        synchronized (obj) {
            // Only the first call prepares; later calls are ignored even when their arguments
            // differ.
            if (this.loadState == 0) {
                prepareLoad(i, l, z);
                this.loadState = 1;
            }
        }
    }
}
