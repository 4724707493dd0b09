/*
 * Exposes an empty, insertion-ordered codeMap; the private constructor keeps the class from being
 * instantiated.
 */
package ecgtype;

import java.util.LinkedHashMap;

/**
 * The settings a multi-lead ECG block's configuration names, by code. The tree reads none of
 * them, so the map holds none.
 */
public final class ConfigType {
    public static final LinkedHashMap codeMap = new LinkedHashMap();

    private ConfigType() {
    }
}
