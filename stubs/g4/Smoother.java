package g4;

/** TODO */
public class Smoother {
}
