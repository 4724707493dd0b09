// Stand-in for the session object a merged handler of kind 18 is built for.
package fragment;

/** A session handle. */
public class Session {
}
