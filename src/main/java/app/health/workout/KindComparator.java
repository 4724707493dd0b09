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
import util.Logger;

/**
 * Comparator whose sort key is selected by {@code kind}.
 */
public final class KindComparator implements Comparator {
    /**
     * Chooses the sort key. Unknown kinds sort by TimedRecord key, the same as kind 0.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:  return Logger.compare(((TimedRecord) first).key, ((TimedRecord) second).key);
            // Compares only the byte at index 3. Arrays shorter than four bytes throw.
            case 1:  return Logger.compare(((byte[]) first)[3], ((byte[]) second)[3]);
            case 2:  return Logger.compare(((KeyedItem) first).key, ((KeyedItem) second).key);
            case 3: {
                Object f = ((Map<?, ?>) first).get("at");
                // Forces a NullPointerException when a map lacks "at" or maps it to null. A
                // non-Long value fails the cast below.
                f.getClass();
                Long lf = (Long) f;
                Object s = ((Map<?, ?>) second).get("at");
                s.getClass();
                return Logger.compare(lf, (Long) s);
            }
            case 4:  return Logger.compare(((KeyedItem) first).key, ((KeyedItem) second).key);
            case 5:  return Logger.compare(((IndexedRecord) first).key, ((IndexedRecord) second).key);
            case 6:  return Logger.compare(((NamedRecord) first).key, ((NamedRecord) second).key);
            case 7:  return Logger.compare(((ScoredRecord) first).key, ((ScoredRecord) second).key);
            case 8:  return Logger.compare(((RankedRecord) first).key, ((RankedRecord) second).key);
            case 9:  return Logger.compare(((ValueRecord) first).key, ((ValueRecord) second).key);
            case 10: return Logger.compare(((CountRecord) first).key, ((CountRecord) second).key);
            case 11: return Logger.compare(((LabelRecord) first).key, ((LabelRecord) second).key);
            case 12: return Logger.compare(((StampRecord) first).key, ((StampRecord) second).key);
            // Natural ordering. Both elements must be mutually Comparable.
            case 13: return ((Comparable) first).compareTo((Comparable) second);
            default: return Logger.compare(((TimedRecord) first).key, ((TimedRecord) second).key);
        }
    }
}
