// Stand-in for the Jieli OTA SDK's upgrade progress record, which the OTA callbacks receive.
package app.touch;

/** An OTA progress report of one device, handed on as it arrived. */
public class Settings {
}
