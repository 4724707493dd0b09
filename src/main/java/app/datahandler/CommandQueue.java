/*
 * A plain ArrayList of commands waiting for a reply; it adds no locking.
 */
package app.datahandler;

import app.device.feature.DataInfo;

import java.util.ArrayList;

public final class CommandQueue extends ArrayList<DataInfo> {
}
