/*
 * Keeps one process-wide slot for the last AI device configuration; setConfig replaces it, and
 * passing null empties it.
 */
package hc;

import com.evmero.protocol.model.datas.AIDeviceConfigBean;

/**
 * Holds the AI configuration the selected watch reported, one instance; selecting another
 * watch clears it.
 */
public final class AiConfigHolder {
    public static final AiConfigHolder instance = new AiConfigHolder();

    public AIDeviceConfigBean config;

    public final void setConfig(AIDeviceConfigBean config) {
        this.config = config;
    }
}
