package com.google.android.libraries.elements.debug;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.DebuggerInfoWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ByteBufferValue;
import unnamed.ProtoMessageState;
import unnamed.ModelUpdater;
import unnamed.ProtoMessage32;
import unnamed.Publisher;

/**
 * Information about a component and its dependencies, such as its model and the debugger infos of
 * nested components.
 */
public class DebuggerInfo extends DebuggerInfoWrapper {
  /** Id of this DebuggerInfo. */
  private final String debuggerId;

  /** Component debugger is tracking, it is null once the component has been cleared. */
  private Component component;

  /** Model of the component. */
  private final ModelUpdater modelUpdater;

  /** Protocol buffer representing subtree of component graph. */
  private ProtoMessage32 componentSubtree;

  /** DebuggerInfos of any dependencies (currently children) of this component. */
  private final ArrayList<DebuggerInfo> nestedDebuggerInfos;

  /** Lock for access to component and componentSubtree, to be thread safe. */
  private final Object lock;

  public DebuggerInfo(String debuggerId) {
    // With no component, setModel publishes models through the model updater instead.
    this(debuggerId, null);
  }

  public DebuggerInfo(String debuggerId, Component component) {
    ModelUpdater updater = new ModelUpdater();
    // The updater starts at INITIAL and is set up here, before this object is shared.
    updater.state = new AtomicReference<>(ModelUpdater.INITIAL);
    this.modelUpdater = updater;
    this.debuggerId = debuggerId;
    this.nestedDebuggerInfos = new ArrayList<>();
    this.lock = new Object();
    this.component = component;
  }

  /** Add DebuggerInfo representing dependency of this one. */
  public void addNestedDebuggerInfo(DebuggerInfo debuggerInfo) {
    // Only component and componentSubtree are guarded by lock; this list is not.
    nestedDebuggerInfos.add(debuggerInfo);
  }

  /** Set component reference to null, signalling that component has been released. */
  public void clearComponent() {
    synchronized (lock) {
      // Afterwards getComponentTemplateUri returns null and setModel routes models to the model
      // updater.
      this.component = null;
    }
  }

  /** Get component subtree represented as ProtoMessage32. */
  public ProtoMessage32 getComponentSubtree() {
    synchronized (lock) {
      return componentSubtree;
    }
  }

  /** Get component template URI. */
  public String getComponentTemplateUri() {
    synchronized (lock) {
      return component != null ? component.getTemplateUri() : null;
    }
  }

  /** Get id for debugging. */
  @Override
  public String getDebuggerId() {
    return debuggerId;
  }

  /** Get model updater for component's model. */
  public Publisher getModelUpdater() {
    return modelUpdater;
  }

  /** Get debuggerInfos representing dependencies of this one. */
  public List<DebuggerInfo> getNestedDebuggerInfos() {
    // Returns the live list, not a copy, so later additions show through.
    return nestedDebuggerInfos;
  }

  /** Set proxy component subtree. */
  public void setComponentSubtree(ProtoMessage32 subtree) {
    synchronized (lock) {
      componentSubtree = subtree;
    }
  }

  /** Set proxy component's model. */
  public void setModel(ProtoMessageState model) {
    synchronized (lock) {
      // The null check and the use share one lock, so clearComponent cannot run between them.
      if (component != null) {
        component.debugSetModel(model.toByteArray());
      } else {
        // With no live component, the serialized model is wrapped and published so observers still
        // receive it.
        modelUpdater.set(ByteBufferValue.wrap(model.toByteArray()));
      }
    }
  }

  @Override
  public String toString() {
    // Shows only whether a subtree has been set, not its contents.
    return "DebuggerInfo(" + debuggerId + ", " + (componentSubtree != null) + ")";
  }
}
