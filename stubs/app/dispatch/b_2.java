package app.dispatch;

/** TODO */
public class b_2 {
}
