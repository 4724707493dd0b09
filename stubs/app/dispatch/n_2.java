package app.dispatch;

/** TODO */
public class n_2 {
}
