/*
 * Turns an intersection spec into commands that run as an element scrolls into and through view.
 * The constructor wraps the spec's optional criteria in a list and converts its optional main and
 * visibility-change commands into futures, using the command context from the event data passed to
 * the superclass. Once the intersection framework calls criteriaMatched, the main command is
 * resolved and executed. From then on, each visibilityChanged call packs the visible ratio and the
 * centers of the target and root rectangles into sender state and runs the visibility-change
 * command with it. Visibility reports that arrive before the first match are ignored.
 */
package com.google.android.libraries.elements.converters.intersectionobserver;

import android.graphics.Rect;

import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserverConfig;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import io.grpc.Status;

import java.util.ArrayList;

import unnamed.CommandResolver;
import unnamed.CommandResolverRef;
import unnamed.CommandResolverRefBuilder;
import unnamed.CommandResolverRefImpl;
import unnamed.FutureCommand;
import unnamed.IntersectionSpec;
import unnamed.ProtoBuilder;
import unnamed.ProtoFloatMessage;
import unnamed.ProtoFloatMessageBuilder;
import unnamed.ProtoMessage;
import unnamed.ProtoMethod;
import unnamed.SenderStateBuilder;
import unnamed.TextProtoConverter;
import unnamed.VisibilityMessage;
import unnamed.VisibilityMessageBuilder;

/** A command IntersectionObserver. */
public class CommandIntersectionObserver extends IntersectionObserver {

  private final CommandResolver commandResolver;
  /**
   * Holds one criteria entry when the spec has criteria, and is empty otherwise.
   */
  private final ArrayList criteriaList;
  private final FutureCommand commandFuture;
  private final FutureCommand onVisibilityChangeCommandFuture;
  /**
   * Set by the first criteriaMatched call and never cleared; it gates visibilityChanged.
   */
  private boolean criteriaMatched;

  /** Creates a CommandIntersectionObserver. */
  public CommandIntersectionObserver(
      IntersectionSpec intersectionSpec,
      CommandResolver commandResolver,
      CommandResolverRef cer,
      TextProtoConverter textProtoConverter) {
    super(cer);

    this.commandResolver = commandResolver;
    criteriaList = new ArrayList();

    // Without criteria, both futures stay null, so this observer never runs a command even if the
    // spec carries one.
    if (intersectionSpec.hasCriteria()) {
      criteriaList.add(TextProtoConverter.toIntersectionCriteria(intersectionSpec.getCriteria()));
      if (intersectionSpec.hasCommand()) {
        commandFuture =
            textProtoConverter.createFuture(
                intersectionSpec.getCommand(),
                ((CommandResolverRefImpl) commandEventData).commandContext);
      } else {
        commandFuture = null;
      }
      if (intersectionSpec.hasOnVisibilityChangeCommand()) {
        onVisibilityChangeCommandFuture =
            textProtoConverter.createFuture(
                intersectionSpec.getOnVisibilityChangeCommand(),
                ((CommandResolverRefImpl) commandEventData).commandContext);
      } else {
        onVisibilityChangeCommandFuture = null;
      }
    } else {
      commandFuture = null;
      onVisibilityChangeCommandFuture = null;
    }
  }

  /**
   * Has-bits 1, 2 and 4 of the visibility message mark ratio, target center and root center. Each
   * center stores x in startValue (bit 1) and y in endValue (bit 2). For example, a target Rect(0,
   * 0, 101, 40) gives the int center (50, 20), widened to 50.0f and 20.0f.
   */
  private static SenderStateOuterClass$SenderState createVisibilitySenderState(
      float visibilityRatio,
      float targetCenterX,
      float targetCenterY,
      float rootCenterX,
      float rootCenterY) {
    ProtoBuilder visibilityBuilder = new VisibilityMessageBuilder(VisibilityMessage.DEFAULT_INSTANCE);
    // copyOnWrite is called before every write to a builder's instance, and the instance is
    // fetched again after each call rather than reused.
    visibilityBuilder.copyOnWrite();
    VisibilityMessage visibility = (VisibilityMessage) visibilityBuilder.instance;
    visibility.bitField0 |= 1;
    visibility.visibilityRatio = visibilityRatio;

    ProtoBuilder targetCenterBuilder = new ProtoFloatMessageBuilder(ProtoFloatMessage.DEFAULT_INSTANCE);
    targetCenterBuilder.copyOnWrite();
    ProtoFloatMessage targetCenter = (ProtoFloatMessage) targetCenterBuilder.instance;
    targetCenter.bitField0 |= 1;
    targetCenter.startValue = targetCenterX;
    targetCenterBuilder.copyOnWrite();
    targetCenter = (ProtoFloatMessage) targetCenterBuilder.instance;
    targetCenter.bitField0 |= 2;
    targetCenter.endValue = targetCenterY;

    visibilityBuilder.copyOnWrite();
    visibility = (VisibilityMessage) visibilityBuilder.instance;
    visibility.targetCenter = (ProtoFloatMessage) targetCenterBuilder.build();
    visibility.bitField0 |= 2;

    ProtoBuilder rootCenterBuilder = new ProtoFloatMessageBuilder(ProtoFloatMessage.DEFAULT_INSTANCE);
    rootCenterBuilder.copyOnWrite();
    ProtoFloatMessage rootCenter = (ProtoFloatMessage) rootCenterBuilder.instance;
    rootCenter.bitField0 |= 1;
    rootCenter.startValue = rootCenterX;
    rootCenterBuilder.copyOnWrite();
    rootCenter = (ProtoFloatMessage) rootCenterBuilder.instance;
    rootCenter.bitField0 |= 2;
    rootCenter.endValue = rootCenterY;

    visibilityBuilder.copyOnWrite();
    visibility = (VisibilityMessage) visibilityBuilder.instance;
    visibility.rootCenter = (ProtoFloatMessage) rootCenterBuilder.build();
    visibility.bitField0 |= 4;

    VisibilityMessage visibilityMessage = (VisibilityMessage) visibilityBuilder.build();
    // A fresh SenderState builder is made through dynamicMethod(NEW_BUILDER), and the finished
    // visibility message is attached as an extension, not as a regular field.
    SenderStateBuilder senderStateBuilder =
        (SenderStateBuilder)
            (ProtoBuilder)
                SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.dynamicMethod(
                    ProtoMethod.NEW_BUILDER, null, null);
    senderStateBuilder.setExtension(VisibilityMessage.VISIBILITY_STATE_FIELD, visibilityMessage);
    return (SenderStateOuterClass$SenderState) senderStateBuilder.build();
  }

  /**
   * Starts from the view-bearing event data. If that data has no sender state, the visibility
   * state is used as is; otherwise it is merged in, so the existing fields are kept alongside the
   * visibility extension.
   */
  private CommandResolverRef buildCommandEventDataWithVisibility(
      SenderStateOuterClass$SenderState visibilityMessage) {
    CommandResolverRefBuilder builder = commandEventDataWithView().toBuilder();
    ProtoMessage existingState = builder.senderState;
    if (existingState == null) {
      builder.senderState = visibilityMessage;
    } else {
      // Merge the visibility state into the sender state already present.
      ProtoBuilder stateBuilder = (SenderStateBuilder) existingState.toBuilder();
      stateBuilder.mergeFrom(visibilityMessage);
      builder.senderState = (SenderStateOuterClass$SenderState) stateBuilder.build();
    }
    return builder.build();
  }

  @Override
  public ArrayList getCriteriaList() {
    return criteriaList;
  }

  @Override
  public Status criteriaMatched(ArrayList unused) {
    criteriaMatched = true;

    // The main command is optional. When it is absent, a match still sets the flag so that
    // visibility updates can start, and every further match runs the command again.
    if (commandFuture != null) {
      commandResolver.resolve(
          commandFuture.get(),
          commandEventDataWithView(),
          2).execute();
    }

    return Status.OK;
  }

  @Override
  public Status visibilityChanged(float visibilityRatio, Rect boundingRect, Rect rootBoundingRect) {
    // Both conditions must hold: the criteria have matched at least once, and a visibility-change
    // command exists.
    if (criteriaMatched && onVisibilityChangeCommandFuture != null) {
      SenderStateOuterClass$SenderState visibilityMessage =
          createVisibilitySenderState(
              visibilityRatio,
              boundingRect.centerX(),
              boundingRect.centerY(),
              rootBoundingRect.centerX(),
              rootBoundingRect.centerY());
      commandResolver
          .resolve(
              onVisibilityChangeCommandFuture.get(),
              buildCommandEventDataWithVisibility(visibilityMessage),
              2).execute();
    }

    return Status.OK;
  }

  @Override
  public boolean needContinuousUpdate() {
    // Continuous visibility callbacks are requested only when there is a visibility-change command
    // for them to feed.
    return onVisibilityChangeCommandFuture != null;
  }

  /**
   * Always reports success, whatever the flag.
   */
  @Override
  public Status isProminentCandidate(boolean unused) {
    return Status.OK;
  }

  @Override
  public String getGroupId() {
    return "";
  }

  @Override
  public IntersectionPropertiesOuterClass$IntersectionObserverConfig getCustomConfig() {
    return null;
  }
}
