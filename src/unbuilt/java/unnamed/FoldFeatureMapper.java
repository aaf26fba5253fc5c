/*
 * Turns a window's display features into a FoldStateMessage. The first feature that is a bza
 * becomes a message with isFoldPresent true, its state and orientation mapped to 0-based values,
 * and, when the fold overlaps the given view, its bounds in view coordinates. If no such feature
 * exists, the shared DEFAULT_SETTINGS message is returned. getStateType and getOrientationType
 * produce 1-based codes that getFoldFeature translates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;
import java.util.Optional;

public final class FoldFeatureMapper {
    public static final FoldStateMessage DEFAULT_SETTINGS;
    public Context context;
    public DisplayMetrics displayMetrics;

    static {
        // Built once at class load, with only bit 1 set and isFoldPresent false, and returned for
        // every call that finds no bza feature.
        xhb messageBuilderH = new FoldStateBuilder(FoldStateMessage.DEFAULT_INSTANCE);
        messageBuilderH.f();
        FoldStateMessage foldState = (FoldStateMessage) messageBuilderH.V;
        foldState.bitField |= 1;
        foldState.isFoldPresent = false;
        DEFAULT_SETTINGS = (FoldStateMessage) messageBuilderH.b();
    }

    /**
     * A non-separating feature gives 2 whatever its orientation. Separating features give 3 for
     * aza.c, 4 for aza.d and 1 otherwise, so the result is always 1 to 4.
     */
    public static int getOrientationType(bza bzaVar) {
        if (!bzaVar.isSeparating()) {
            return 2;
        }
        if (bzaVar.getOrientation() == aza.c) {
            return 3;
        }
        return bzaVar.getOrientation() == aza.d ? 4 : 1;
    }

    /**
     * Gives 2 for aza.e, 3 for aza.f and 1 otherwise, so the result is always 1 to 3.
     */
    public static int getStateType(bza bzaVar) {
        if (bzaVar.getState() == aza.e) {
            return 2;
        }
        return bzaVar.getState() == aza.f ? 3 : 1;
    }

    public final Optional getVisibleFoldBounds(bza bzaVar, View view) {
        Rect bounds = bzaVar.getBounds();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        // The view's rectangle in window coordinates. For example, a view at (100, 200) of size
        // 300 by 400 gives (100, 200, 400, 600).
        Rect rect = new Rect(x, y, view.getWidth() + x, view.getHeight() + y);
        // Intersect overwrites its receiver, so a copy is used to keep the rect returned by
        // getBounds unchanged.
        Rect rect2 = new Rect(bounds);
        boolean zIntersect = rect2.intersect(rect);
        Optional optionalOf = Optional.empty();
        if (zIntersect) {
            // Shifts the overlap into view-local coordinates. For example, a fold (350, 0, 370,
            // 2000) against the view above overlaps at (350, 200, 370, 600), which becomes (250,
            // 0, 270, 400).
            rect2.offset(-x, -y);
            optionalOf = Optional.of(rect2);
        }
        // Optional.map leaves an empty result empty, so a fold outside the view yields no bounds.
        RectToInsetsFunction rectToInsetsFunction = new RectToInsetsFunction();
        rectToInsetsFunction.context = this;
        rectToInsetsFunction.view = view;
        return optionalOf.map(rectToInsetsFunction);
    }

    public final FoldStateMessage getFoldFeature(tmv tmvVar, View view) {
        // Only the first bza feature is used, and any later ones are ignored.
        for (bb8 feature : (List<bb8>) tmvVar.getDisplayFeatures()) {
            if (feature instanceof bza) {
                bza bzaVar = (bza) feature;
                FoldStateMessage defaultInstance = FoldStateMessage.DEFAULT_INSTANCE;
                xhb messageBuilderH = new FoldStateBuilder(defaultInstance);
                messageBuilderH.f();
                FoldStateMessage foldState = (FoldStateMessage) messageBuilderH.V;
                foldState.bitField |= 1;
                foldState.isFoldPresent = true;
                int stateType = getStateType(bzaVar);
                messageBuilderH.f();
                FoldStateMessage withState = (FoldStateMessage) messageBuilderH.V;
                withState.getClass();
                int stateValue;
                // Maps codes 1 to 3 onto 0 to 2. Since getStateType returns only 1, 2 or 3, the
                // throwing branch is not reached from here.
                if (stateType == 1) {
                    stateValue = 0;
                } else if (stateType == 2) {
                    stateValue = 1;
                } else if (stateType == 3) {
                    stateValue = 2;
                } else {
                    throw null;
                }
                withState.state = stateValue;
                withState.bitField |= 2;
                int orientationType = getOrientationType(bzaVar);
                messageBuilderH.f();
                FoldStateMessage withOrientation = (FoldStateMessage) messageBuilderH.V;
                withOrientation.getClass();
                int orientationValue;
                // Maps codes 1 to 4 onto 0 to 3, matching the only values getOrientationType
                // returns.
                if (orientationType == 1) {
                    orientationValue = 0;
                } else if (orientationType == 2) {
                    orientationValue = 1;
                } else if (orientationType == 3) {
                    orientationValue = 2;
                } else if (orientationType == 4) {
                    orientationValue = 3;
                } else {
                    throw null;
                }
                withOrientation.orientation = orientationValue;
                withOrientation.bitField |= 4;
                Optional optionalVisibleFoldBounds = getVisibleFoldBounds(bzaVar, view);
                // Bounds are set with bit 8 only when the fold overlaps the view; otherwise the
                // message carries bits 1, 2 and 4. The cast expects RectToInsetsFunction to yield
                // a BoundsMessage.
                if (optionalVisibleFoldBounds.isPresent()) {
                    BoundsMessage foldBounds = (BoundsMessage) optionalVisibleFoldBounds.get();
                    messageBuilderH.f();
                    FoldStateMessage withBounds = (FoldStateMessage) messageBuilderH.V;
                    withBounds.getClass();
                    withBounds.bounds = foldBounds;
                    withBounds.bitField |= 8;
                }
                return (FoldStateMessage) messageBuilderH.b();
            }
        }
        return DEFAULT_SETTINGS;
    }
}
