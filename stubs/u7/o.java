package u7;

/**
 * Stand-in for Gson's ObjectConstructor: f makes a new instance.
 */
public interface o {
    Object f();
}
