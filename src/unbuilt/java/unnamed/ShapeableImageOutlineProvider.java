/*
 * Outline provider that shapes a ShapeableImageView's outline from a drawable built on the view,
 * and reuses one Rect for its bounds.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Does nothing while view.i0 is null. Otherwise it builds view.h0 from i0 once and caches it,
 * rounds view.b0 into the shared bounds, and lets h0 fill the outline.
 */
public final class ShapeableImageOutlineProvider extends ViewOutlineProvider{public final Rect bounds;public final ShapeableImageView view;public ShapeableImageOutlineProvider(ShapeableImageView view){super();this.bounds = new Rect();this.view = view;}@Override
public final void getOutline(View target,Outline outline){if(this.view.i0!=null){if(this.view.h0==null){this.view.h0=new n7g(this.view.i0);}this.view.b0.round(this.bounds);this.view.h0.setBounds(this.bounds);this.view.h0.getOutline(outline);}}
}
