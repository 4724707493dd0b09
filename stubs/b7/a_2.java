// Stand-in for the health plugin's record-type table.
package b7;

import java.util.HashMap;

/**
 * Data type name to Health Connect record class. The Health Connect client is not part of this
 * build, so the table holds no types.
 */
public class a_2 {
    public static final HashMap a = new HashMap();
}
