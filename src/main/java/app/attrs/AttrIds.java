/*
 * Holds a single public static array of eleven styleable attribute ids.
 */
package app.attrs;

public abstract class AttrIds {
	// styleable attribute ids
	public static final int[] ids = new int[]{
			16842948, 16842993,
			2130903187, 2130903188,
			2130903189, 2130903190,
			2130903191, 2130903233,
			2130903308, 2130903329,
			2130903342
	};
}
