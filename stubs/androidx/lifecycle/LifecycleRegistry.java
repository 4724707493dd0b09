// Stand-in for AndroidX's LifecycleRegistry (lifecycle-runtime is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A lifecycle that its owner moves by events: each event sets the state it leads to and reaches
 * every observer; an observer added later is first brought up to the current state.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver target = Lifecycling.lifecycleEventObserver(observer);
        if (observers.putIfAbsent(observer, target) != null) {
            return;
        }
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0) {
            Event up = Event.upFrom(reached);
            target.onStateChanged(owner, up);
            reached = up.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the state event leads to and tells the observers, in the order they were added. */
    public void handleLifecycleEvent(Event event) {
        // Sends only this event, in added order; LifecycleRegistry steps each observer through
        // missed states, going down in reverse order, and requires the main thread.
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(owner, event);
        }
    }
}
