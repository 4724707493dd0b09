package instantiation;

/**
 * A supplier of objects
 */
public interface Supplier {

    /**
     * Gets an object
     *
     * @return object
     */
    Object get();

}
