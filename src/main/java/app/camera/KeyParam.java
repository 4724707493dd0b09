/*
 * Pairs an option's string id, which is the lookup key, with its platform key object.
 */
package app.camera;

/**
 * A camera option key: its id and the platform key it stands for.
 */
public final class KeyParam {
    public final String id;
    public final Object token;

    public KeyParam(String id, Object token) {
        this.id = id;
        this.token = token;
    }
}
