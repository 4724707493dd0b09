/*
 * Groups three UUID constants shared by anything that implements or references this interface.
 */
package device.auth;

import java.util.UUID;

public interface ServiceUuids {

    public static final UUID firstUuid = UUID.fromString("");
    public static final UUID secondUuid = UUID.fromString("");
    public static final UUID thirdUuid = UUID.fromString("");
    
}
