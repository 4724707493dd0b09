package userinfo;

/**
 * The user's personal data that a mini check-up record carries (basePersonalInfo); the records
 * only hold and print it.
 */
public final class BloodPressureData {
}
