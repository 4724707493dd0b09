// Stand-in for the post-mount job of the Jieli LansaNix library (proprietary, native; not served by any registry here).
package setup;

/**
 * Runs once a FAT image is mounted. The native library prepares its caches here; the in-memory
 * image of the stand-in (com.jieli.jl_lansanix.FatFileSystem) keeps none, so there is nothing to
 * prepare.
 */
public final class MountSetup {
    public void execute() {
    }
}
