package pelvoRio;

class SignedBigEndian32Codec extends SignedBeWideCodec {
	SignedBigEndian32Codec() {
		super(0);
	}
}
