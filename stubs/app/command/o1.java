// Stand-in for the Media3 source object a merged dispatcher of kind 24 is built over.
package app.command;

/** The source a kind-24 dispatcher keeps values for. */
public class o1 {
}
