package camera;

/** TODO */
public class UseCase {
}
