package pelvoRio;

public abstract interface PacketDecryptor
{
  public abstract byte[] transform(byte[] paramArrayOfByte)
    throws Exception;
}
