/*
 * Holds ten int fields covering block and package positions, read date and type, data type, valid
 * bytes, a check parameter and the single package length. toString prints them with Chinese labels
 * in an order unlike the field order, starting with the current and total block and ending with
 * the single package length and a closing brace.
 */
package app.device;

import strings.ToStringHelper;

public final class DfHead {
    public int readDate;
    public int readType;
    public int currentPackage;
    public int totalPackages;
    public int checkParam;
    public int currentBlock;
    public int totalBlocks;
    public int dataType;
    public int singlePackageLength;
    public int validBytes;

    @Override
    public final String toString() {
        return ToStringHelper.appendLast(new StringBuilder("DFHead{当前块=").append(this.currentBlock).append(", 总块=").append(this.totalBlocks).append(", 当前包=").append(this.currentPackage).append(", 总包=").append(this.totalPackages).append(", 读取日期=").append(this.readDate).append(", 读取类型=").append(this.readType).append(", 数据类型=").append(this.dataType).append(", 有效字节=").append(this.validBytes).append(", 检验参数=").append(this.checkParam).append(", 单包长度="), this.singlePackageLength, '}');
    }
}
