/*
 * Displays a text label next to an icon, inflating one of two layouts depending on a variant
 * attribute read from XML. The constructor reads the styled attributes once, picks the layout,
 * inflates it into this view, and then looks up the label and icon children. It then applies the
 * optional text appearance, text color and icon tint from the same attributes before recycling the
 * attribute array. Clicks on the icon go to a fixed listener.
 */
package com.google.android.libraries.social.peoplekit.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.InfoIconClickListener;
import unnamed.PeopleKitStyleables;

/**
 * Custom view showing a label together with a clickable info icon.
 */
public final class InfoIconButton extends RelativeLayout {

  public static final int DEFAULT_VARIANT = 0;

  public final TextView labelView;
  public final AppCompatImageView iconView;

  public InfoIconButton(Context context, AttributeSet attrSet) {
    super(context, attrSet);

    // Layout resource used when there are no XML attributes, or when the variant is anything other
    // than 0. Because the variant defaults to 1 when unset, a missing variant also keeps this
    // layout.
    int layoutId = 2131624402;
    TypedArray attrArray = null;

    if (attrSet != null) {
      attrArray =
          getContext().obtainStyledAttributes(attrSet, PeopleKitStyleables.INFO_ICON_STYLEABLE);
      // Variant attribute (index 3, default 1); variant 0 uses the alternate layout.
      if (attrArray.getInt(3, 1) == 0) {
        layoutId = 2131624401;
      }
    }

    // The children are attached to this view, so the findViewById lookups below only work after
    // this call.
    LayoutInflater.from(getContext()).inflate(layoutId, this, /* attachToRoot= */ true);

    labelView = findViewById(R.id.pk_info_icon_label);
    if (attrArray != null) {
      if (attrArray.hasValue(0)) {
        final int labelTextAppearance = attrArray.getResourceId(0, 0);
        // A value of 0 means the attribute did not resolve to a resource, so the label keeps the
        // layout's own appearance.
        if (labelTextAppearance != 0) {
          labelView.setTextAppearance(labelTextAppearance);
        }
      }

      if (attrArray.hasValue(1)) {
        final ColorStateList labelColor = attrArray.getColorStateList(1);
        if (labelColor != null) {
          labelView.setTextColor(labelColor);
        }
      }
    }

    iconView = findViewById(R.id.pk_info_icon);
    iconView.setOnClickListener(new InfoIconClickListener());
    if (attrArray != null && attrArray.hasValue(2)) {
      final ColorStateList iconColor = attrArray.getColorStateList(2);
      if (iconColor != null) {
        iconView.setImageTintList(iconColor);
      }
    }

    // The attribute array is recycled only after every read above, since it must not be used once
    // recycled.
    if (attrArray != null) {
      attrArray.recycle();
    }
  }

  @Override
  public final void setLabelFor(int id) {
    labelView.setLabelFor(id);
  }
}
