package pelvoRio;

public abstract interface ByteTransformer
{
  public abstract byte[] transform(byte[] paramArrayOfByte)
    throws Exception;
}
