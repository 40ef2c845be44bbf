package pelvoRio;

public interface PacketDecryptor
{
  byte[] transform(byte[] data)
    throws Exception;
}
