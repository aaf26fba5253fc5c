/*
 * Caches the properties of one display and passes changes on to observers. update takes each
 * property as a nullable box, where null means "not supplied", and compares each supplied value
 * with the cached one. If anything differs, only the changed fields are overwritten and i(this) is
 * called on DisplayAndroidManager.g(). Observers are then called per property for colour depth,
 * density, refresh rate, supported modes, mode and HDR capabilities, in that order. getForContext
 * passes the Display obtained from DisplayAndroidManager.c to d on g().
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Display;

import java.util.List;
import java.util.WeakHashMap;

import org.chromium.ui.display.DisplayAndroidManager;

public abstract class DisplayInfo {
    public String name;
    public int width;
    public int height;
    public int colorDepth;
    public int displayId;
    public Rect bounds;
    public Rect workArea;
    /**
     * Observers are kept as keys of a WeakHashMap, so an observer with no other strong reference
     * drops out even without removeObserver; the map's values are not read here.
     */
    public WeakHashMap observers;
    public float xDpi;
    public float yDpi;
    public int physicalWidth;
    public int physicalHeight;
    public float refreshRate;
    public boolean wideColor;
    public float density;
    public float scale;
    public Display.Mode mode;
    public List supportedModes;
    public boolean wideGamut;
    public boolean hdrSupported;
    public boolean hdrEnabled;
    public HdrCapabilities hdrCapabilities;
    /**
     * Shared zero-length array handed to toArray, which then allocates a new array of the right
     * runtime type and size.
     */
    public static final DisplayObserver[] NO_OBSERVERS = new DisplayObserver[0];

    public final void update(String name,
                             Rect bounds,
                             Rect workArea,
                             Integer width,
                             Integer height,
                             Float density,
                             Float xDpi,
                             Float yDpi,
                             Integer physicalWidth,
                             Integer physicalHeight,
                             Integer colorDepth,
                             Boolean wideGamut,
                             Boolean hdrSupported,
                             Float refreshRate,
                             Display.Mode mode,
                             List supportedModes,
                             Boolean hdrEnabled,
                             Float scaleFactor,
                             Boolean wideColor,
                             HdrCapabilities hdrCapabilities) {
        // Each flag is true only when a value was supplied and it differs from the cache. Objects
        // are compared with equals and primitives with !=; for floats this means a NaN compared
        // with a cached NaN still counts as a change.
        boolean nameChanged = name != null && !name.equals(this.name);
        boolean boundsChanged = bounds != null && !bounds.equals(this.bounds);
        boolean workAreaChanged = workArea != null && !workArea.equals(this.workArea);
        boolean widthChanged = width != null && width.intValue() != this.width;
        boolean heightChanged = height != null && height.intValue() != this.height;
        boolean densityChanged = density != null && this.density != density.floatValue();
        boolean xDpiChanged = xDpi != null && this.xDpi != xDpi.floatValue();
        boolean yDpiChanged = yDpi != null && this.yDpi != yDpi.floatValue();
        boolean physicalWidthChanged = physicalWidth != null && this.physicalWidth != physicalWidth.intValue();
        boolean physicalHeightChanged = physicalHeight != null && this.physicalHeight != physicalHeight.intValue();
        boolean colorDepthChanged = colorDepth != null && this.colorDepth != colorDepth.intValue();
        boolean wideGamutChanged = wideGamut != null && this.wideGamut != wideGamut.booleanValue();
        boolean hdrSupportedChanged = hdrSupported != null && this.hdrSupported != hdrSupported.booleanValue();
        boolean refreshRateChanged = refreshRate != null && this.refreshRate != refreshRate.floatValue();
        boolean scaleFactorChanged = scaleFactor != null && this.scale != scaleFactor.floatValue();
        boolean supportedModesChanged = supportedModes != null && !supportedModes.equals(this.supportedModes);
        boolean modeChanged = mode != null && !mode.equals(this.mode);
        boolean hdrEnabledChanged = hdrEnabled != null && hdrEnabled.booleanValue() != this.hdrEnabled;
        boolean wideColorChanged = wideColor != null && this.wideColor != wideColor.booleanValue();
        // HDR capabilities also count as changed when none were cached, so the first non-null
        // value is always applied; otherwise the cached object's equals decides.
        boolean hdrCapabilitiesChanged = hdrCapabilities != null && (this.hdrCapabilities == null || !this.hdrCapabilities.equals(hdrCapabilities));
        // When no flag is set the call does nothing, so repeating update with the same values
        // calls neither the manager nor any observer.
        if (nameChanged || boundsChanged || workAreaChanged || widthChanged || heightChanged || densityChanged || xDpiChanged || yDpiChanged || colorDepthChanged || physicalWidthChanged || physicalHeightChanged || wideGamutChanged || hdrSupportedChanged || scaleFactorChanged || supportedModesChanged || modeChanged || hdrEnabledChanged || refreshRateChanged || wideColorChanged || hdrCapabilitiesChanged) {
            // Fields not flagged keep their cached values, including every field whose argument
            // was null.
            if (nameChanged) {
                this.name = name;
            }
            if (boundsChanged) {
                this.bounds = bounds;
            }
            if (workAreaChanged) {
                this.workArea = workArea;
            }
            if (widthChanged) {
                this.width = width.intValue();
            }
            if (heightChanged) {
                this.height = height.intValue();
            }
            if (densityChanged) {
                this.density = density.floatValue();
            }
            if (xDpiChanged) {
                this.xDpi = xDpi.floatValue();
            }
            if (yDpiChanged) {
                this.yDpi = yDpi.floatValue();
            }
            if (physicalWidthChanged) {
                this.physicalWidth = physicalWidth.intValue();
            }
            if (physicalHeightChanged) {
                this.physicalHeight = physicalHeight.intValue();
            }
            if (colorDepthChanged) {
                this.colorDepth = colorDepth.intValue();
            }
            if (wideGamutChanged) {
                this.wideGamut = wideGamut.booleanValue();
            }
            if (hdrSupportedChanged) {
                this.hdrSupported = hdrSupported.booleanValue();
            }
            if (hdrEnabledChanged) {
                this.hdrEnabled = hdrEnabled.booleanValue();
            }
            if (refreshRateChanged) {
                this.refreshRate = refreshRate.floatValue();
            }
            if (scaleFactorChanged) {
                this.scale = scaleFactor.floatValue();
            }
            if (supportedModesChanged) {
                this.supportedModes = supportedModes;
            }
            if (modeChanged) {
                this.mode = mode;
            }
            if (wideColorChanged) {
                this.wideColor = wideColor.booleanValue();
            }
            if (hdrCapabilitiesChanged) {
                this.hdrCapabilities = hdrCapabilities;
            }
            // This call comes after all fields are written and before any observer callback, and
            // it happens for any change. Observers are only told about six of the properties, so a
            // change to name, bounds, size, dpi, physical size, wide gamut, HDR support, HDR
            // enabled, scale or wide colour reaches only this call.
            DisplayAndroidManager.g().i(this);
            if (colorDepthChanged) {
                // Each loop takes a fresh snapshot array from getObservers, so an observer that
                // removes itself during a callback does not disturb the iteration; callbacks
                // receive the already-updated field values.
                for (DisplayObserver observer : getObservers()) {
                    observer.onColorDepthChanged(this.colorDepth);
                }
            }
            if (densityChanged) {
                for (DisplayObserver observer : getObservers()) {
                    observer.onDensityChanged(this.density);
                }
            }
            if (refreshRateChanged) {
                for (DisplayObserver observer : getObservers()) {
                    observer.onRefreshRateChanged(this.refreshRate);
                }
            }
            // The supported-modes and mode callbacks pass no value, so an observer that needs the
            // new mode must read it from this object's fields.
            if (supportedModesChanged) {
                for (DisplayObserver observer : getObservers()) {
                    observer.onSupportedModesChanged();
                }
            }
            if (modeChanged) {
                for (DisplayObserver observer : getObservers()) {
                    observer.onModeChanged();
                }
            }
            if (hdrCapabilitiesChanged) {
                for (DisplayObserver observer : getObservers()) {
                    observer.onHdrCapabilitiesChanged(this.hdrCapabilities);
                }
            }
        }
    }

    public final DisplayObserver[] getObservers() {
        // Copies the current keys into a new array; an empty map yields an empty array.
        return (DisplayObserver[]) this.observers.keySet().toArray(NO_OBSERVERS);
    }

    public final void removeObserver(DisplayObserver observer) {
        // Removing an observer that is not registered has no effect.
        this.observers.remove(observer);
    }

    public static DisplayInfo getForContext(Context context) {
        Display display = DisplayAndroidManager.c(context);
        return DisplayAndroidManager.g().d(display);
    }
}
