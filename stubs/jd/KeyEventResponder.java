package jd;

/** TODO */
public class KeyEventResponder {
}
