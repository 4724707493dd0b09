/*
 * Serializable holder of a device number plus update, expiry and per-feature type strings,
 * rendered as text by toString.
 */
package app.model;

import strings.StringBuilders;

import java.io.Serializable;

public final class UserDateInfo implements Serializable
{
    public int deviceNumber;
    public String updateDate;
    public String expireDate;
    public String basicType;
    public String oxygenType;
    public String hrvType;
    public String femaleType;
    public String ecgType;

    @Override public String toString()
    {
        // Labels are fixed literals, some spelled differently from the fields (deviceNubmer, and
        // ecgDisearseType for ecgType), so anything parsing this text must match the literals;
        // ecgType and the closing text go through StringBuilders.build.
        return StringBuilders.build(new StringBuilder("UserDateInfo{deviceNubmer=")
                .append(deviceNumber)
                .append(", updateDate='")
                .append(updateDate)
                .append("', expireDate='")
                .append(expireDate)
                .append("',basicType=")
                .append(basicType)
                .append("',oxygenType=")
                .append(oxygenType)
                .append("',hrvType=")
                .append(hrvType)
                .append("',femaleType=")
                .append(femaleType)
                .append("',ecgDisearseType="), ecgType, "'}");
    }
}
