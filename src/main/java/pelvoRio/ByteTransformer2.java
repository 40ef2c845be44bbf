package pelvoRio;

public interface ByteTransformer2 {
   byte[] transform(byte[] data) throws Exception;
}
