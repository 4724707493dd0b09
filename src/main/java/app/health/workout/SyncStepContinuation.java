/*
 * Holds the suspended state of SyncOps.readByTime between suspension points: the event, pending
 * and filtered lists and the start and end instants, with label recording where to resume.
 */
package app.health.workout;

import java.time.Instant;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncOps;

/**
 * Resumption state for {@link SyncOps#readByTime}.
 */
public final class SyncStepContinuation extends ContinuationImpl {
    public final SyncOps owner;
    public Object result;
    public int label;
    public List events;
    public List pending;
    public List filtered;
    public Instant startTime;
    public Instant endTime;

    public SyncStepContinuation(SyncOps owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags label for readByTime. That call receives this object with
        // null for every other argument, so its progress must come from the fields here.
        label |= Integer.MIN_VALUE;
        return SyncOps.readByTime(owner, null, null, null, null, null, this);
    }
}
