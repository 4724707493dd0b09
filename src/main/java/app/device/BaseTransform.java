/*
 * Holds one int kind, fixed at construction, that tells shared transforms apart.
 */
package app.device;

/**
 * A transform the SDK shares, told apart by its kind (ProtocolDefaults holds kind 1).
 */
public final class BaseTransform {
    public final int kind;

    public BaseTransform(int kind) {
        this.kind = kind;
    }
}
