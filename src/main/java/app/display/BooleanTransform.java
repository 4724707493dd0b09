/*
 * A ConditionalTransform whose B() is final and answers true for any variant it was built with.
 */
package app.display;

public final class BooleanTransform extends ConditionalTransform {
    public BooleanTransform(int variant) {
        super(variant);
    }

    @Override
    public final Boolean B() {
        return true;
    }
}
