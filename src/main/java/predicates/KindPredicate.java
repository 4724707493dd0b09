/*
 * Predicate whose test is chosen by kind: 0 passes the object, cast to AnnotatedAndMetadata, to
 * StdKeyDeserializers.a. Any other kind casts it to k_2 and calls h(19).
 */
package predicates;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import io.flutter.view.k_2;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    public final int kind;

    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return StdKeyDeserializers.a((AnnotatedAndMetadata) obj);
            default:
                // An object of the wrong type throws ClassCastException here or in the kind 0
                // cast.
                k_2 view = (k_2) obj;
                return view.h(19);
        }
    }

    public KindPredicate(int kind) {
        this.kind = kind;
    }
}
