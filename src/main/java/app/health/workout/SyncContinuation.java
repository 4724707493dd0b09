/*
 * Holds the suspended state of SyncOps.readAggregates between suspension points: the request, the
 * item list and its iterator, and running minimum and maximum values, with label recording where
 * to resume.
 */
package app.health.workout;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import healthdata.Health;
import sync.SyncOps;

/**
 * Resumption state for {@link SyncOps#readAggregates}.
 */
public final class SyncContinuation extends ContinuationImpl {
    public final SyncOps owner;
    public Object result;
    public int label;
    public Health request;
    public List items;
    public Iterator iterator;
    public double minValue;
    public double maxValue;

    public SyncContinuation(SyncOps owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags label for readAggregates. That call receives this object with
        // null for every other argument, so its progress must come from the fields here.
        label |= Integer.MIN_VALUE;
        return SyncOps.readAggregates(owner, null, null, null, this);
    }
}
