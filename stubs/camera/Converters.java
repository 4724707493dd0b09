package camera;

/** TODO */
public class Converters {
}
