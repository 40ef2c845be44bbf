package pelvoRio;

class UnsignedBigEndian32Codec extends UnsignedBeWideCodec {
	UnsignedBigEndian32Codec() {
		super(0);
	}
}
