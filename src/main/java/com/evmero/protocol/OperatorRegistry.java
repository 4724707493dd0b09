/*
 * Looks operators up by name in a plain HashMap. Filling operators and setting h happen outside
 * this class, and a(name) neither creates nor falls back.
 */
package com.evmero.protocol;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The watch SDK's operators by name (SdkContext.registry): a(name) is the operator registered under
 * it, null for an unknown name. h is the context the operators work with.
 */
public final class OperatorRegistry {
    public Context h;
    public final Map<String, ProtocolOperator> operators = new HashMap<>();

    public final ProtocolOperator a(String name) {
        return operators.get(name);
    }
}
