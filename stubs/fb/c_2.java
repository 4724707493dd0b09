// Stand-in for the Jieli RCSP SDK's callback manager implementation.
package fb;

public interface c_2 extends b_2 {
}
