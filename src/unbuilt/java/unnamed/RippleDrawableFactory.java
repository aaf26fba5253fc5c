/*
 * Adds a ripple to the drawable held in a RippleParams, taking its color, style flag and radius
 * from a FlagsMessage3. A zero color falls back to the theme's colorControlHighlight attribute,
 * and a failure to resolve it is reported through the LogSink. Otherwise the ripple either
 * replaces the drawable, with its own mask when there is none, or is layered on top of it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.protobuf.MessageLite;

public final class RippleDrawableFactory {
  public LogSink colorSource;

  /**
   * rippleDrawable must be a FlagsMessage3 or the cast fails; the result is written back to
   * r.drawable, not returned.
   */
  public final void applyRipple(ComponentContext2 c, MessageLite rippleDrawable, RippleParams r) {
    Drawable baseDrawable;
    FlagsMessage3 d = (FlagsMessage3) rippleDrawable;
    LogSink logSink = this.colorSource;
    Context context = c.androidContext;
    int rippleColor = d.mode;
    if (rippleColor == 0) {
      // No explicit color: fall back to the theme's highlight color.
      TypedValue typedValue = new TypedValue();
      // A false return means the theme lacks the attribute; this is logged as an invalid field
      // tagged with FlagsMessage3's field number.
      if (!context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true)) {
        ConversionContext3 logContext = ConversionContexts.DEFAULT;
        MessageBuilder6 messageBuilder = new ObjectMessageBuilder(ObjectMessage.DEFAULT_INSTANCE);
        int fieldNumber = FlagsMessage3.PARSER.descriptor.number;
        messageBuilder.copyOnWrite();
        ObjectMessage target = (ObjectMessage) messageBuilder.instance;
        target.valueCase = 3;
        target.value = fieldNumber;
        ObjectMessage record = (ObjectMessage) messageBuilder.build();
        Object[] args = new Object[0];
        logSink.log(LogType.LOG_TYPE_INVALID_FIELD, logContext, null, record,
            "Ripple color (attribute = android.R.attr.colorControlHighlight) not defined in the theme", args);
        rippleColor = 0;
      } else {
        try {
          // A non-zero resourceId means the attribute points at a color resource that must be
          // loaded; otherwise the color value is read inline from data.
          rippleColor = typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data;
        } catch (Resources.NotFoundException e) {
          // The error record carries code 21 and the missing resource id in hex, setting bits 0x2
          // and 0x100 of bitField0 alongside those two fields.
          ConfigMessage2 defaultConfig = ConfigMessage2.DEFAULT_INSTANCE;
          MessageBuilder6 configBuilder = new ConfigMessageBuilder(defaultConfig);
          configBuilder.copyOnWrite();
          ConfigMessage2 config = (ConfigMessage2) configBuilder.instance;
          config.code = 21;
          config.bitField0 |= 2;
          String str = Integer.toHexString(typedValue.resourceId);
          configBuilder.copyOnWrite();
          ConfigMessage2 configWithDetail = (ConfigMessage2) configBuilder.instance;
          configWithDetail.bitField0 |= 0x100;
          configWithDetail.detail = str;
          ConfigMessage2 builtConfig = (ConfigMessage2) configBuilder.build();
          ConversionContext3 logContext = ConversionContexts.DEFAULT;
          MessageBuilder6 messageBuilder = new ObjectMessageBuilder(ObjectMessage.DEFAULT_INSTANCE);
          int fieldNumber = FlagsMessage3.PARSER.descriptor.number;
          messageBuilder.copyOnWrite();
          ObjectMessage target = (ObjectMessage) messageBuilder.instance;
          target.valueCase = 3;
          target.value = fieldNumber;
          logSink.logError(builtConfig, logContext, e, (ObjectMessage) messageBuilder.build(),
              "Ripple Color (attribute = android.R.attr.colorControlHighlight) is associated with undefined.");
          rippleColor = 0;
        }
      } 
    } 
    // Zero covers both an unresolved color and a resolved fully transparent one; either way the
    // drawable is left unchanged.
    if (rippleColor == 0)
      return; 
    boolean use20Ripple = d.enabled;
    baseDrawable = r.drawable;
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    if (use20Ripple) {
      RippleMaskDrawable maskDrawable = null;
      // With no base drawable, a RippleMaskDrawable bounds the ripple; its path is rebuilt and
      // redrawn only when the radius actually changes.
      if (baseDrawable == null) {
        maskDrawable = new RippleMaskDrawable();
        maskDrawable.tint = -1;
        float mt = r.maskRadius;
        if (maskDrawable.radius != mt) {
          maskDrawable.radius = mt;
          maskDrawable.updatePath();
          maskDrawable.invalidateSelf();
        } 
      } 
      RippleDrawable rd = new RippleDrawable(
        ColorStateList.valueOf(rippleColor), baseDrawable, maskDrawable);
      // A non-zero level is a radius in dp, converted to pixels and rounded: 24 dp at density 2.0
      // gives 48 px.
      int radiusDp = d.level;
      if (radiusDp != 0)
        rd.setRadius(
          Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, metrics))); 
      r.drawable = rd;
    } else {
      RippleDrawable rd = new RippleDrawable(ColorStateList.valueOf(rippleColor), null, null);
      int radiusDp = d.level;
      if (radiusDp != 0)
        rd.setRadius(
          Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, metrics))); 
      // The unmasked ripple is stacked above an existing drawable in a LayerDrawable so the base
      // still draws underneath it.
      if (baseDrawable == null) {
        r.drawable = rd;
      } else {
        r.drawable = new LayerDrawable(new Drawable[] { baseDrawable, rd });
      } 
    } 
  }
}
