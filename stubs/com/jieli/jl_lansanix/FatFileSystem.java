// Stand-in for the Jieli LansaNix FAT file system library (proprietary, native; not served by any registry here).
package com.jieli.jl_lansanix;

import android.os.Handler;
import android.os.Looper;

import app.health.bridge.HealthBridge;
import app.lansanix.task.LansaNixCallbackTask;
import app.task.DispatchTask;
import app.task2.DispatchRunnable;
import app.command.FlushTask;

import com.jieli.jl_lansanix.tool.PackResFormat;

import device2.FileOperation;

import fileop.FatOpParam;
import fileop.FileInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A watch's FAT image, held here in memory instead of in the native library: files by path, in
 * clusters of clusterSize bytes out of flashSize. Work runs on the executor c and results are
 * posted on e. a tells the disk is mounted, b is its handle, d the device operator, f the listings
 * by path, g the browse path, h the init listener, i the pending operation, j the resource
 * packer. Results are 0 for success, 4 for a missing file and 20 for a full disk.
 */
public class FatFileSystem {
    /** Names left out of listings. */
    public static String[] k = {".", ".."};

    public boolean a;
    public long b;
    public final ExecutorService c = Executors.newSingleThreadExecutor();
    public final HealthBridge d;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final Map<String, ArrayList> f = new HashMap<>();
    public String g = "/";
    public HealthBridge h;
    public FatOpParam i;
    public PackResFormat j;
    private final int flashAddress;
    private final int flashSize;
    private final int fsType;
    private final int clusterSize;
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    public FatFileSystem(int flashAddress, int flashSize, int fsType, int clusterSize, HealthBridge operator,
                         HealthBridge listener) {
        this.flashAddress = flashAddress;
        this.flashSize = flashSize;
        this.fsType = fsType;
        this.clusterSize = clusterSize > 0 ? clusterSize : 4096;
        this.d = operator;
        this.h = listener;
        c.submit(new LansaNixCallbackTask(this, 0, 0));
    }

    /** Drops the cached listings before the disk changes. */
    public void b() {
        f.clear();
    }

    /** Opens the disk; 0 when it has room for at least one cluster. */
    public int initDiskOp() {
        if (fsType != 0 || flashSize < clusterSize) {
            return 1;
        }
        b = ((long) flashAddress << 32) | flashSize;
        return 0;
    }

    public void updateSysStatus(long handle, int status) {
        b = handle;
    }

    public int mountDevice(long handle) {
        return handle == b && b != 0 ? 0 : 2;
    }

    public void libDestroy(long handle) {
        files.clear();
    }

    /** Init failed with code: the listener hears it on e. */
    public void a(int code) {
        e.post(new LansaNixCallbackTask(this, code, 1));
    }

    /** The pending operation ended with result: its listener hears it on e. */
    public void c(int result) {
        e.post(new LansaNixCallbackTask(this, result, 2));
    }

    /** Whether length more bytes fit. */
    public boolean d(int length) {
        return (long) getFreeSize() * clusterSize >= length;
    }

    /** The file at path, or null. */
    public FileInfo e(String path) {
        byte[] data = files.get(path);
        if (data == null) {
            return null;
        }
        FileInfo info = new FileInfo();
        info.path = path;
        info.name = path.substring(path.lastIndexOf('/') + 1);
        info.size = data.length;
        return info;
    }

    /** Lists the root on c; the task (may be null) hears the listing. */
    public void f(FlushTask task) {
        c.submit(new DispatchRunnable(22, this, task));
    }

    /** Starts writing the file at filePath through writer, as a new pending operation. */
    public void g(String filePath, FileOperation writer) {
        FatOpParam param = new FatOpParam();
        param.op = 2;
        param.filePath = filePath;
        param.progressListener = writer;
        i = param;
        c.submit(new DispatchTask(this, filePath, writer, 14));
    }

    /** Free clusters. */
    public int getFreeSize() {
        long used = 0;
        for (byte[] data : files.values()) {
            used += (data.length + clusterSize - 1) / clusterSize;
        }
        return (int) Math.max(0, flashSize / clusterSize - used);
    }

    public int createNewFile(String path, byte[] data) {
        if (files.containsKey(path)) {
            return 5;
        }
        if (!d(data.length)) {
            return 20;
        }
        files.put(path, data.clone());
        return 0;
    }

    public int deleteFile(String path) {
        return files.remove(path) != null ? 0 : 4;
    }

    public int replaceFatFile(String path, byte[] data) {
        byte[] old = files.remove(path);
        int result = createNewFile(path, data);
        if (result != 0 && old != null) {
            files.put(path, old);
        }
        return result;
    }

    /** The files directly under dir. */
    public ArrayList listDir(String dir) {
        String prefix = dir.endsWith("/") ? dir : dir + "/";
        ArrayList<FileInfo> list = new ArrayList<>();
        for (String path : files.keySet()) {
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                list.add(e(path));
            }
        }
        return list;
    }
}
