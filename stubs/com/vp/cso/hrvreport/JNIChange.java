// Stand-in for the HRV report library's ECG filter (a native library, not on any registry).
package com.vp.cso.hrvreport;

/**
 * Filters an ECG signal: the baseline (the mean over one second around each sample) is taken
 * off and the rest smoothed over a few samples, so that the waveform can be drawn.
 */
public final class JNIChange {
    /**
     * Fills output with the first length samples of input filtered; sampleRate is in Hz. The
     * other parameters tune the native filter and do not change this one.
     */
    public void ecgFilter(int[] input, int[] timestamps, int[] output, int sampleRate, int highCut, int lowCut,
            int notch, float gain, int length, int order, int window, int mode) {
        int half = Math.max(1, sampleRate / 2);
        for (int i = 0; i < length; i++) {
            long sum = 0;
            int from = Math.max(0, i - half);
            int to = Math.min(length - 1, i + half);
            for (int j = from; j <= to; j++) {
                sum += input[j];
            }
            int baseline = (int) (sum / (to - from + 1));
            int smooth = 0;
            int count = 0;
            for (int j = Math.max(0, i - 1); j <= Math.min(length - 1, i + 1); j++) {
                smooth += input[j];
                count++;
            }
            output[i] = Math.round((smooth / (float) count - baseline) * gain);
        }
    }
}
