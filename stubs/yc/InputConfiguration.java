package yc;

/** TODO */
public class InputConfiguration {
}
