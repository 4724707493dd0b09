package zc;

/**
 * Stand-in for Flutter's BinaryMessenger.BinaryReply: e takes the reply.
 */
public interface c_2 {
    void e(Object reply);
}
