package db;

/**
 * Stand-in for the CameraX task run when a camera finished releasing (kind 4): the repository
 * forgets it, and the deinit completes once none is left.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final e0.m0 repository;
    public final e0.f0 camera;

    public b_2(int kind, e0.m0 repository, e0.f0 camera) {
        this.kind = kind;
        this.repository = repository;
        this.camera = camera;
    }

    @Override
    public void run() {
        synchronized (repository.a) {
            repository.c.remove(camera);
            // A null completer is skipped here; CameraX checks it is non-null and throws.
            if (repository.c.isEmpty() && repository.e != null) {
                repository.e.set(null);
                repository.e = null;
                repository.d = null;
            }
        }
    }
}
