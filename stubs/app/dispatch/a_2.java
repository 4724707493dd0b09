package app.dispatch;

/** TODO */
public class a_2 {
}
