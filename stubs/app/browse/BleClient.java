package app.browse;

/** TODO */
public class BleClient {
}
