// Stand-in for R8's string-building outlines.
package b1;

public class b_2 {
    /** Returns a + b + c + d + e, where the numbers come second and last. */
    public static String i(String first, int firstNumber, String second, String third, int secondNumber) {
        return first + firstNumber + second + secondNumber + third;
    }

    /** Returns a builder holding first + value + last, for the caller to go on with. */
    public static StringBuilder n(String first, String value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }
}
