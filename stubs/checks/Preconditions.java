package checks;

/** TODO */
public class Preconditions {
}
