// Stand-in for CameraX's UseCaseConfig.Builder.
package e0;

/** C gives the configuration being built, i the finished use-case configuration. */
public interface b3_2 {
    t1 c();

    c3_2 i();
}
