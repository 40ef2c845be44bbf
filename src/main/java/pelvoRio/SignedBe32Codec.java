package pelvoRio;

class SignedBe32Codec extends SignedBeWideCodec {
	SignedBe32Codec() {
		super(0);
	}
}
