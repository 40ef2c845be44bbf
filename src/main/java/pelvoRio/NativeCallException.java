package pelvoRio;

// Unchecked failure of a call the packet and path code makes; the callers catch and rethrow it
public class NativeCallException extends RuntimeException {
}
