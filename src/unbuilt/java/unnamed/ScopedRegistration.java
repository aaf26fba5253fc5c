/*
 * Base class for a registration that can be enabled, disabled and attached to an owner; its
 * effective enabled state also depends on whether the owner is active. Detaching removes it from
 * the owner's registry and from the dispatcher's lists, and clears the dispatcher's current slot
 * if that slot held this registration. Changing the enabled flag asks the dispatcher to update.
 */
package unnamed;

import java.util.List;

public abstract class ScopedRegistration {
    public RegistrationKey key;
    public boolean enabled;
    public List items;
    public List pending;
    public ViewModelFactory2 owner;

    public ScopedRegistration(RegistrationKey base, boolean enabled) {
        this.key = base;
        // items and pending start out as the same shared empty list.
        List list = Collections2.EMPTY_LIST;
        this.items = list;
        this.pending = list;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        ViewModelFactory2 owner = this.owner;
        if(owner != null) {
            boolean active = owner.active;
            // With an owner, the flag counts only while owner.active is true; without an owner,
            // the flag alone decides.
            return active ? this.enabled : false;
        }

        return this.enabled;
    }

    public abstract void onUpdate();

    public void onBegin(RegistrationEvent event) {
    }

    public void onEnd(RegistrationEvent event) {
    }

    public void onAttach() {
    }

    public final void detach() {
        ViewModelFactory2 owner = this.owner;
        // Nothing happens unless the owner's registry actually removed this registration, so
        // detaching twice does nothing the second time.
        if(owner != null && owner.registrations.removeRegistration(this)) {
            RegistrationDispatcher handler = owner.dispatcher;
            if(this.equals(handler.current)) {
                // If this was the current registration and the dispatcher state is -1, onAttach
                // runs before the slot is reset to null with state 0.
                if(handler.state == -1) {
                    this.onAttach();
                }

                handler.current = null;
                handler.state = 0;
                handler.currentEvent = null;
            }

            handler.activeRegistrations.remove(this);
            handler.pendingRegistrations.remove(this);
            // Clearing owner makes later detach and setEnabled calls skip the dispatcher.
            this.owner = null;
            handler.update();
        }
    }

    public final void setEnabled(boolean value) {
        // Setting the same value does nothing, so the dispatcher updates only on a real change and
        // only when both owner and dispatcher exist.
        if(this.enabled != value) {
            this.enabled = value;
            ViewModelFactory2 owner = this.owner;
            if(owner != null) {
                RegistrationDispatcher handler = owner.dispatcher;
                if(handler != null) {
                    handler.update();
                }
            }

        }
    }
}
