// Stand-in for a task-result listener of a bundled library; the tree calls none of its methods
// through it.
package tasks;

public interface TaskCallback {
}
