/*
 * Base for blocks that decode themselves in their constructor from a version and a byte array.
 */
package function;

/**
 * One function block of a watch's sport and health configuration: the subclass reads its flags
 * from the block's bytes as soon as it is made.
 */
public abstract class FunctionBase {
    public FunctionBase(int version, byte[] data) {
        // This runs before the subclass's field initialisers, so a field with an initialiser is
        // overwritten after parse sets it.
        parse(version, data);
    }

    /**
     * Reads the block's flags from data, laid out as the given version of the block.
     */
    public abstract void parse(int version, byte[] data);
}
