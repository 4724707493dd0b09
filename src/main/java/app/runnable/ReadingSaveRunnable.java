/*
 * When run, records one found watch in a shared ordered map, dropping results that are stale or
 * already present.
 */
package app.runnable;

import java.util.LinkedHashMap;

import app.drasalia.WatchImportHandler;
import app.payload.ReadingPayload;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Puts a watch the scan found into the scan's results, on the owner's main thread, while that
 * scan (generation) is still the pending operation: once per address, as {address, name}, the
 * keys remember and readHistory take. The shrinker merged it with other runnables, hence the kind
 * (2 for this one).
 */
public final class ReadingSaveRunnable implements Runnable {
    public final WatchImportHandler owner;
    public final int generation;
    public final ReadingPayload payload;
    public final LinkedHashMap cache;
    public final int kind;

    public ReadingSaveRunnable(WatchImportHandler owner, int generation, ReadingPayload payload, LinkedHashMap cache, int kind) {
        this.owner = owner;
        this.generation = generation;
        this.payload = payload;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A newer scan changes the owner's generation and drops this result, a finished scan
        // leaves no pendingResult, and an address already present keeps its first name.
        if (owner.generation == generation && owner.pendingResult != null && !cache.containsKey(payload.address)) {
            // Stores an immutable two-entry map under the address; the LinkedHashMap keeps watches
            // in the order they were found.
            cache.put(payload.address, MapsKt.mapOf(new Pair("address", payload.address), new Pair("name", payload.name)));
        }
    }
}
