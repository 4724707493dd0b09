package c1;

/** TODO */
public class Reporter {
}
