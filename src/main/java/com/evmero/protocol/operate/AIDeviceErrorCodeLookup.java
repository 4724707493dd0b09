/*
 * Maps a raw result byte from the device to an AIDeviceErrorCode constant, and falls back to
 * UNKNOWN when no constant matches.
 */
package com.evmero.protocol.operate;

/**
 * 设备回AI设备端各个功能 操作结果码的 查询映射工具类
 */
public final class AIDeviceErrorCodeLookup {

    // 错误码 -> 错误码标签 映射查询（从后往前查找）
    public static AIFunctionOpt.AIDeviceErrorCode fromCode(byte errorCode) {
        AIFunctionOpt.AIDeviceErrorCode[] flags = AIFunctionOpt.AIDeviceErrorCode.values();
        // Because the scan starts from the last constant, when two constants share a code the one
        // declared later is returned.
        for (int i = flags.length - 1; i >= 0; i--) {
            if (flags[i].getCode() == errorCode) {
                return flags[i];
            }
        }
        return AIFunctionOpt.AIDeviceErrorCode.UNKNOWN; // 未知的
    }
}
