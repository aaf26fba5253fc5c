/*
 * Binds image load events to an ImageView and rewrites each drawable it receives before display.
 * The private pipeline in applyProcessors can wrap a bitmap in a BorderDrawable built from a
 * native border message: stroke, corner radius, shadow, linear gradient and color filter.
 * Placeholder, error, result and cleared drawables all go through it, each with its own
 * ImageRequest. The callbacks share the loadRequested flag, so onRequested is sent once before any
 * other listener event. Extension parse failures fall back to BitmapFallbackDrawable rather than
 * throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Image view target that applies the processors of an {@link ImageRequest} to the drawables it
 * shows, reports load events to a {@link RequestListener} and runs commands on load results.
 */
public final class CommandImageTarget extends y4d {
  /**
   * Width and height used three ways: k reports them to the size callback, and h and i pass them
   * to the listener as a Size.
   */
  public final ViewSize viewSize;
  /**
   * Main request. applyProcessors compares drawables' requests against it with equals to decide
   * the color filter. A null value makes i show the loaded drawable unprocessed.
   */
  public final ImageRequest request;

  /**
   * Picks the listener callbacks. When false, h sends onFailed and i sends onShown. When true, i
   * sends onResult after display, with the view and bitmap sizes.
   */
  public final boolean fixedSize;
  /**
   * A positive level clears the color filter on drawables processed against request. Zero or
   * negative lets the request's own color filter be applied.
   */
  public final int colorFilterLevel;
  public final RequestListener listener;
  public final RequestKey requestKey;

  /**
   * Processes placeholders in f and cleared drawables in j; errorRequest does the same for error
   * drawables in h. When either is null, the drawable passes through unchanged.
   */
  public final ImageRequest loadingRequest;
  public final ImageRequest errorRequest;

  /**
   * Receives the processed drawable in i when it is an AnimatedProcessorDrawable; j hands it to
   * AnimationReleaser when pendingRelease is set.
   */
  public final AnimationHolder animationHolder;
  public final ProcessorConfig processorConfig;

  public final ImageProcessorExtensionResolver extensionResolver;

  /**
   * Runs loadingCommand after a result in i and errorCommand in h, each with the ModelProvider
   * model and the argument 2. A null command is skipped.
   */
  public final CommandExecutor commandExecutor;
  public final CommandOuterClass$Command loadingCommand;
  public final CommandOuterClass$Command errorCommand;
  /**
   * Passed through Enums.ordinal in i: ordinals 0 and 1 start the animation, 2 stops it, and any
   * other value leaves it as it is.
   */
  public final int animationMode;

  /**
   * Passed as the component to every extension log call, and its describe("null") result goes to
   * onResult.
   */
  public final ComponentModel logger;

  /**
   * Guards reportRequested so onRequested fires at most once. Only j resets it, and only when
   * pendingRelease is true.
   */
  public boolean loadRequested = false;
  /**
   * The constructor assigns false, and j tests it before resetting loadRequested and releasing the
   * animation holder.
   */
  public final boolean pendingRelease;

  public CommandImageTarget(
      ViewSize viewSize,
      ImageView view,
      ImageRequest request,
      boolean fixedSize,
      int colorFilterLevel,
      RequestListener listener,
      RequestKey requestKey,
      ImageRequest loadingRequest,
      ImageRequest errorRequest,
      AnimationHolder animationHolder,
      ProcessorConfig processorConfig,
      ImageProcessorExtensionResolver extensionResolver,
      CommandExecutor commandExecutor,
      CommandOuterClass$Command loadingCommand,
      CommandOuterClass$Command errorCommand,
      int animationMode,
      ComponentModel logger) {
    super(view);
    this.viewSize = viewSize;
    this.request = request;
    this.fixedSize = fixedSize;
    this.colorFilterLevel = colorFilterLevel;
    this.listener = listener;
    this.requestKey = requestKey;
    this.loadingRequest = loadingRequest;
    this.errorRequest = errorRequest;
    this.animationHolder = animationHolder;
    this.processorConfig = processorConfig;
    this.extensionResolver = extensionResolver;
    this.commandExecutor = commandExecutor;
    this.loadingCommand = loadingCommand;
    this.errorCommand = errorCommand;
    this.animationMode = animationMode;
    this.logger = logger;
    this.pendingRelease = false;
  }

  /**
   * Casts the resource to Drawable and passes it to setImageDrawable on T directly, with no
   * processors applied, unlike the paths in f, h, i and j.
   */
  @Override
  public final void d(Object resource) {
    Drawable drawable = (Drawable) resource;
    T.setImageDrawable(drawable);
  }

  /**
   * Returns the drawable to display for imageRequest. A BitmapDrawable may be replaced by a
   * BorderDrawable or a BitmapFallbackDrawable; any other drawable is returned as it is, after the
   * shared tail sets scale type, auto-mirroring and the color filter.
   */
  public final Drawable applyProcessors(Drawable drawable, ImageRequest imageRequest) {
    Drawable resultDrawable = drawable;
    // Handed to borderDrawable at the assignment below. It is later set to the gradient line, when
    // one exists, and drives the start and end point block.
    OptionalValue gradientLine = EmptyOptional.INSTANCE;
    // Applies to the request's own color filter in the tail, and to any border color-filter kind
    // the mode switch does not map.
    PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
    // Only bitmap drawables take the extension path. resultDrawable stays as the incoming drawable
    // otherwise, so the fallback check at the end of this block is never reached for them.
    if (drawable instanceof BitmapDrawable) {
      OptionalValue imageMessageOptional = imageRequest.hasMessage()
          ? new PresentOptional(imageRequest.message()) : EmptyOptional.INSTANCE;
      int scaleTypeId = imageRequest.scaleTypeId();
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      ImageView.ScaleType scaleType = ImageRequestUtils.scaleType(scaleTypeId);
      ImageProcessorExtensionResolver resolver;
      // Both a request message and a resolver are needed. Without either, the else branch sets
      // resultDrawable to null, which later becomes a BitmapFallbackDrawable.
      if (imageMessageOptional.isPresent() && (resolver = this.extensionResolver) != null) {
        ImageMessage imageMessage = (ImageMessage) imageMessageOptional.get();
        if (imageMessage != null) {
          MessageGuard.check(imageMessage.holder, 1);
        }
        ComponentModel component = this.logger;
        ProcessorConfig resolverConfig = resolver.config;
        int[] extensionIds = ProcessorExtensions.extensionIds(imageMessage);
        // A message with no processor extensions gives null, which becomes the plain fallback
        // wrapper below.
        if (extensionIds.length == 0) {
          resultDrawable = null;
        } else {
          // Only the first extension id is used; any further ids in the message are ignored here.
          int firstExtensionId = extensionIds[0];
          if (!ExtensionKinds.isFlatbuffer(firstExtensionId)) {
            ExtensionPayload payload =
                ProcessorExtensions.extensionPayload(imageMessage, firstExtensionId);
            Pair protoExtension = (Pair) resolver.protoExtensions.get(firstExtensionId);
            // An id not registered in protoExtensions is logged as event 23 carrying the extension
            // id, and the bitmap falls back to BitmapFallbackDrawable.
            if (protoExtension == null) {
              // copyOnWrite gives the builder its own instance, so setting eventCode and presence
              // bit 2 directly on it does not touch DEFAULT_INSTANCE.
              LogEventBuilder eventBuilder = new LogEventBuilder(LogEvent.DEFAULT_INSTANCE);
              eventBuilder.copyOnWrite();
              LogEvent event = (LogEvent) eventBuilder.instance;
              event.eventCode = 23;
              event.presenceBits |= 2;
              eventBuilder.setExtensionId(firstExtensionId);
              resolverConfig.log((LogEvent) eventBuilder.build(), component,
                  "ImageProcessorExtensionResolver: Unknown PB image processor extension.");
              resultDrawable = null;
            } else {
              try {
                if (protoExtension.first != null) {
                  throw new ClassCastException();
                }
                ExtensionParser.parse(payload, (ExtensionPrototype) protoExtension.second,
                    ExtensionRegistryLite.getGeneratedRegistry());
                throw null;
              } catch (InvalidProtocolBufferException e) {
                LogEventBuilder eventBuilder = new LogEventBuilder(LogEvent.DEFAULT_INSTANCE);
                eventBuilder.copyOnWrite();
                LogEvent event = (LogEvent) eventBuilder.instance;
                event.eventCode = 23;
                event.presenceBits |= 2;
                eventBuilder.setExtensionId(firstExtensionId);
                resolverConfig.log((LogEvent) eventBuilder.build(), component,
                    "Failed to parse PB Image Processor Extension in ImageProcessorExtensionResolver.");
                resultDrawable = null;
              }
            }
          } else {
            FlatbufferExtension extension =
                (FlatbufferExtension) resolver.flatbufferExtensions.get(firstExtensionId);
            // A flatbuffer id missing from flatbufferExtensions is logged and falls back, the same
            // way as an unknown proto extension.
            if (extension == null) {
              LogEventBuilder eventBuilder = new LogEventBuilder(LogEvent.DEFAULT_INSTANCE);
              eventBuilder.copyOnWrite();
              LogEvent event = (LogEvent) eventBuilder.instance;
              event.eventCode = 23;
              event.presenceBits |= 2;
              eventBuilder.setExtensionId(firstExtensionId);
              resolverConfig.log((LogEvent) eventBuilder.build(), component,
                  "Unknown Flatbuffer extension in ImageProcessorExtensionResolver.");
              resultDrawable = null;
            } else {
              // When the message carries no border extension, BorderDefaults.DEFAULT is used, so
              // every native read below has a border pointer to read from.
              UpbMessage borderUpbMessage = imageMessage.extensions.getExtension(
                  BorderExtension.DESCRIPTOR, BorderMessageTable.TABLE);
              BorderMessage border;
              if (borderUpbMessage == null) {
                border = BorderDefaults.DEFAULT;
              } else {
                border = new BorderMessage(borderUpbMessage);
              }
              // The value at offset 12 is read through UnsafeMemory.b and converted from dp to
              // pixels with the extension's display metrics. Example: 2 dp at density 3.0 gives 6
              // px, used for both strokeWidth and the stroke paint.
              long borderWidthAddress = border.nativePointer + 12L;
              int borderGuard = NativeAccessGuard.token;
              float borderWidth =
                  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                      UnsafeMemory.b(borderWidthAddress), extension.displayMetrics);
              int borderColor = UnsafeMemory.c(border.nativePointer + 16L);
              // Field offsets in the native message depend on the layout flag.
              int wideShift = ColorFilterMessage.wideLayout ? 1 : 0;
              float radiusDp;
              // Offsets 24 and 28 (wide layout) or 44 and 48 form one slot selected by a case
              // value. Case 3 means the slot holds a corner radius in dp; any other case gives
              // radius 0. Example: 8 dp at density 2.75 becomes 22 px.
              if (UnsafeMemory.e(border.nativePointer + (wideShift != 0 ? 24 : 44)) == 3) {
                radiusDp = UnsafeMemory.b(border.nativePointer + (wideShift != 0 ? 28L : 48L));
              } else {
                radiusDp = 0.0F;
              }
              float borderRadius =
                  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                      extension.displayMetrics);
              // The stroke flag shares the radius slot. It is true only when the case value is 4
              // and the slot is nonzero, so a border with a radius always has strokeEnabled false.
              boolean strokeEnabled =
                  UnsafeMemory.e(border.nativePointer + (wideShift != 0 ? 24 : 44)) == 4
                      && UnsafeMemory.a(border.nativePointer + (wideShift != 0 ? 28 : 48)) != 0;
              ProcessorConfig extensionConfig = extension.processorConfig;
              // Built with the decoded bitmap, the request's scale type and the extension's
              // config. Its remaining fields are assigned directly below, before shadow, gradient
              // and filter are added.
              BorderDrawable borderDrawable =
                  new BorderDrawable(bitmap, scaleType, extensionConfig);
              resultDrawable = borderDrawable;
              borderDrawable.path = new Path();
              borderDrawable.enabled = strokeEnabled;
              borderDrawable.strokeWidth = borderWidth;
              borderDrawable.radius = borderRadius;
              Paint strokePaint = new Paint();
              borderDrawable.paint = strokePaint;
              strokePaint.setStyle(Paint.Style.STROKE);
              strokePaint.setAntiAlias(true);
              strokePaint.setColor(borderColor);
              strokePaint.setStrokeWidth(borderWidth);
              // Truncates toward zero. Example: a 3 px stroke gives halfStroke 1, and a 6 px
              // stroke gives 3.
              borderDrawable.halfStroke = (int) (borderWidth * 0.5F);
              borderDrawable.gradientLine = gradientLine;
              borderDrawable.bitmap = bitmap;

              // A shadow applies when border.shadow is already cached or bit 0x10 of the flags
              // word at offset 8 is set. The message is read once, at offset 48 or 28, and cached
              // on border.shadow for later reads.
              if (border.shadow != null
                  || (UnsafeMemory.a(border.nativePointer + 8L) & 0x10) != 0) {
                ShadowMessage shadow;
                if (border.shadow == null) {
                  if ((UnsafeMemory.a(border.nativePointer + 8L) & 0x10) != 0) {
                    UpbMessage shadowUpbMessage = border.readMessage(
                        wideShift != 0 ? 48 : 28, ShadowMessageTable.TABLE);
                    shadow = new ShadowMessage(shadowUpbMessage);
                    border.shadow = shadow;
                  } else {
                    shadow = null;
                  }
                } else {
                  shadow = border.shadow;
                }
                borderDrawable.shadow = shadow;
                // prepareShadow runs only when isShadowReady reports false, so a drawable that is
                // already prepared is not prepared again.
                if (!borderDrawable.isShadowReady()) {
                  borderDrawable.prepareShadow();
                }
              }

              GradientMessage gradientMessage = border.gradient;
              // Bit 4 of the flags word marks a gradient. It is read at offset 32 or 20 and cached
              // on border.gradient, the same lazy pattern as the shadow.
              if (gradientMessage != null
                  || (UnsafeMemory.a(border.nativePointer + 8L) & 4) != 0) {
                GradientMessage gradient;
                if (border.gradient == null) {
                  if ((UnsafeMemory.a(border.nativePointer + 8L) & 4) != 0) {
                    UpbMessage gradientUpbMessage = border.readMessage(
                        wideShift != 0 ? 32 : 20, GradientMessageTable.TABLE);
                    gradient = new GradientMessage(gradientUpbMessage);
                    border.gradient = gradient;
                  } else {
                    gradient = null;
                  }
                } else {
                  gradient = border.gradient;
                }
                DisplayMetrics gradientMetrics = extension.displayMetrics;
                LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
                // Colors are read once from offset 8 or 16, which is 8 shifted left by wideShift,
                // and cached on gradient.colors. Each later null check only reloads the list if
                // that cache is empty.
                ArrayList flattenedColors = gradient.colors;
                if (flattenedColors == null) {
                  flattenedColors = gradient.readIntList(8 << wideShift);
                  gradient.colors = flattenedColors;
                }
                // An empty color list logs a missing-field event and skips the gradient; the
                // stroke, shadow and filter set up around it still apply.
                if (flattenedColors.size() == 0) {
                  borderDrawable.config.logWithType(logType, component,
                      "BorderImageProcessorDrawable Linear Gradient colors is null and linear gradient cannot be applied");
                } else {
                  ArrayList colorsForCount = gradient.colors;
                  if (colorsForCount == null) {
                    colorsForCount = gradient.readIntList(8 << wideShift);
                    gradient.colors = colorsForCount;
                  }
                  // A linear gradient needs at least two colors. A single color reaches the
                  // invalid-field log in the else branch below.
                  if (colorsForCount.size() >= 2) {
                    // A break out of this labeled block abandons the gradient without assigning
                    // borderDrawable.gradient.
                    compareLines:
                    {
                      // A line exists when one is cached or the case value at offset 16 (or 8 in
                      // wide layout) is 4. Its start and end are flagged by bits 1 and 2. Example:
                      // start set and end absent gives hasEnd 0 against 1, so the mismatch is
                      // logged and the gradient is dropped.
                      if (gradient.line != null
                          || UnsafeMemory.e(gradient.nativePointer + (16 >>> wideShift)) == 4) {
                        GradientLine endCheckLine = gradient.loadLine();
                        int hasEnd = endCheckLine.end == null
                            && (UnsafeMemory.a(endCheckLine.nativePointer + 8L) & 2) == 0 ? 0 : 1;
                        GradientLine startCheckLine = gradient.loadLine();
                        if (hasEnd != (startCheckLine.start == null
                            && (UnsafeMemory.a(startCheckLine.nativePointer + 8L) & 1) == 0 ? 0 : 1)) {
                          borderDrawable.config.logWithType(logType, component,
                              "BorderImageProcessorDrawable LinearGradient line should have both start and end values to apply linear gradient");
                          break compareLines;
                        }
                      }
                      // Wraps the line in a PresentOptional, which the point block further down
                      // inspects.
                      if (gradient.line != null
                          || UnsafeMemory.e(gradient.nativePointer + (16 >>> wideShift)) == 4) {
                        GradientLine line = gradient.loadLine();
                        gradientLine = new PresentOptional(line);
                      }

                      // Stops are read from offset 12 or 24 and cached. An empty list leaves
                      // positions null, so no explicit stop positions go into the spec.
                      ArrayList stops = gradient.stops;
                      if (stops == null) {
                        stops = UpbMessageValueUtils.b(gradient.nativePointer + (12 << wideShift));
                        gradient.stops = stops;
                      }
                      float[] positions;
                      if (stops.size() > 0) {
                        ArrayList stopsForCount = gradient.stops;
                        if (stopsForCount == null) {
                          stopsForCount =
                              UpbMessageValueUtils.b(gradient.nativePointer + (12 << wideShift));
                          gradient.stops = stopsForCount;
                        }
                        // Sized from the cached stop list. Each loop step unboxes one Float, and
                        // the in-loop cache checks reload only if gradient.stops is null.
                        positions = new float[stopsForCount.size()];
                        int stopIndex = 0;
                        while (true) {
                          ArrayList stopsForBound = gradient.stops;
                          if (stopsForBound == null) {
                            int stopsOffset = 12 << (ColorFilterMessage.wideLayout ? 1 : 0);
                            stopsForBound =
                                UpbMessageValueUtils.b(gradient.nativePointer + stopsOffset);
                            gradient.stops = stopsForBound;
                          }
                          if (stopIndex >= stopsForBound.size()) {
                            break;
                          }
                          ArrayList stopsForItem = gradient.stops;
                          if (stopsForItem == null) {
                            int stopsOffset = 12 << (ColorFilterMessage.wideLayout ? 1 : 0);
                            stopsForItem =
                                UpbMessageValueUtils.b(gradient.nativePointer + stopsOffset);
                            gradient.stops = stopsForItem;
                          }
                          positions[stopIndex] = (Float) stopsForItem.get(stopIndex);
                          stopIndex++;
                        }
                      } else {
                        positions = null;
                      }

                      ArrayList colorsForArray = gradient.colors;
                      if (colorsForArray == null) {
                        colorsForArray =
                            gradient.readIntList(8 << (ColorFilterMessage.wideLayout ? 1 : 0));
                        gradient.colors = colorsForArray;
                      }
                      // Unboxes the cached Integer colors into a plain array, in list order, for
                      // LinearGradientSpec.
                      int[] colorValues = new int[colorsForArray.size()];
                      int colorIndex = 0;
                      while (true) {
                        ArrayList colorsForBound = gradient.colors;
                        if (colorsForBound == null) {
                          colorsForBound =
                              gradient.readIntList(8 << (ColorFilterMessage.wideLayout ? 1 : 0));
                          gradient.colors = colorsForBound;
                        }
                        if (colorIndex >= colorsForBound.size()) {
                          break;
                        }
                        ArrayList colorsForItem = gradient.colors;
                        if (colorsForItem == null) {
                          colorsForItem =
                              gradient.readIntList(8 << (ColorFilterMessage.wideLayout ? 1 : 0));
                          gradient.colors = colorsForItem;
                        }
                        colorValues[colorIndex] = (Integer) colorsForItem.get(colorIndex);
                        colorIndex++;
                      }

                      PointF gradientStartPoint;
                      PointF gradientEndPoint;
                      int resolvedUnit;
                      // Without a line, or with the start or end flag clear, both points stay null
                      // and the unit is 1, so the spec falls back to its angle.
                      points:
                      {
                        if (gradientLine.isPresent()) {
                          GradientLine startFlagLine = (GradientLine) gradientLine.get();
                          if (startFlagLine.start == null) {
                            long flagsAddress = startFlagLine.nativePointer + 8L;
                            int guard = NativeAccessGuard.token;
                            if ((UnsafeMemory.a(flagsAddress) & 1) == 0) {
                              gradientStartPoint = null;
                              gradientEndPoint = null;
                              resolvedUnit = 1;
                              break points;
                            }
                          }
                          GradientLine endFlagLine = (GradientLine) gradientLine.get();
                          if (endFlagLine.end == null) {
                            long flagsAddress = endFlagLine.nativePointer + 8L;
                            int guard = NativeAccessGuard.token;
                            if ((UnsafeMemory.a(flagsAddress) & 2) == 0) {
                              gradientStartPoint = null;
                              gradientEndPoint = null;
                              resolvedUnit = 1;
                              break points;
                            }
                          }
                          GradientLine startLine = (GradientLine) gradientLine.get();
                          PointMessage startMessage;
                          if (startLine.start == null) {
                            long flagsAddress = startLine.nativePointer + 8L;
                            int guard = NativeAccessGuard.token;
                            if ((UnsafeMemory.a(flagsAddress) & 1) == 0) {
                              startMessage = null;
                            } else {
                              // Start and end point messages are read at offsets 16 and 24 (wide)
                              // or 12 and 16, and cached on the line, the same way as the other
                              // sub-messages.
                              UpbMessage startUpbMessage = startLine.readMessage(
                                  ColorFilterMessage.wideLayout ? 16 : 12, PointMessageTable.TABLE);
                              startMessage = new PointMessage(startUpbMessage);
                              startLine.start = startMessage;
                            }
                          } else {
                            startMessage = startLine.start;
                          }
                          GradientLine endLine = (GradientLine) gradientLine.get();
                          PointMessage endMessage;
                          if (endLine.end == null) {
                            long flagsAddress = endLine.nativePointer + 8L;
                            int guard = NativeAccessGuard.token;
                            if ((UnsafeMemory.a(flagsAddress) & 2) != 0) {
                              UpbMessage endUpbMessage = endLine.readMessage(
                                  ColorFilterMessage.wideLayout ? 24 : 16, PointMessageTable.TABLE);
                              endMessage = new PointMessage(endUpbMessage);
                              endLine.end = endMessage;
                            } else {
                              endMessage = null;
                            }
                          } else {
                            endMessage = endLine.end;
                          }
                          // The unit value sits at offset 12 or 20. It maps 0, 1 and 2 to kinds 1,
                          // 2 and 3; any other value gives 0, which the check below treats as 1.
                          long unitAddress = ((GradientLine) gradientLine.get()).nativePointer
                              + (ColorFilterMessage.wideLayout ? 12L : 20L);
                          int unitGuard = NativeAccessGuard.token;
                          int unitValue = UnsafeMemory.c(unitAddress);
                          int lineKind;
                          switch (unitValue) {
                            case 0:
                              lineKind = 1;
                              break;
                            case 1:
                              lineKind = 2;
                              break;
                            case 2:
                              lineKind = 3;
                              break;
                            default:
                              lineKind = 0;
                              break;
                          }
                          // When Enums.ordinal of the kind is not 1, the x and y coordinates at
                          // offsets 12 and 16 are used raw and mode 1 is stored. When it is 1,
                          // each coordinate is converted from dp, for example 10 dp at density 2
                          // becomes 20 px, and mode 2 is stored.
                          if (Enums.ordinal(lineKind == 0 ? 1 : lineKind) != 1) {
                            gradientStartPoint = new PointF(
                                UnsafeMemory.b(startMessage.nativePointer + 12L),
                                UnsafeMemory.b(startMessage.nativePointer + 16L));
                            gradientEndPoint = new PointF(
                                UnsafeMemory.b(endMessage.nativePointer + 12L),
                                UnsafeMemory.b(endMessage.nativePointer + 16L));
                            resolvedUnit = 1;
                          } else {
                            gradientStartPoint = new PointF(
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    UnsafeMemory.b(startMessage.nativePointer + 12L),
                                    gradientMetrics),
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    UnsafeMemory.b(startMessage.nativePointer + 16L),
                                    gradientMetrics));
                            gradientEndPoint = new PointF(
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    UnsafeMemory.b(endMessage.nativePointer + 12L),
                                    gradientMetrics),
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    UnsafeMemory.b(endMessage.nativePointer + 16L),
                                    gradientMetrics));
                            resolvedUnit = 2;
                          }
                        } else {
                          gradientStartPoint = null;
                          gradientEndPoint = null;
                          resolvedUnit = 1;
                        }
                      }
                      // Reloaded from the static layout flag before the angle offsets are
                      // computed.
                      wideShift = ColorFilterMessage.wideLayout ? 1 : 0;
                      long angleCaseAddress = gradient.nativePointer + (16 >>> wideShift);
                      int angleGuard = NativeAccessGuard.token;
                      // The angle is read only when the case value at offset 16 or 8 is 3; the
                      // same slot holds the line when that value is 4, so a gradient has either an
                      // angle or a line.
                      float gradientAngle = UnsafeMemory.e(angleCaseAddress) == 3
                          ? UnsafeMemory.b(gradient.nativePointer + (wideShift != 0 ? 32L : 20L))
                          : 0.0F;
                      ProcessorConfig gradientConfig = borderDrawable.config;
                      // Gathers angle, colors, positions, points and mode (1 raw, 2 dp-converted),
                      // then is stored on the drawable before apply runs against its bounds.
                      LinearGradientSpec gradientSpec = new LinearGradientSpec();
                      gradientSpec.angle = gradientAngle;
                      gradientSpec.colors = colorValues;
                      gradientSpec.positions = positions;
                      gradientSpec.start = gradientStartPoint;
                      gradientSpec.end = gradientEndPoint;
                      gradientSpec.mode = (byte) resolvedUnit;
                      gradientSpec.config = gradientConfig;
                      borderDrawable.gradient = gradientSpec;
                      RectF borderBounds = borderDrawable.bounds;
                      // Drawable layout direction 1 is right-to-left, so apply gets a flag for RTL
                      // along with the drawable's own mirrored setting.
                      int layoutDirection = resultDrawable.getLayoutDirection();
                      gradientSpec.apply(borderBounds, layoutDirection == 1,
                          borderDrawable.mirrored);
                    }
                  } else {
                    borderDrawable.config.logWithType(LogType.LOG_TYPE_INVALID_FIELD, component,
                        "BorderImageProcessorDrawable There should be minimum 2 colors to apply linear gradient");
                  }
                }
              }

              // Bit 8 of the flags word marks a color filter. The color comes from offset 12 and
              // the filter kind from offset 16 of the filter message.
              if (border.colorFilter != null
                  || (UnsafeMemory.a(border.nativePointer + 8L) & 8) != 0) {
                ColorFilterMessage colorFilterMessage = border.loadColorFilter();
                int color = UnsafeMemory.c(colorFilterMessage.nativePointer + 12L);
                int colorFilterVal;
                // Native kinds 0 through 16 shift up by one; anything else becomes 0, which the
                // next switch treats as 1.
                switch (UnsafeMemory.c(colorFilterMessage.nativePointer + 16L)) {
                  case 0:
                    colorFilterVal = 1;
                    break;
                  case 1:
                    colorFilterVal = 2;
                    break;
                  case 2:
                    colorFilterVal = 3;
                    break;
                  case 3:
                    colorFilterVal = 4;
                    break;
                  case 4:
                    colorFilterVal = 5;
                    break;
                  case 5:
                    colorFilterVal = 6;
                    break;
                  case 6:
                    colorFilterVal = 7;
                    break;
                  case 7:
                    colorFilterVal = 8;
                    break;
                  case 8:
                    colorFilterVal = 9;
                    break;
                  case 9:
                    colorFilterVal = 10;
                    break;
                  case 10:
                    colorFilterVal = 11;
                    break;
                  case 11:
                    colorFilterVal = 12;
                    break;
                  case 12:
                    colorFilterVal = 13;
                    break;
                  case 13:
                    colorFilterVal = 14;
                    break;
                  case 14:
                    colorFilterVal = 15;
                    break;
                  case 15:
                    colorFilterVal = 16;
                    break;
                  case 16:
                    colorFilterVal = 17;
                    break;
                  default:
                    colorFilterVal = 0;
                    break;
                }
                PorterDuff.Mode mode;
                // Each Enums.ordinal result picks a Porter-Duff mode. Ordinal 6, and any value not
                // listed, falls back to SRC_IN.
                switch (Enums.ordinal(colorFilterVal == 0 ? 1 : colorFilterVal)) {
                  case 1:
                    mode = PorterDuff.Mode.DST_ATOP;
                    break;
                  case 2:
                    mode = PorterDuff.Mode.DST_IN;
                    break;
                  case 3:
                    mode = PorterDuff.Mode.DST_OUT;
                    break;
                  case 4:
                    mode = PorterDuff.Mode.DST_OVER;
                    break;
                  case 5:
                    mode = PorterDuff.Mode.SRC_ATOP;
                    break;
                  case 7:
                    mode = PorterDuff.Mode.SRC_OUT;
                    break;
                  case 8:
                    mode = PorterDuff.Mode.SRC_OVER;
                    break;
                  case 9:
                    mode = PorterDuff.Mode.ADD;
                    break;
                  case 10:
                    mode = PorterDuff.Mode.DARKEN;
                    break;
                  case 11:
                    mode = PorterDuff.Mode.LIGHTEN;
                    break;
                  case 12:
                    mode = PorterDuff.Mode.MULTIPLY;
                    break;
                  case 13:
                    mode = PorterDuff.Mode.OVERLAY;
                    break;
                  case 14:
                    mode = PorterDuff.Mode.SCREEN;
                    break;
                  case 15:
                    mode = PorterDuff.Mode.XOR;
                    break;
                  case 16:
                    mode = PorterDuff.Mode.CLEAR;
                    break;
                  default:
                    mode = defaultMode;
                    break;
                }
                // Applied to the border drawable here; the tail can still replace it with the
                // request's filter or clear it.
                resultDrawable.setColorFilter(color, mode);
              }
              // Bit 0x20 gives the drawable a shadowPaint, colored from offset 20 or 32 depending
              // on layout.
              if ((UnsafeMemory.a(border.nativePointer + 8L) & 0x20) != 0) {
                int paintColor =
                    UnsafeMemory.c(border.nativePointer + (wideShift != 0 ? 20L : 32L));
                borderDrawable.shadowPaint = new Paint();
                borderDrawable.shadowPaint.setColor(paintColor);
              }
            }
          }
        }
      } else {
        resultDrawable = null;
      }
      // Every failed or skipped extension ends here. The same bitmap is wrapped with the request's
      // scale type and this target's processorConfig.
      if (resultDrawable == null) {
        resultDrawable =
            new BitmapFallbackDrawable(bitmap, scaleType, this.processorConfig);
      }
    }
    // A fallback already holds the scale type it was built with. Other drawables, including
    // non-bitmaps, get it set on T from the request.
    if (!(resultDrawable instanceof BitmapFallbackDrawable)) {
      T.setScaleType(
          ImageRequestUtils.scaleType(imageRequest.scaleTypeId()));
    }
    // A nonzero byte at offset 9 of the request's native message turns on auto-mirroring for
    // right-to-left layouts.
    long autoMirroredAddress = imageRequest.nativePointer + 9L;
    int requestGuard = NativeAccessGuard.token;
    resultDrawable.setAutoMirrored(UnsafeMemory.a(autoMirroredAddress) != 0);
    // Example: with colorFilterLevel 2, the main request's drawable has its filter cleared, while
    // a drawable processed for loadingRequest still gets that request's color filter.
    if (this.colorFilterLevel <= 0
        || !imageRequest.equals(this.request)) {
      int colorFilterFromImageRequest =
          ImageRequestUtils.colorFilter(imageRequest);
      if (colorFilterFromImageRequest != 0) {
        // mutate keeps the tint from reaching other drawables that share this drawable's constant
        // state. A filter value of 0 applies nothing.
        resultDrawable.mutate().setColorFilter(
            colorFilterFromImageRequest, defaultMode);
      }
    } else {
      resultDrawable.setColorFilter(null);
    }
    return resultDrawable;
  }

  /**
   * Reports the request once, then processes the placeholder with loadingRequest when both are
   * present before passing it on.
   */
  @Override
  public final void f(Drawable placeholder) {
    reportRequested();
    if (placeholder != null) {
      ImageRequest loadingRequest = this.loadingRequest;
      if (loadingRequest != null) {
        placeholder = applyProcessors(placeholder, loadingRequest);
        // A repeat count of -1 is AnimatedImageDrawable's infinite repeat, so an animated
        // placeholder loops until it is replaced.
        if (placeholder instanceof AnimatedImageDrawable) {
          ((AnimatedImageDrawable) placeholder).setRepeatCount(-1);
          ((AnimatedImageDrawable) placeholder).start();
        }
      }
    }
    // Receives the processed placeholder, or the untouched one when there is no loadingRequest or
    // the placeholder is null.
    super.f(placeholder);
  }

  /**
   * Sends onRequested with T's hash code, the main request and its key, only on the first call
   * after construction or after a reset in j. A null listener still sets the flag.
   */
  public final void reportRequested() {
    if (!this.loadRequested) {
      this.loadRequested = true;
      RequestListener requestListener = this.listener;
      if (requestListener != null) {
        requestListener.onRequested(
            T.hashCode(), this.request, this.requestKey);
      }
    }
  }

  /**
   * Reports failure, processes the error drawable with errorRequest, runs errorCommand, and passes
   * the result on, in that order.
   */
  @Override
  public final void h(Drawable errorDrawable) {
    reportRequested();
    // Failure reaches the listener only for targets that are not fixed-size; a null is passed as
    // the last argument.
    if (!this.fixedSize && this.listener != null) {
      this.listener.onFailed(T.hashCode(),
          this.request,
          this.requestKey,
          new Size(this.viewSize.width, this.viewSize.height),
          null);
    }

    if (errorDrawable != null) {
      ImageRequest errorRequest = this.errorRequest;
      if (errorRequest != null) {
        errorDrawable = applyProcessors(errorDrawable, errorRequest);
        if (errorDrawable instanceof AnimatedImageDrawable) {
          ((AnimatedImageDrawable) errorDrawable).setRepeatCount(-1);
          ((AnimatedImageDrawable) errorDrawable).start();
        }
      }
    }

    // Started before super.h, so the command runs even when no error drawable is shown.
    if (this.errorCommand != null) {
      this.commandExecutor.execute(
          this.errorCommand, ModelProvider.instance().model(), 2).start();
    }

    super.h(errorDrawable);
  }

  /**
   * Handles a loaded result: reports it, processes it with request, runs loadingCommand, passes
   * the result on, wires up animation, and sends onResult for fixed-size targets.
   */
  @Override
  public final void i(Object result, ResultCallback callback) {
    Drawable imageDrawable = (Drawable) result;
    reportRequested();

    RequestListener requestListener = this.listener;
    View imageView = T;
    boolean isFixedSize = this.fixedSize;

    if (!isFixedSize && requestListener != null) {
      requestListener.onShown(
          imageView.hashCode(), this.request, this.requestKey, null, 0);
    }

    // A view tagged with an AtomicBoolean under this id has it set to true once any result
    // arrives, before processing starts.
    AtomicBoolean prefetchTagBox = (AtomicBoolean)
        imageView.getTag(R.id.safe_url_config_marker_tf_tag_id);
    if (prefetchTagBox != null) {
      prefetchTagBox.set(true);
    }

    Drawable processedImageDrawable = (this.request == null)
        ? imageDrawable
        : applyProcessors(imageDrawable, this.request);

    // loadingCommand runs here, after a result has arrived, and never in f.
    if (this.loadingCommand != null) {
      this.commandExecutor.execute(
          this.loadingCommand, ModelProvider.instance().model(), 2).start();
    }

    // Called before the animation setup below, so the drawable has been passed on before it is
    // started or stopped.
    super.i(processedImageDrawable, callback);

    AnimationHolder animationHolder = this.animationHolder;
    if (animationHolder != null
        && processedImageDrawable instanceof AnimatedProcessorDrawable) {
      AnimatedProcessorDrawable animatedDrawable =
          (AnimatedProcessorDrawable) processedImageDrawable;
      animationHolder.drawable = animatedDrawable;
      // Marks play mode 1 and adds an AnimationCallback pointing at the holder. The callback list
      // is created on first use.
      animatedDrawable.playMode = 1;

      AnimationCallback adlCallback = new AnimationCallback();
      adlCallback.holder = animationHolder;
      ArrayList callbacks = animatedDrawable.callbacks;
      if (callbacks == null) {
        callbacks = new ArrayList<>();
        animatedDrawable.callbacks = callbacks;
      }
      callbacks.add(adlCallback);

      // Ordinals 0 and 1 start the drawable and run the holder's command, if any, with a null
      // model. Ordinal 2 stops it.
      switch (Enums.ordinal(this.animationMode)) {
        case 0:
        case 1:
          AnimatedProcessorDrawable drawable2 = animationHolder.drawable;
          if (drawable2 != null) {
            drawable2.start();
            if (animationHolder.command != null) {
              animationHolder.executor.execute(
                  animationHolder.command, null, 2).start();
            }
          }
          break;
        case 2:
          AnimatedProcessorDrawable drawable3 = animationHolder.drawable;
          if (drawable3 != null) {
            drawable3.stop();
          }
          break;
      }
    }

    // Fixed-size targets report here instead of through onShown. The listener gets the view size,
    // and also the bitmap size when one can be found.
    if (isFixedSize && requestListener != null) {
      int hashCode = imageView.hashCode();
      ImageRequest imageRequest = this.request;
      RequestKey requestKey = this.requestKey;
      ViewSize viewSize = this.viewSize;
      Size size = new Size(viewSize.width, viewSize.height);

      Bitmap bitmap = null;

      // Only BitmapDrawable and BitmapFallbackDrawable expose a bitmap. A BorderDrawable or any
      // other type gives a null image size.
      if (processedImageDrawable instanceof BitmapDrawable) {
        bitmap = ((BitmapDrawable) processedImageDrawable).getBitmap();
      } else if (processedImageDrawable instanceof BitmapFallbackDrawable) {
        bitmap = ((BitmapFallbackDrawable) processedImageDrawable).bitmap;
      }

      Size imageSize =
          bitmap == null ? null : new Size(bitmap.getWidth(), bitmap.getHeight());

      requestListener.onResult(hashCode, imageRequest, requestKey, size, imageSize,
          this.logger.describe("null"));
    }
  }

  /**
   * Optionally resets state, reports the clear, then processes the replacement drawable with
   * loadingRequest before passing it on.
   */
  @Override
  public final void j(Drawable clearedDrawable) {
    // With pendingRelease set, the next load can report onRequested again and the holder's
    // animation is released.
    if (this.pendingRelease) {
      this.loadRequested = false;
      AnimationReleaser.release(this.animationHolder);
    }
    RequestListener requestListener = this.listener;
    if (requestListener != null) {
      requestListener.onCleared(T.hashCode(), this.request, this.requestKey);
    }
    // A null drawable stays null. Without a loadingRequest the drawable is passed unchanged.
    Drawable drawable =
        clearedDrawable == null ? null : this.loadingRequest == null ? clearedDrawable
            : applyProcessors(clearedDrawable, this.loadingRequest);

    super.j(drawable);
  }

  /**
   * Answers the size request right away with the fixed viewSize, without measuring the view.
   */
  @Override
  public final void k(SizeCallback sizeCallback) {
    sizeCallback.onSize(this.viewSize.width, this.viewSize.height);
  }
}
