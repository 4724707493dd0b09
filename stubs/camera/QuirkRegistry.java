package camera;

/** TODO */
public class QuirkRegistry {
}
