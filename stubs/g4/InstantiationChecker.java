package g4;

/** TODO */
public class InstantiationChecker {
}
