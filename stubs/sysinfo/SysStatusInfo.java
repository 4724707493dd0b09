package sysinfo;

/** TODO */
public class SysStatusInfo {
}
