package d4;

/** TODO */
public class TimingResolver {
}
