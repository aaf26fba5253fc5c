/*
 * Binds PropertyModel values to item views. bindProperty updates one part of the view for the
 * changed key; it matches the key by identity against a chain of ViewProperties keys and ignores
 * unknown keys. bind runs bindProperty, then handles two RuleTable keys for submenu rows.
 * bindClickable sets enabled state, accessibility, click and long-click listeners and the parent
 * highlight in one pass. bindTouchListeners wires gesture and click listeners to the controller
 * stored under CONTROLLER, and bindProperty calls it for that key.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.hierarchicalmenu.MenuItemWithSubmenuView;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class ViewBinder5 {
	public static void bind(TextHolder key, View view, PropertyModel model) {
		bindProperty(key, view, model);
        // Keys are compared by reference, so only the exact RuleTable constants match;
        // bindProperty has already run for the same key.
        if(key == RuleTable.FALLBACK_RULE) {
        	((MenuItemWithSubmenuView)view).U = model.i(RuleTable.FALLBACK_RULE);
	    } else {
	    	// The model value is cast to a click listener, so it must hold one.
	    	if(key == RuleTable.SECONDARY_RULE) {
	            view.setOnClickListener(((View.OnClickListener)model.h(RuleTable.SECONDARY_RULE)));
		    }
		}
	}
	
	public static void bindProperty(TextHolder key, View view, PropertyModel model) {
        // flag works as a boolean in the MAX_LINES and ICON_DRAWABLE branches: 1 means a single
        // line or a shown icon, and 0 the opposite.
        int flag = 1;
		if(key == ViewProperties.ID) {
            // The view id is set straight from the model's ID value.
            view.setId(model.e(ViewProperties.ID));
        } else {
            if(key == ViewProperties.TEXT) {
                ((TextView)view.findViewById(R.id.title)).setText(((CharSequence)model.h(ViewProperties.TEXT))); 
            } else {
                if(key == ViewProperties.MAX_LINES) {
                    // The title view is optional here; without it the key is ignored.
                    TextView titleView = view.findViewById(R.id.title);
                    if(titleView != null) {
                        int maxLines = model.e(ViewProperties.MAX_LINES);
                        // Values of 0 or less leave the title unchanged; 1 gives a single-line
                        // title, while 3, for example, clears flag so the title wraps up to 3
                        // lines.
                        if(maxLines > 0) {
                            if(maxLines != 1) {
                                flag = 0;
                            }

                            // setSingleLine can change the line limit itself, so setMaxLines runs
                            // after it to keep the model's value.
                            titleView.setSingleLine(flag != 0);
                            titleView.setMaxLines(maxLines);
                        }
                    }
                } else {
                    if(key == ViewProperties.CONTENT_DESCRIPTION) {
                        View titleView = view.findViewById(R.id.title);
                        CharSequence description = (CharSequence)model.h(ViewProperties.CONTENT_DESCRIPTION);
                        // A null or empty description clears any earlier one instead of leaving it
                        // in place.
                        if(TextUtils.isEmpty(description)) {
                            titleView.setContentDescription(null);
                        } else {
                            titleView.setContentDescription(description);
                        }
                    } else {
                        if(key == ViewProperties.SUBTEXT) {
                            // When the subtext view is missing, nothing is done.
                            TextView subtextView = view.findViewById(R.id.text);
                            if(subtextView != null) {
                                CharSequence subtext = (CharSequence)model.h(ViewProperties.SUBTEXT);
                                boolean empty = TextUtils.isEmpty(subtext);
                                // Empty subtext hides the view with GONE so it takes no space;
                                // text is set only when there is some, so older text stays behind
                                // the hidden view.
                                subtextView.setVisibility(empty ? View.GONE : View.VISIBLE);
                                if(!empty) {
                                    subtextView.setText(subtext);
                                }
                            }
                        } else {
                            if(key == ViewProperties.ENABLED) {
                                // Enables or disables the whole row view, not just the title.
                                view.setEnabled(model.i(ViewProperties.ENABLED));
                            } else {
                                if(key == ViewProperties.VISIBLE) {
                                    // True calls HighlightUtils.highlight with a ViewFlags built
                                    // from 1, so its enabled is true; false clears the highlight.
                                    if(model.i(ViewProperties.VISIBLE)) {
                                        HighlightUtils.highlight(view, new ViewFlags(1));
                                    } else {
                                        HighlightUtils.clearHighlight(view);
                                    }
                                } else {
                                    if(key == ViewProperties.ICON_DRAWABLE) {
                                        ImageView iconView = view.findViewById(R.id.icon);
                                        if(iconView != null) {
                                            Drawable drawable = (Drawable)model.h(ViewProperties.ICON_DRAWABLE);
                                            LazyValue3 iconProvider = (LazyValue3)model.h(ViewProperties.ICON_PROVIDER);
                                            // The icon is hidden only when both the drawable and
                                            // the provider are null, so an icon still waiting on
                                            // its provider stays visible.
                                            if(drawable == null && iconProvider == null) {
                                                flag = 0;
                                            }

                                            int tintId = model.e(ViewProperties.ICON_TINT_ID);
                                            ColorStateList tintList = null;
                                            // Unless USE_DEFAULT_TINT is set, a tint list is
                                            // loaded: a tint id of 0 falls back to a fixed color
                                            // resource, and that id is kept for the tint call
                                            // below. With the default tint, tintList stays null.
                                            if(!model.i(ViewProperties.USE_DEFAULT_TINT)) {
                                                if(tintId == 0) {
                                                    tintList = iconView.getContext().getColorStateList(2131165550);
                                                    tintId = 2131165550;
                                                } else {
                                                    tintList = iconView.getContext().getColorStateList(tintId);
                                                }
                                            }

                                            // A tinted drawable carries its own tint, so no tint list is applied.
                                            if(model.i(ViewProperties.ICON_TINTED)) {
                                                // The resolved tintId, including the fallback, is
                                                // passed along with two fixed resource ids.
                                                drawable = TintUtils.tint(iconView.getContext(), drawable, tintId, 2131233190, 2131233189);
                                                tintList = null;
                                            }
                                            iconView.setImageDrawable(drawable);
                                            iconView.setVisibility(flag != 0 ? View.VISIBLE : View.GONE);
                                            // This runs on every bind, so a null list drops any
                                            // tint list left from an earlier bind.
                                            iconView.setImageTintList(tintList);
                                        }
                                    } else {
                                        if(key == ViewProperties.ICON_PROVIDER) {
                                            LazyValue3 iconProvider = (LazyValue3)model.h(ViewProperties.ICON_PROVIDER);
                                            if(iconProvider != null) {
                                                // The callback keeps the model so the loaded
                                                // drawable can be written back to it; it is added
                                                // before get() is called, and nothing happens
                                                // without a provider.
                                                DrawableResultCallback3 callback = new DrawableResultCallback3();
                                                callback.model = model;
                                                iconProvider.addCallback(callback);
                                                iconProvider.get();
                                            }
                                        } else {
                                            if(key == ViewProperties.START_MARGIN) {
                                                ImageView startIcon = view.findViewById(R.id.icon_before);
                                                if(startIcon != null) {
                                                    int marginStart = model.e(ViewProperties.START_MARGIN);
                                                    // The icon's layout params must be margin params;
                                                    // setting them again makes the view lay out with the
                                                    // new start margin.
                                                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)startIcon.getLayoutParams();
                                                    layoutParams.setMarginStart(marginStart);
                                                    startIcon.setLayoutParams(layoutParams);
                                                }
                                            } else {
                                                if(key == ViewProperties.FALLBACK_ICON) {
                                                    ImageView startIcon = view.findViewById(R.id.icon_before);
                                                    if(startIcon != null) {
                                                        Drawable fallbackIcon = (Drawable)model.h(ViewProperties.FALLBACK_ICON);
                                                        startIcon.setImageDrawable(fallbackIcon);
                                                        // 0 and 8 are View.VISIBLE and View.GONE, so the
                                                        // icon shows only when a fallback drawable exists.
                                                        int visibility = fallbackIcon != null ? 0 : 8;
                                                        startIcon.setVisibility(visibility);
                                                    }
                                                } else {
                                                    if(key == ViewProperties.CONTROLLER) {
                                                        // A new controller replaces the touch and click
                                                        // listeners with ones bound to it.
                                                        bindTouchListeners(view, model);
                                                    } else {
                                                        if(key == ViewProperties.HOVER_LISTENER) {
                                                            view.setOnHoverListener(((View.OnHoverListener)model.h(ViewProperties.HOVER_LISTENER)));
                                                        } else {
                                                            if(key == ViewProperties.HOVERED) {
                                                                view.setHovered(model.i(ViewProperties.HOVERED));
                                                            } else {
                                                                if(key == ViewProperties.KEY_LISTENER) {
                                                                    view.setOnKeyListener(((View.OnKeyListener)model.h(ViewProperties.KEY_LISTENER)));
                                                                } else {
                                                                    // Either accessibility key installs a fresh
                                                                    // RadioButtonAccessibilityDelegate over the model.
                                                                    if(key == ViewProperties.ACCESSIBILITY_DELEGATE_A || key == ViewProperties.ACCESSIBILITY_DELEGATE_B) {

                                                                        view.setAccessibilityDelegate(new RadioButtonAccessibilityDelegate(model));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * Sets up a view in one pass from the model and the given controller; ENABLED drives both its
	 * enabled state and its focusability.
	 */
	public static void bindClickable(View view, PropertyModel model, BookmarkBarModel controller) {
		view.setEnabled(model.i(ViewProperties.ENABLED));
		view.setFocusable(model.i(ViewProperties.ENABLED));
		CharSequence description = (CharSequence)model.h(ViewProperties.CONTENT_DESCRIPTION);
		// With no description the view is kept out of accessibility; otherwise the description is
		// set and importance is left to the system.
		if(TextUtils.isEmpty(description)) {
			view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}else {
			view.setContentDescription(description);
			view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
		}
		// The mode byte is 0 here and 1 in bindTouchListeners; each listener holds the controller
		// and model, and the long-click listener also holds the view.
		ActionClickListener clickListener = new ActionClickListener((byte) 0);
		clickListener.controller = controller;
		clickListener.model = model;
		view.setOnClickListener(clickListener);
		LongClickListener longClickListener = new LongClickListener();
		longClickListener.controller = controller;
		longClickListener.model = model;
		longClickListener.view = view;
		view.setOnLongClickListener(longClickListener);
		// The parent must be a View; its highlight uses a ViewFlags built from 0, so enabled is
		// false, unlike the ViewFlags in bindProperty.
		View parent = (View) view.getParent();
        if(model.i(ViewProperties.VISIBLE)) {
        	HighlightUtils.highlight(parent, new ViewFlags(0));
        } else {
        	HighlightUtils.clearHighlight(parent);
        }

        // The view is made visible at the end whatever the model holds.
        view.setVisibility(View.VISIBLE);
	}
	
	public static void bindTouchListeners(View view, PropertyModel model) {
		// CONTROLLER must hold a BookmarkBarModel; the observer keeps it with the model and
		// receives gestures through GestureTouchListener.
		BookmarkBarModel controller = (BookmarkBarModel)model.h(ViewProperties.CONTROLLER);
		PropertyModelObserver3 observer = new PropertyModelObserver3();
		observer.controller = controller;
		observer.model = model;
		view.setOnTouchListener(new GestureTouchListener(view, observer));
		ActionClickListener clickListener = new ActionClickListener((byte) 1);
		clickListener.controller = controller;
		clickListener.model = model;
		view.setOnClickListener(clickListener);
	}
	
	/**
	 * A single delegate instance, shared by every view it is assigned to.
	 */
	public static final View.AccessibilityDelegate ACCESSIBILITY_DELEGATE = new MenuItemAccessibilityDelegate();
	public static final int[] EMPTY_STATE_SET = {}; 
	public static final int[] EMPTY_STATE_SET_ALT = {};
}
