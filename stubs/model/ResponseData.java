// Stand-in for a Jieli SDK response (not served by any registry here).
package model;

/**
 * The data a device answered with.
 */
public class ResponseData {
    public byte[] data;
}
