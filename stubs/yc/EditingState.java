package yc;

/** TODO */
public class EditingState {
}
