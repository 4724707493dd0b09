package channel;

/** TODO */
public class MethodCall {
}
