package pelvoRio;

// Unsigned little-endian 32-bit samples: PcmCodec without padding bytes
class LittleEndianUnsigned32Codec extends PcmCodec {
	LittleEndianUnsigned32Codec() {
		super(0);
	}
}
