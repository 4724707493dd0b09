package listfuture;

/** TODO */
public class FutureImpl {
}
