package a;

/** TODO */
public class Preconditions {
}
