package pelvoRio;

class UnsignedBe32Codec extends UnsignedBeWideCodec {
	UnsignedBe32Codec() {
		super(0);
	}
}
