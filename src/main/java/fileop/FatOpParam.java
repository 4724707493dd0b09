/*
 * Mutable holder for one file operation's settings: operation type, file path, total size and a
 * progress listener. Its toString lists them for logging.
 */
package fileop;

import device2.FileOperation;

/**
 * @Description: 文件操作需要的参数数据类
 */
public final class FatOpParam {

    public int op;  // 操作类型

    /**
     * Starts at 0 until a caller sets it.
     */
    public long totalSize = 0;

    public String filePath; // 文件路径

    /**
     * Progress callback for the operation; it may stay null, and toString then prints "null".
     */
    public FileOperation progressListener;

    @Override
    public final String toString() {
        return "FatOpParam{" +
                "op=" + op +
                ", filePath='" + filePath + '\'' +
                ", sumFileDataLen=" + 0 +
                ", totalSize=" + totalSize +
                ", mProgressListener=" + progressListener +
                '}';
    }
}
