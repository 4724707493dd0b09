/*
 * Holds an AI device's size, resolution, style and dial settings, all defaulting to zero, and
 * reports whether any was set.
 */
package com.evmero.protocol.model.datas

data class AIDeviceConfigBean(
    var aiQAContentMaxLength: Int = 0,
    var previewMaxSize: Int = 0,
    var dialMaxSize: Int = 0,
    var aiDrawingStyle: Int = 0,
    var previewResolutionW: Int = 0,
    var previewResolutionH: Int = 0,
    var previewAngleRadius: Int = 0,
    var customDialFlag: Int = 0
) {
    fun isValid(): Boolean {
        // Sums every field; e.g. previewMaxSize 1024 with the rest zero gives 1024, so true, while
        // a default instance sums to 0 and fails.
        return aiQAContentMaxLength + previewMaxSize + dialMaxSize + aiDrawingStyle + previewResolutionW + previewResolutionH + previewAngleRadius + customDialFlag.toInt() != 0
    }

}
