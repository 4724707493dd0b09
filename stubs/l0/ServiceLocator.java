package l0;

/** TODO */
public class ServiceLocator {
}
