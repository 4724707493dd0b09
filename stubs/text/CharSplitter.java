package text;

/** TODO */
public class CharSplitter {
}
