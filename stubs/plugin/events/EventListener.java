// Stand-in for a Flutter activity binding listener (Flutter embedding, not served by any registry here).
package plugin.events;

/**
 * A listener of the activity a plug-in is bound to, kept by the plug-in's activity binding.
 */
public interface EventListener {
}
