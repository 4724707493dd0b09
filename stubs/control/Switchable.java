// Stand-in for a Jieli SDK callback marker interface of the RCSP command callbacks.
package control;

/** A command callback that can be switched into a command context. */
public interface Switchable {
}
