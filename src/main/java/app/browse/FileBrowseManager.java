/*
 * Turns file-browsing traffic from a connected device into a folder model and an lrc file.
 * Directory bytes arrive through onDataReceive and collect in the browser's readBuffer. They are
 * parsed only when a later opcode-13 status packet closes the read, and the entries found are
 * merged into the matching folder. Opcode 242 notices edit the cached tree. Opcode 9 rebuilds the
 * storage list. lrc chunks collect in the lrcBrowser's lrcBuffer until a final packet writes them
 * to disk. The two BrowseManager instances hold all the shared state, and opcode 13 and 16 packets
 * are sent back through the transport as replies with status 0.
 */
package app.browse;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import app.health.bridge.WatchOpImpl;
import app.protocol.StatusInfo;
import app.protocol.cmd.FileInfoParam;
import app.protocol.cmd.QueryCmd;
import app.protocol.cmd.ReadCmd;
import app.protocol.cmd.RequestCmd;
import app.protocol2.CommandBase;

import ble.command.BytesParam;
import ble.command.InfoParam;
import ble.command.ListResponse;
import ble.command.StatusPacket;

import camera.BrowseManager;

import core.Preconditions;

import device.DeviceConfig;

import util.DeviceUtil;

import files.BrowseNode;
import browse.BrowseRequest;
import files.FileEntry;
import files.FileItem;
import files.FolderItem;
import files.StorageItem;

import handlers.AuthCallback;

import listener.BrowseCallback;

import ra.AuthRequest;

import parser.RecordParser;

import wa.DefaultDeviceConfig;
import record.ItemRecord;
import record.StorageRecord;

import sorting.ListComparator;

import support.Logger;

import util.ByteUtils;
import util.FsLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class FileBrowseManager extends BrowseCallback {
    /**
     * Holds the directory-read state used here: the reading flag, readBuffer, current storage and
     * request, folder map, storage list, handler and callback.
     */
    public final BrowseManager browser;
    /**
     * Only its lrcBuffer, lrcLength, dispatcher and onLrcError are used here, for assembling lrc
     * data and reporting its errors.
     */
    public final BrowseManager lrcBrowser;
    /**
     * Sends replies and commands to the device, and its dispatcher supplies the per-device
     * DeviceConfig when storages are parsed.
     */
    public final WatchOpImpl transport;

    public FileBrowseManager(WatchOpImpl watchOpImpl, BrowseManager browseManager, BrowseManager browseManager2) {
        this.transport = watchOpImpl;
        this.browser = browseManager;
        this.lrcBrowser = browseManager2;
    }

    @Override // listener.BrowseCallback
    public final void onConnectionChange(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice != null) {
            FsLog.debug("FileBrowseManager", "onBluetoothConnectionChange", "device : " + DeviceUtil.describe(bluetoothDevice) + ", status : " + 1);
        }
    }

    @Override // listener.BrowseCallback
    public final void onFileEvent(BluetoothDevice bluetoothDevice, CommandBase base) {
        int command = base.opCode;
        if (command == 9 || command == 13 || command == 16 || command == 242) {
            if (command != 9) {
                if (command == 13) {
                    QueryCmd queryCmd = (QueryCmd) base;
                    byte result = ((StatusPacket) queryCmd.command).result;
                    // A result of 0 means this page is done and more may follow, 1 means the
                    // listing is complete, 2 goes to finishRead, and any other value is passed as
                    // a failure code to failRead.
                    switch (result) {
                        case 0:
                        case 1:
                            boolean isEnd = result == 1;
                            BrowseManager browserManager = this.browser;
                            // When no read is in progress the buffered data is ignored, but the
                            // packet is still acknowledged below.
                            if (browserManager.reading) {
                                StorageItem storageItem = browserManager.currentStorage;
                                BrowseRequest browseRequest = browserManager.currentRequest;
                                byte[] data = browserManager.readBuffer.toByteArray();
                                FsLog.info("FileBrowseManager", "onFileReadStop", "isEnd = " + isEnd + ", storage = " + storageItem + ", data size = " + data.length);
                                ArrayList entries = new ArrayList();
                                // A buffer shorter than 8 bytes cannot hold even one entry header,
                                // so it yields an empty entry list.
                                if (data.length != 0 && data.length >= 8) {
                                    int offset = 0;
                                    while (offset < data.length) {
                                        int remaining = data.length - offset;
                                        // The unread tail is copied so that the field offsets
                                        // below can be counted from index 0 for every entry.
                                        byte[] chunk = new byte[remaining];
                                        System.arraycopy(data, offset, chunk, 0, remaining);
                                        FileEntry fileEntry = new FileEntry();
                                        // These defaults remain in place when the name cannot be
                                        // read, so such an entry is still added with an empty
                                        // name.
                                        fileEntry.cluster = 0;
                                        fileEntry.index = 1;
                                        fileEntry.name = "";
                                        // Each entry: flags, 4-byte cluster, 2-byte index, name length, then the name
                                        int consumed;
                                        if (remaining < 8) {
                                            consumed = 0;
                                        } else {
                                            // Bit 0 marks a file, a clear bit 1 selects UTF-16LE
                                            // names, and mask 124 takes bits 2 to 6 as the storage
                                            // type. For example, flags 0x05 give isFile true,
                                            // unicode true and storageType 1.
                                            byte flags = chunk[0];
                                            fileEntry.isFile = ByteUtils.isBitSet(flags, 0);
                                            fileEntry.unicode = !ByteUtils.isBitSet(flags, 1);
                                            fileEntry.storageType = (byte) ((flags & 124) >> 2);
                                            fileEntry.cluster = ByteUtils.readIntAt(1, chunk, 4);
                                            fileEntry.index = (short) ByteUtils.readIntAt(5, chunk, 2);
                                            // The mask makes the length unsigned (0 to 255). For
                                            // example, a length of 10 means the entry occupies 18
                                            // bytes.
                                            int nameLength = chunk[7] & 255;
                                            consumed = nameLength + 8;
                                            // If the name runs past the data or fails to decode,
                                            // only the 8-byte header is skipped. For example, with
                                            // remaining 12 and nameLength 10, consumed becomes 8,
                                            // the next pass has 4 bytes left, and the loop stops.
                                            if (consumed <= remaining) {
                                                try {
                                                    String charset = fileEntry.unicode ? "utf-16le" : "gbk";
                                                    fileEntry.name = new String(chunk, 8, nameLength, charset);
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                    consumed = 8;
                                                }
                                            } else {
                                                consumed = 8;
                                            }
                                        }
                                        // consumed is 0 only when fewer than 8 bytes remain, so
                                        // any trailing bytes are dropped.
                                        if (consumed <= 0) {
                                            break;
                                        }
                                        entries.add(fileEntry);
                                        offset += consumed;
                                    }
                                }
                                // The buffer is emptied before the folder lookup, so the next read
                                // starts clean whatever the outcome here.
                                browserManager.readBuffer.reset();
                                FolderItem readFolder = browserManager.getFolder(storageItem);
                                if (readFolder == null) {
                                    FsLog.warn("FileBrowseManager", "onFileReadStop", "not found read folder. " + storageItem);
                                    browserManager.stopRead();
                                    // 16387 is the failure code reported when the current storage
                                    // has no cached folder.
                                    browserManager.callback.onReadFailed(16387);
                                } else {
                                    ArrayList nodes = new ArrayList();
                                    Iterator it = entries.iterator();
                                    while (it.hasNext()) {
                                        FileEntry entry = (FileEntry) it.next();
                                        if (entry != null) {
                                            FsLog.info("FileBrowseManager", "onFileReadStop", "" + entry);
                                            nodes.add(entry.isFile ? new FileItem(readFolder, entry) : new FolderItem(readFolder, entry));
                                        }
                                    }
                                    // Only the first node's storage type is compared with the
                                    // folder's. A mismatch re-issues the same request instead of
                                    // merging, and an empty page is always accepted.
                                    if (nodes.isEmpty() || ((BrowseNode) nodes.get(0)).storageType == readFolder.storageType) {
                                        // A page that claims more is coming but holds no entries
                                        // is treated as the end, so the folder does not wait
                                        // forever.
                                        if (!isEnd && entries.isEmpty()) {
                                            isEnd = true;
                                        }
                                        ArrayList children = readFolder.children;
                                        Iterator it2 = nodes.iterator();
                                        boolean added = false;
                                        while (it2.hasNext()) {
                                            BrowseNode node = (BrowseNode) it2.next();
                                            // The contains check relies on BrowseNode equality, so
                                            // repeated or overlapping pages do not add the same
                                            // node twice.
                                            if (!children.contains(node)) {
                                                children.add(node);
                                                added = true;
                                            }
                                        }
                                        // Sorting happens only when something new was added.
                                        if (added) {
                                            Collections.sort(children, new ListComparator(7));
                                        }
                                        // A folder whose listing is not yet complete stays
                                        // unloaded, so it can be read again later.
                                        readFolder.loaded = isEnd;
                                        browserManager.stopRead();
                                        // The callback receives every parsed entry of this page,
                                        // including ones that were already in children.
                                        browserManager.callback.onFilesRead(entries);
                                        browserManager.callback.onReadEnd(isEnd);
                                    } else {
                                        FsLog.error("FileBrowseManager", "onFileReadStop", "File data does not match.");
                                        browserManager.retryRead(browseRequest, storageItem);
                                    }
                                }
                            }
                            break;
                        case 2:
                            this.browser.finishRead(true);
                            break;
                        default:
                            this.browser.failRead(result);
                            break;
                    }
                    // The received command object itself is reused as the reply, with status reset
                    // to 0.
                    queryCmd.status = 0;
                    this.transport.sendResponse(bluetoothDevice, queryCmd);
                    return;
                }
                if (command != 16) {
                    if (command != 242) {
                        return;
                    }
                    FileInfoParam fileInfoParam = (FileInfoParam) base.command;
                    if (fileInfoParam != null) {
                        // Below, subCode is used as the operation, code as the storage handle,
                        // message as the path, and opCode as the key for findChild.
                        StatusInfo statusInfo = new StatusInfo(fileInfoParam.fileName, fileInfoParam.fileSize, fileInfoParam.fileType, fileInfoParam.crc);
                        BrowseManager browserManager = this.browser;
                        int op = statusInfo.subCode;
                        int handle = statusInfo.code;
                        ArrayList storages = browserManager.getStorages();
                        // With no known storages there is no folder tree to update.
                        if (storages.isEmpty()) {
                            return;
                        }
                        StorageItem storage = null;
                        Iterator it3 = storages.iterator();
                        while (it3.hasNext()) {
                            StorageItem item = (StorageItem) it3.next();
                            if (item.handle == handle) {
                                storage = item;
                                break;
                            }
                        }
                        FolderItem folderItem;
                        // The notice is dropped when no storage has this handle or that storage
                        // has no cached folder.
                        if (storage == null || storage.handle != handle || (folderItem = browserManager.getFolder(storage)) == null) {
                            return;
                        }
                        // Parent links are climbed to the topmost folder, because the path below
                        // is resolved starting from the root.
                        while (true) {
                            FolderItem parent = folderItem.parent;
                            if (parent == null) {
                                break;
                            } else {
                                folderItem = parent;
                            }
                        }
                        FsLog.info("FileBrowseManager", "onFileStructureChange", folderItem + ",\n " + statusInfo);
                        String path = statusInfo.message;
                        // An empty or missing path leaves no target folder, so the notice has no
                        // effect.
                        if (path == null || path.isEmpty()) {
                            folderItem = null;
                        } else {
                            String separator = File.separator;
                            int lastIndex = path.lastIndexOf(separator);
                            // Walk down from the root along the parent path of the changed entry
                            if (lastIndex != -1 && !separator.equals(path)) {
                                // For example, "music/pop/a.mp3" gives the parent path
                                // "music/pop", and the walk goes root, then music, then pop.
                                // Without any separator, the change applies to the root.
                                String parentPath = path.substring(0, lastIndex);
                                String[] parts = parentPath.split(separator);
                                // split can return an empty array, for instance when parentPath
                                // consists only of separators; the whole parentPath is then tried
                                // as one name.
                                if (parts.length == 0) {
                                    parts = new String[]{parentPath};
                                }
                                for (String part : parts) {
                                    FolderItem child = null;
                                    if (part != null && part.length() != 0) {
                                        Iterator it4 = folderItem.children.iterator();
                                        while (it4.hasNext()) {
                                            BrowseNode node = (BrowseNode) it4.next();
                                            // Only folders match, so a file with the same name as
                                            // a path part is skipped.
                                            if (part.equals(node.name) && !node.isFile) {
                                                child = (FolderItem) node;
                                                break;
                                            }
                                        }
                                    }
                                    // An empty or unmatched part stops the walk, leaving the
                                    // deepest folder matched so far as the target.
                                    if (child == null) {
                                        break;
                                    }
                                    folderItem = child;
                                }
                            }
                        }
                        FsLog.info("FileBrowseManager", "onFileStructureChange", "op = " + op + ", targetFolder = " + folderItem);
                        if (folderItem == null) {
                            return;
                        }
                        // Op 1 removes the matching child. Op 2 marks the folder unloaded so that
                        // the next browse reads it again. Any other op changes nothing.
                        if (op == 1) {
                            BrowseNode removed = folderItem.findChild(statusInfo.opCode, false);
                            if (removed == null) {
                                return;
                            } else {
                                folderItem.children.remove(removed);
                            }
                        } else {
                            if (op != 2) {
                                return;
                            }
                            folderItem.loaded = false;
                        }
                    }
                } else {
                    ReadCmd readCmd = (ReadCmd) base;
                    // A nonzero lrc status is reported to the lrcBrowser, and the packet is
                    // acknowledged with status 0 either way.
                    int status = readCmd.status;
                    if (status != 0) {
                        this.lrcBrowser.onLrcError(status);
                    }
                    readCmd.status = 0;
                    this.transport.sendResponse(bluetoothDevice, readCmd);
                }
            } else {
                ListResponse listResponse = (ListResponse) base.command;
                // Only a response whose type byte is 0xFF is handled. Within it, each record of
                // type 2 is parsed as a storage list and replaces the whole stored list.
                if ((listResponse.type & 255) == 255) {
                    Iterator it5 = listResponse.list.iterator();
                    while (it5.hasNext()) {
                        ItemRecord itemRecord = (ItemRecord) it5.next();
                        if ((itemRecord.type & 255) == 2) {
                            updateStorageList(parseStorageList(bluetoothDevice, itemRecord.data));
                        }
                    }
                }
            }
        }
    }

    @Override // listener.BrowseCallback
    public final void onDataReceive(BluetoothDevice bluetoothDevice, CommandBase base) {
        if (base.opCode != 1) {
            return;
        }
        BytesParam bytesParam = (BytesParam) base.command;
        int type = bytesParam.xmOpCode;
        byte[] data = bytesParam.data3;
        if (type == 12) {
            BrowseManager browserManager = this.browser;
            if (browserManager.reading) {
                try {
                    FsLog.info("FileBrowseManager", "onFileDataReceive", "data size = " + (data == null ? 0 : data.length));
                    Handler handler = browserManager.handler;
                    // Each chunk pushes message 4112 back to 20000 ms from now, so it fires only
                    // after 20 seconds without data.
                    handler.removeMessages(4112);
                    handler.sendMessageDelayed(handler.obtainMessage(4112, 0, 0), 20000L);
                    // Bytes are only collected here; they are parsed when the opcode-13 status
                    // packet arrives.
                    browserManager.readBuffer.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        if (type == 15) {
            BrowseManager lrcManager = this.lrcBrowser;
            byte[] buffer = lrcManager.lrcBuffer;
            // Chunks are dropped while lrcBuffer is null, and it is set to null after every
            // finished or failed write.
            if (buffer == null) {
                return;
            }
            // Each packet starts with a 3-byte header, so shorter packets carry no payload.
            if (data == null || data.length < 3) {
                return;
            }
            int length = lrcManager.lrcLength;
            // The check counts the whole packet, header included. For example, with a 100-byte
            // buffer, 90 bytes held and a 20-byte packet: 110 > 100, so the new size is max(200,
            // 107) = 200 and 90 bytes are copied across.
            if (data.length + length > buffer.length) {
                byte[] grown = new byte[Math.max(buffer.length * 2, length + data.length - 3)];
                System.arraycopy(buffer, 0, grown, 0, length);
                lrcManager.lrcBuffer = grown;
            }
            byte[] current = lrcManager.lrcBuffer;
            FsLog.info("FileBrowseManager", "onLrcDataReceive", "lrcBuffer ---> " + ByteUtils.formatBytes(current.length, current));
            // The first three bytes of each packet are a header
            System.arraycopy(data, 3, lrcManager.lrcBuffer, lrcManager.lrcLength, data.length - 3);
            // The running length grows by the payload only, that is, the packet size minus 3.
            int total = data.length - 3 + lrcManager.lrcLength;
            lrcManager.lrcLength = total;
            // A first header byte of 0xFF marks the last packet, which triggers decoding and the
            // file write.
            if ((data[0] & 255) == 255) {
                byte[] content = lrcManager.lrcBuffer;
                // An assembled total under 5 bytes is reported as error -1 instead of being
                // written.
                if (content != null && total >= 5) {
                    byte[] bytes = new byte[total];
                    System.arraycopy(content, 0, bytes, 0, total);
                    // The leading bytes choose the charset: FF gives UTF-16LE (only one byte is
                    // checked), FE FF gives UTF-16BE, EF BB BF gives UTF-8, and anything else
                    // falls back to GBK.
                    byte first = bytes[0];
                    String charset = first == -1 ? "utf_16le"
                            : first == -2 && bytes[1] == -1 ? "utf_16be"
                            : first == -17 && bytes[1] == -69 && bytes[2] == -65 ? "utf-8" : "gbk";
                    try {
                        // The text is re-encoded as UTF-8. If the charset name is not supported,
                        // the original bytes are written unchanged.
                        bytes = new String(bytes, charset).getBytes(StandardCharsets.UTF_8);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    FileOutputStream stream = null;
                    try {
                        // In the app's own files folder: an app's working directory on Android is not
                        // writable.
                        stream = new FileOutputStream(new File(Preconditions.context.getExternalFilesDir(null), "lrc_Default"));
                        // The stream opens without append, so each completed transfer replaces the
                        // previous contents of lrc_Default.
                        stream.write(bytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A write failure reports 16389 and returns before the listener notice,
                        // while the finally block still resets the buffer state.
                        lrcManager.onLrcError(16389);
                        return;
                    } finally {
                        // Clearing the length and buffer on every path makes later chunks drop
                        // until a new buffer is supplied.
                        lrcManager.lrcLength = 0;
                        lrcManager.lrcBuffer = null;
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Listeners are notified only after the file has been written successfully.
                    lrcManager.dispatcher.notifyListener(new Logger(15));
                    return;
                }
                lrcManager.onLrcError(-1);
            }
        }
    }

    @Override // listener.BrowseCallback
    public final void onAuthRequired(BluetoothDevice bluetoothDevice, boolean z) {
        if (z) {
            this.transport.sendCommand(bluetoothDevice, new AuthRequest(new InfoParam((byte) -1, 4)), new AuthCallback(this, 2));
        }
    }

    /**
     * RecordParser(1) splits the bytes into StorageRecords. Each record becomes a StorageItem
     * carrying the device, type, online flag, handle, a display name and a category derived from
     * the type.
     */
    public final ArrayList parseStorageList(BluetoothDevice bluetoothDevice, byte[] bArr) {
        int category;
        RecordParser recordParser = new RecordParser(1);
        recordParser.parse(bArr);
        ArrayList records = new ArrayList((ArrayList) recordParser.records);
        ArrayList storages = new ArrayList();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            StorageRecord storageRecord = (StorageRecord) it.next();
            int type = storageRecord.type;
            StorageItem storageItem = new StorageItem();
            storageItem.device = bluetoothDevice;
            storageItem.type = type;
            storageItem.online = storageRecord.online;
            storageItem.handle = storageRecord.handle;
            String str;
            switch (type) {
                case 0:
                    str = "USB";
                    break;
                case 1:
                    str = "SD Card 0";
                    break;
                case 2:
                    str = "SD Card 1";
                    break;
                case 3:
                    str = "Flash";
                    break;
                case 4:
                    str = "LineIn";
                    break;
                case 5:
                    str = "Flash2";
                    break;
                case 6:
                    str = "Flash3";
                    break;
                default:
                    Locale locale = Locale.ENGLISH;
                    str = "Unknown Type[" + type + "]";
                    break;
            }
            storageItem.name = str;
            // Types 1 and 2 share category 0, types 5 and 6 share 4, and unknown types get -1. For
            // example, type 2 is named "SD Card 1" with category 0.
            switch (type) {
                case 0:
                    category = 1;
                    break;
                case 1:
                case 2:
                    category = 0;
                    break;
                case 3:
                    category = 2;
                    break;
                case 4:
                    category = 3;
                    break;
                case 5:
                case 6:
                    category = 4;
                    break;
                default:
                    category = -1;
                    break;
            }
            storageItem.category = category;
            storages.add(storageItem);
        }
        DeviceConfig deviceConfig = this.transport.dispatcher.getDeviceConfig(bluetoothDevice);
        ArrayList result = new ArrayList();
        // A device with no registered configuration falls back to DefaultDeviceConfig.
        if (deviceConfig == null) {
            deviceConfig = new DefaultDeviceConfig();
        }
        Iterator it2 = storages.iterator();
        while (it2.hasNext()) {
            StorageItem storageItem = (StorageItem) it2.next();
            FsLog.info("OnFileBrowseCallbackImpl", "covert", "sd--->" + storageItem.toString());
            int type = storageItem.type;
            if (type == 0 && deviceConfig.supportUsb) {
                result.add(storageItem);
            } else if (type != 1 || !deviceConfig.supportSd0) {
                if (type == 2 && deviceConfig.supportSd1) {
                    result.add(storageItem);
                } else {
                    result.add(storageItem);
                }
            } else {
                result.add(storageItem);
            }
        }
        return result;
    }

    /**
     * Replaces the browser's storage list with the given one. Offline storages are removed, and
     * online ones with no cached folder get a fresh root folder. The callback then receives the
     * updated list.
     */
    public final void updateStorageList(ArrayList arrayList) {
        BrowseManager browserManager = this.browser;
        // The current storage is captured before the list is cleared, so the check below compares
        // against the storage selected before this update.
        StorageItem currentStorage = browserManager.currentStorage;
        browserManager.storages.clear();
        browserManager.storages.addAll(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StorageItem storageItem = (StorageItem) it.next();
            if (!storageItem.online) {
                browserManager.removeStorage(storageItem);
                if (storageItem.equals(currentStorage)) {
                    // All pending handler messages are removed, including the read timeout, before
                    // any active read is failed with code 16384.
                    browserManager.handler.removeCallbacksAndMessages(null);
                    if (browserManager.reading) {
                        browserManager.failRead(16384);
                    }
                }
            } else if (browserManager.getFolder(storageItem) == null) {
                // The new root folder is keyed by storageKey and typed with the storage's type,
                // which the storage-type check in read replies compares against.
                browserManager.folders.put(BrowseManager.storageKey(storageItem), new FolderItem((byte) storageItem.type));
            }
        }
        browserManager.callback.onStoragesChanged(browserManager.getStorages());
    }
}
