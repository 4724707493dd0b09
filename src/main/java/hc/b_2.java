package hc;

import com.evmero.protocol.model.datas.AIDeviceConfigBean;

/**
 * Holds the AI configuration the selected watch reported, one instance (a); selecting another
 * watch clears it.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    public AIDeviceConfigBean config;

    public final void vp_a(AIDeviceConfigBean config) {
        this.config = config;
    }
}
