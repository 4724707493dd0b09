package u4;

/** TODO */
public class LoadErrorAction {
}
