package channel;

/** TODO */
public class BinaryMessenger {
}
