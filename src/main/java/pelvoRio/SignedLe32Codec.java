package pelvoRio;

class SignedLe32Codec extends SignedLeWideCodec {
	SignedLe32Codec() {
		super(0);
	}
}
