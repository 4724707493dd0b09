// Stand-in for the Jieli storage device a browse request reads from.
package q9;

public class StorageItem {
}
