package camera;

/** TODO */
public class UseCaseHolder {
}
