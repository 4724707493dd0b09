package parser;

import app.protocol2.CommandBase;

/**
 * Reads the value a successful reply carries.
 */
public interface ResponseParser {
    Object parse(CommandBase response);
}
