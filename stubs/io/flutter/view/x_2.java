package io.flutter.view;

/** TODO */
public interface x_2 {
}
