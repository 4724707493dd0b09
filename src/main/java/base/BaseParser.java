package base;

/**
 * Base of the watch SDK's byte readers (device.protocol.ByteReader). Its readers are static, so
 * it holds no state of its own.
 */
public abstract class BaseParser {
}
