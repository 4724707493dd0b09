package ib;

/** TODO */
public class FsLog {
}
