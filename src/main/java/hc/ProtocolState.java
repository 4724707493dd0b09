/*
 * Plain mutable holder; the fields start at 0 and null until the manager sets them.
 */
package hc;

/**
 * The watch SDK's protocol state for the selected watch: its address and the two protocol
 * values (h, i) the manager sets for its next connect (SdkContext.K, SdkContext.L).
 */
public final class ProtocolState {
    public int h;
    public int i;
    public String address;
}
