/*
 * Declares one step that turns a byte array into another and may throw any exception.
 */
package pelvoRio;

public interface PacketEncryptor {
   byte[] transform(byte[] data) throws Exception;
}
