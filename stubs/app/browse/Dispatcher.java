package app.browse;

/** TODO */
public class Dispatcher {
}
