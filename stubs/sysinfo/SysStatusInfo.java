// Stand-in for the Jieli RCSP system status reply.
package sysinfo;

/** The watch's system status; 0 is normal. */
public class SysStatusInfo {
    public int sysStatus;
}
