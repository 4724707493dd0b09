package app.datahandler;

/** TODO */
public class ClientContext {
}
