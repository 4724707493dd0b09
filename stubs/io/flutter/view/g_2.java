// Stand-in for a Flutter view interface (no registry serves Flutter); the tree calls none of its
// methods through it.
package io.flutter.view;

public interface g_2 {
}
