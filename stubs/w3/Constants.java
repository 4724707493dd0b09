package w3;

/** TODO */
public class Constants {
}
