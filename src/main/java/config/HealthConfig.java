/*
 * Plain mutable record that CommandRouter fills from the watch's two settings packets. Each
 * FeatureSupport field holds one function's support state, and the int unit fields use the 1-to-3
 * scheme. Nothing here checks or converts the values.
 */
package config;

import health.FeatureSupport;

/**
 * The watch's health settings as CommandRouter reads them from its two settings packets: each
 * function's support state, the units (1 the default, 2 and 3 the watch's units 1 and 2) and how
 * the read went (readResult 2 or 3 from the watch's state byte, 4 for a short packet).
 */
public final class HealthConfig {
    /**
     * Java defaults hold until a read fills the object: 0 for the ints, false for the flags and
     * null for every FeatureSupport, so readers must allow for null.
     */
    public int readResult;
    public boolean metricSystemSupported;
    public boolean metricSystemOn;
    public boolean hourFormat24;
    public boolean fiveMinuteHeartOn;
    public boolean fiveMinuteBpOn;
    /**
     * A count, not a unit code, unlike the five unit fields that follow it.
     */
    public int skinLevelCount;
    public int temperatureUnit;
    public int bloodGlucoseUnit;
    public int uricAcidUnit;
    public int bloodFatUnit;
    public int gsrUnit;
    public FeatureSupport metricSystem;
    public FeatureSupport fiveMinuteHeart;
    public FeatureSupport fiveMinuteBp;
    public FeatureSupport sportOverRemain;
    public FeatureSupport voiceBpHeart;
    public FeatureSupport findPhoneUi;
    public FeatureSupport secondsWatch;
    public FeatureSupport spo2LowRemain;
    public FeatureSupport skin;
    public FeatureSupport autoHrv;
    public FeatureSupport autoIncall;
    public FeatureSupport disconnectRemind;
    public FeatureSupport sos;
    public FeatureSupport ppg;
    public FeatureSupport musicControl;
    public FeatureSupport packetByte2State;
    public FeatureSupport packetByte3State;
    public FeatureSupport temperatureDetect;
    public FeatureSupport ecgAlwaysOpen;
    public FeatureSupport bloodGlucoseDetection;
    public FeatureSupport metDetection;
    public FeatureSupport packetByte9State;
    public FeatureSupport bloodComponentDetection;
    public FeatureSupport fallDetection;
}
