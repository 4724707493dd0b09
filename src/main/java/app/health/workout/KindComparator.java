/*
 * Orders two objects by a key chosen through the kind fixed at construction. Most kinds cast both
 * arguments to one record or item type and compare their key fields with Kotlin's compareValues,
 * which puts a null key before any non-null key and treats two nulls as equal. Other kinds compare
 * the fourth byte of byte arrays, a Long stored under "at" in maps, or the objects' natural order.
 * An argument of the wrong type for the chosen kind fails with ClassCastException.
 */
package app.health.workout;

import java.util.Comparator;
import java.util.Map;

import healthdata.CountRecord;
import healthdata.IndexedRecord;
import healthdata.LabelRecord;
import healthdata.NamedRecord;
import healthdata.RankedRecord;
import healthdata.ScoredRecord;
import healthdata.StampRecord;
import healthdata.TimedRecord;
import healthdata.ValueRecord;
import items.KeyedItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator whose sort key is selected by {@code kind}.
 */
public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kinds 2 and 4 compare the same field in the same way, and any kind outside 0 to 13 falls
        // to the default, which behaves like kind 0.
        switch (kind) {
            case 0:  return ComparisonsKt.compareValues(((TimedRecord) first).key, ((TimedRecord) second).key);
            // Bytes compare as signed values, so an array holding (byte) 0x80, which is -128, at
            // index 3 sorts before one holding 1 there; an array shorter than four throws
            // ArrayIndexOutOfBoundsException.
            case 1:  return ComparisonsKt.compareValues(((byte[]) first)[3], ((byte[]) second)[3]);
            case 2:  return ComparisonsKt.compareValues(((KeyedItem) first).key, ((KeyedItem) second).key);
            case 3: {
                Object f = ((Map<?, ?>) first).get("at");
                // getClass throws NullPointerException when the map lacks "at" or maps it to null,
                // so here a missing key fails instead of sorting first.
                f.getClass();
                Long lf = (Long) f;
                Object s = ((Map<?, ?>) second).get("at");
                s.getClass();
                return ComparisonsKt.compareValues(lf, (Long) s);
            }
            case 4:  return ComparisonsKt.compareValues(((KeyedItem) first).key, ((KeyedItem) second).key);
            case 5:  return ComparisonsKt.compareValues(((IndexedRecord) first).key, ((IndexedRecord) second).key);
            case 6:  return ComparisonsKt.compareValues(((NamedRecord) first).key, ((NamedRecord) second).key);
            case 7:  return ComparisonsKt.compareValues(((ScoredRecord) first).key, ((ScoredRecord) second).key);
            case 8:  return ComparisonsKt.compareValues(((RankedRecord) first).key, ((RankedRecord) second).key);
            case 9:  return ComparisonsKt.compareValues(((ValueRecord) first).key, ((ValueRecord) second).key);
            case 10: return ComparisonsKt.compareValues(((CountRecord) first).key, ((CountRecord) second).key);
            case 11: return ComparisonsKt.compareValues(((LabelRecord) first).key, ((LabelRecord) second).key);
            case 12: return ComparisonsKt.compareValues(((StampRecord) first).key, ((StampRecord) second).key);
            // A null first argument throws NullPointerException here rather than sorting first.
            case 13: return ((Comparable) first).compareTo((Comparable) second);
            default: return ComparisonsKt.compareValues(((TimedRecord) first).key, ((TimedRecord) second).key);
        }
    }
}
