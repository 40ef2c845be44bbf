package pelvoRio;

// Unsigned little-endian 32-bit samples: UnsignedLeWideCodec without padding bytes
class UnsignedLe32Codec extends UnsignedLeWideCodec {
	UnsignedLe32Codec() {
		super(0);
	}
}
