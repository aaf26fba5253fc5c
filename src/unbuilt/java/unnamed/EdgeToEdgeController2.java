/*
 * Wraps content views in a lazily inflated EdgeToEdgeBaseLayout and pads that layout from window
 * insets. The first addViewToLayout call inflates the layout, registers for insets either through
 * the InsetObserver or directly on the view, and pushes the three current colors into it.
 * applyInsets records the insets of each type on the layout, sets its padding, and returns insets
 * with every handled type cleared so children don't apply them again. destroy unregisters and
 * drops the layout, and the next addViewToLayout starts over.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import org.chromium.ui.edge_to_edge.layout.EdgeToEdgeBaseLayout;

public final class EdgeToEdgeController2 extends DualSettingsBase implements CredentialRequestListener {
	public final View addViewToLayout(View view, ViewGroup.LayoutParams layoutParams) {
	    // The layout is built once and reused, so later calls only add children to it.
	    if (this.layout == null) {
		EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = (EdgeToEdgeBaseLayout) LayoutInflater.from(this.context).inflate(2131624318, (ViewGroup) null, false);
		this.layout = edgeToEdgeBaseLayout;
		edgeToEdgeBaseLayout.m0 = this.lightNavigationBar;
		InsetObserver insetObserver = this.host;
		if (insetObserver != null) {
		    // With an observer, the controller takes slot 9 of its consumer array instead of
		    // listening on the view itself.
		    insetObserver.insetsConsumers[9] = this;
		} else {
		    WeakHashMap weakHashMap = Accessibility.VIEW_TAGS;
		    ViewCompatInsets.setOnApplyWindowInsetsListener(edgeToEdgeBaseLayout, this);
		}

		// Pushes the current colors, because the three handlers did nothing while the layout was
		// null.
		onValueChanged();
		onFirstSettingChanged();
		onSecondSettingChanged();
	    }

	    // A null layoutParams falls back to matching the parent in both directions.
	    if (layoutParams == null) {
	        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	    }

	    this.layout.addView(view, layoutParams);
	    return this.layout;
	}

	public final View attachTo(View view) {
	    return addViewToLayout(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override // WindowInsetsListener
	public final WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
		boolean hasCutout;
	        Insets2 insetsType1 = windowInsetsCompat2.impl.getInsets(1);
	        this.layout.n0 = insetsType1;
        	InsetsCollection insetsCollection = windowInsetsCompat2.impl;
        	Insets2 insetsType2 = insetsCollection.getInsets(2);
        	// When the type 2 insets equal their value ignoring visibility, the left, right and
        	// bottom of the type 64 insets are combined in; their top is left out.
        	if (insetsType2.equals(insetsCollection.getInsetsIgnoringVisibility(2))) {
        	    Insets2 tappableInsets = insetsCollection.getInsets(64);
        	    insetsType2 = Insets2.combine(insetsType2, Insets2.of(tappableInsets.left, 0, tappableInsets.right, tappableInsets.bottom));
        	    // With no left, right or bottom inset left, fall back to the display cutout insets.
        	    if (this.enableCutoutPadding && this.host != null && this.cutoutPolicy != null && insetsType2.left == 0 && insetsType2.right == 0 && insetsType2.bottom == 0) {
        	        // compute may return null, and then the type 2 insets stay as they are.
        	        // Otherwise its left, right and bottom replace them while the top is kept.
        	        Insets2 insets2G = CutoutInsets.compute(this.host.insetsState, windowInsetsCompat2, "EdgeToEdgeLayout", this.cutoutPolicy, this.enableRoundedCorners);
        		if (insets2G != null) {
        		    insetsType2 = Insets2.of(insets2G.left, insetsType2.top, insets2G.right, insets2G.bottom);
        		}
        	    }
        	}

        	this.layout.o0 = insetsType2;
                Insets2 insetsType4 = insetsCollection.getInsets(4);
                this.layout.s0 = insetsType4;
                Insets2 cutoutInsets = insetsCollection.getInsets(128);
                // Each cutout side is kept only when those insets have a positive top, left or
                // right. With no cutout all three sides are reset to NONE, so values from an
                // earlier pass don't remain on the layout.
                if (WindowInsetsUtils.hasDisplayCutout(windowInsetsCompat2, this.context)) {
                    EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = this.layout;
                    Insets2 none = Insets2.NONE;
                    edgeToEdgeBaseLayout.p0 = cutoutInsets.top > 0 ? cutoutInsets : none;
                    edgeToEdgeBaseLayout.q0 = cutoutInsets.left > 0 ? cutoutInsets : none;
                    edgeToEdgeBaseLayout.r0 = cutoutInsets.right > 0 ? cutoutInsets : none;
                    hasCutout = true;
                } else {
                    EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = this.layout;
                    Insets2 none = Insets2.NONE;
                    edgeToEdgeBaseLayout.p0 = none;
                    edgeToEdgeBaseLayout.q0 = none;
                    edgeToEdgeBaseLayout.r0 = none;
                    hasCutout = false;
                }
                
                // The two masks differ only by 128, the type read into cutoutInsets, so those
                // insets join the padding only when a cutout is reported. The result is then
                // combined with the adjusted type 2 insets.
                Insets2 insets2G2 = Insets2.combine(insetsCollection.getInsets(hasCutout ? 655 : 527), insetsType2);
                this.layout.setPadding(insets2G2.left, insets2G2.top, insets2G2.right, insets2G2.bottom);

		// The layout handles these inset types, so none of them are passed on
		InsetsBuilder insetsBuilder = new InsetsBuilder(windowInsetsCompat2);
		InsetsBuilderImpl builderImpl = insetsBuilder.impl;
		builderImpl.setInsets(1, Insets2.NONE);
		builderImpl.setInsets(2, Insets2.NONE);
		builderImpl.setInsets(4, Insets2.NONE);
		builderImpl.setInsets(128, Insets2.NONE);
		builderImpl.setInsets(64, Insets2.NONE);
		builderImpl.setInsets(32, Insets2.NONE);
		builderImpl.setInsets(8, Insets2.NONE);
		return insetsBuilder.build();
	}

	@Override // unnamed.DualSettingsBase
	public final void destroy() {
	    InsetObserver insetObserver = this.host;
	    if (insetObserver != null) {
		insetObserver.removeChildObserver(this);
	    }

	    EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = this.layout;
	    if (edgeToEdgeBaseLayout != null) {
		WeakHashMap weakHashMap = Accessibility.VIEW_TAGS;
		// The listener is cleared before the layout is dropped, because applyInsets dereferences
		// this.layout and would fail if called while it is null.
		ViewCompatInsets.setOnApplyWindowInsetsListener(edgeToEdgeBaseLayout, null);
		this.layout = null;
	    }
	}

	@Override // unnamed.DualSettingsBase
	public final void onFirstSettingChanged() {
	    EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = this.layout;
	    if (edgeToEdgeBaseLayout != null) {
		edgeToEdgeBaseLayout.j0.setColor(this.firstSetting);
		edgeToEdgeBaseLayout.invalidate();
	    }
	}

	@Override // unnamed.DualSettingsBase
	public final void onSecondSettingChanged() {
	    EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = this.layout;
	    if (edgeToEdgeBaseLayout != null) {
		edgeToEdgeBaseLayout.k0.setColor(this.secondSetting);
		edgeToEdgeBaseLayout.invalidate();
	    }
	}

	@Override // unnamed.DualSettingsBase
	public final void onValueChanged() {
	    EdgeToEdgeBaseLayout edgeToEdgeBaseLayout = this.layout;
	    if (edgeToEdgeBaseLayout != null) {
		edgeToEdgeBaseLayout.i0.setColor(this.value);
		edgeToEdgeBaseLayout.invalidate();
	    }
	}

	public EdgeToEdgeController2(Context context, InsetObserver insetObserver) {
	    // Defaults: no cutout padding, no cutout policy, no rounded corners and no light
	    // navigation bar.
	    this(context, insetObserver, false, null, false, false);
	}

	public EdgeToEdgeController2(Context context, InsetObserver insetObserver, boolean enableCutoutPadding, DeviceMatcher cutoutPolicy, boolean enableRoundedCorners, boolean lightNavigationBar) {
	    this.context = context;
	    this.host = insetObserver;
	    this.enableCutoutPadding = enableCutoutPadding;
	    this.cutoutPolicy = cutoutPolicy;
	    this.enableRoundedCorners = enableRoundedCorners;
	    this.lightNavigationBar = lightNavigationBar;
	}

	/**
	 * Null until the first addViewToLayout and again after destroy.
	 */
	public EdgeToEdgeBaseLayout layout;
	public final DeviceMatcher cutoutPolicy;
	public final Context context;
	public final boolean enableCutoutPadding;
	public final boolean enableRoundedCorners;
	/**
	 * Optional; when null, insets arrive through a listener set directly on the layout.
	 */
	public final InsetObserver host;
	public final boolean lightNavigationBar;

}
