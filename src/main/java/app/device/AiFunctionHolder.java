/*
 * Holds one shared AIFunctionOpt, created when this class is first loaded.
 */
package app.device;

import com.evmero.protocol.operate.AIFunctionOpt;

public abstract class AiFunctionHolder {
    public static final AIFunctionOpt AI_FUNCTION_OPT = new AIFunctionOpt();
}
