/*
 * Builds a GlideImage component builder from an image message. Display options come from the
 * shared DisplayConfig, while the image, scale type, text, commands and extension resolvers come
 * from the message and arguments. Each required prop is recorded in a six-bit set as it is filled.
 * A message without an image goes to ExceptionThrowers.throwElementsException; if that call
 * returns, null is returned.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

public final class GlideImageFactory implements ComponentBuilder {
  public DisplayConfig builder;

  @Override
  public final ComponentBuilder4 createImageModel(
      ComponentContext2 context,
      ClickTarget clickTarget,
      Object message,
      String serializedMessage,
      MarkerMessage logger,
      ComponentCallbacks3 extensionResolver,
      List sourceExtensionResolver) {
    // Config fields land on differently named model fields. For example, config.enabled becomes
    // model.showText, config.theme becomes model.logger, and config.border becomes
    // imageSourceExtensionResolver.
    DisplayConfig config = builder;
    ImageType image = (ImageType) message;
    boolean showText = config.enabled;
    boolean showTextWhenFocused = config.visible;
    boolean autoStart = config.selected;
    LogSink logDepth = config.theme;
    boolean showIndeterminateProgress = config.animating;
    boolean showPlayIconOnPlayback = config.dismissed;
    ResultSink customClickListener = config.layoutSpec;
    ActionSource limitAspectRatio = config.bounds;
    float layoutGravity = config.scale;
    DrawableOptions drawableOptions = config.font;
    ImageProcessorExtensionResolver fallbackGravity = config.shape;
    ExtrasHolder largeImageAllowZoom = config.border;

    GlideImageComponentBuilder imageModel;
    if (image.hasImage()) {
      ImageList imageResource = image.getImage();
      GlideImageComponent model = new GlideImageComponent("GlideImage");
      imageModel = new GlideImageComponentBuilder(context, 0, 0, model);
      imageModel.requiredPropNames =
          new String[] {
            "image",
            "imageProcessorExtensionResolver",
            "imageSourceExtensionResolver",
            "imageType",
            "logger",
            "properties"
          };
      // Bit i of requiredProps matches requiredPropNames[i]; for example, bit 3 is imageType and
      // bit 5 is properties. On this path all six bits are set, in the order 3, 5, 0, 4, 1, 2.
      imageModel.requiredProps = new BitSet(6);
      imageModel.component = model;
      imageModel.requiredProps.clear();
      model.imageType = image;
      imageModel.requiredProps.set(3);
      model.properties = logger;
      imageModel.requiredProps.set(5);
      model.showText = showText;
      model.showTextWhenFocused = showTextWhenFocused;
      model.autoStart = autoStart;
      model.image = imageResource;
      imageModel.requiredProps.set(0);
      model.logger = logDepth;
      imageModel.requiredProps.set(4);
      model.showIndeterminateProgress = showIndeterminateProgress;
      model.showPlayIconOnPlayback = showPlayIconOnPlayback;
      // Optional fields are copied only when present, and customClickListener only when non-null;
      // otherwise the model keeps its defaults.
      if (image.hasScaleType()) {
        model.scaleType = image.getScaleType();
      }
      if (image.hasContentDescription()) {
        model.contentDescription = image.getContentDescription();
      }
      if (customClickListener != null) {
        model.customClickListener = customClickListener;
      }
      TextProtoConverter creator = new TextProtoConverter(logDepth);
      // A click action is resolved only when showText is false. With showText true, the model gets
      // no onClickAction here.
      if (!showText) {
        CommandAction onClickAction =
            CommandResolver.resolveCommands(image, creator, clickTarget, limitAspectRatio);
        if (onClickAction != null) {
          model.onClickAction = onClickAction;
        }
      }
      model.style = image.getStyle();

      model.accessibility = image.getAccessibility();

      model.clickTarget = clickTarget;

      model.layoutGravity = layoutGravity;
      model.drawableOptions = drawableOptions;

      ExtensionDescriptor annotationExtension = ImageAnnotation.EXTENSION;
      // True only when the logger message has an ImageAnnotation extension with a name equal to
      // "primary_image". The short-circuit order ensures the name is read only after hasName
      // confirms it.
      model.isPrimaryImage =
          logger.hasExtension(annotationExtension)
              && ((ImageAnnotation) logger.getExtension(annotationExtension)).hasName()
              && ((ImageAnnotation) logger.getExtension(annotationExtension))
                  .getName()
                  .equals("primary_image");

      model.imageProcessorExtensionResolver = fallbackGravity;
      imageModel.requiredProps.set(1);
      model.imageSourceExtensionResolver = largeImageAllowZoom;
      imageModel.requiredProps.set(2);
      model.limitAspectRatio = limitAspectRatio;
      // The load and error commands are each built as a future through the same converter and
      // click target, and only when the message carries them.
      if (image.hasOnLoadCommand()) {
        model.onLoadAction = creator.createFuture(image.getOnLoadCommand(), clickTarget).build();
      }
      if (image.hasOnErrorCommand()) {
        model.onErrorAction = creator.createFuture(image.getOnErrorCommand(), clickTarget).build();
      }
    } else {
      ExceptionThrowers.throwElementsException("ImageType.image missing");
      imageModel = null;
    }

    return imageModel;
  }
}
