/*
 * Turns a successful reply command into its result object.
 */
package parser;

import app.protocol.CommandBase;

/**
 * Reads the value a successful reply carries.
 */
public interface ResponseParser {
    Object parse(CommandBase response);
}
