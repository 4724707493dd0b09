package com.dexterous.flutterlocalnotifications;

/** TODO */
public interface f_2 {
}
