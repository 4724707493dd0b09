package app.dispatch;

/** TODO */
public class f_2 {
}
