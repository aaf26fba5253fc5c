/*
 * Builds a fresh InitialState for the StateOwner it is invoked with, filling an array of 32 newly
 * created SlotState objects and starting its index at 0. Each call creates new lists and items, so
 * results never share slot state.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EmptyStateFactory implements Function1 {

  @Override
  public final Object invoke(Object obj) {
    // The cast throws ClassCastException for any argument that is not a StateOwner.
    StateOwner cl = (StateOwner) obj;
    // Preallocates 32 slots, each with four placeholder items and four frames. An index of -1
    // means nothing is selected or active.
    SlotState[] slots = new SlotState[32];
    for (int i = 0; i < 32; i++) {
      ArrayList items = new ArrayList(4);
      for (int j = 0; j < 4; j++) items.add(new SlotItem());
      ArrayList labels = new ArrayList(4);
      for (int j = 0; j < 4; j++) labels.add("");
      ArrayList frames = new ArrayList(4);
      for (int j = 0; j < 4; j++) frames.add(new StackFrame());
      ArrayList entries = new ArrayList(4);
      for (int j = 0; j < 4; j++) entries.add(new SlotEntry());

      SlotState slot = new SlotState();
      slot.items = items;
      slot.selectedIndex = -1;
      slot.frames = frames;
      slot.activeIndex = -1;
      slots[i] = slot;
    }
    InitialState state = new InitialState();
    state.owner = cl;
    state.slots = slots;
    state.index = 0;
    return state;
  }
}
