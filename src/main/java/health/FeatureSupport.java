package health;

/**
 * There are no explicit codes, so reordering constants changes their ordinals.
 */
public enum FeatureSupport {
    UNSUPPORT,      // unsupported
    SUPPORT,   // supports turning on and off settings
    SUPPORT_OPEN,   // support for open only
    SUPPORT_CLOSE,  // support for off only
    UNKONW;         // unknown
}
