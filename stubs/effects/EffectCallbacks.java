// Stand-in for AndroidX Fragment's special effects controller callback (not served by Maven Central).
package effects;

/**
 * Told when a transition effect has finished.
 */
public interface EffectCallbacks {
    void onEffectFinished(EffectInfo effect);
}
