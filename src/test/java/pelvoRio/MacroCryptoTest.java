package pelvoRio;

import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

// Saving the macros loads them first: the ciphers are made from the stored key blob (a malformed blob fails here), then
// need the cipher name, a blank entry of MacroCrypto's table ([0]): the save and load round trip stops there
public class MacroCryptoTest {
	@Test(expected = NoSuchAlgorithmException.class)
	public void saveTakesTheStoredKeyThenStopsAtTheHiddenCipherName() throws Exception {
		ByteBuf blob = Unpooled.buffer();
		blob.writeShort(2).writeShort(7).writeInt(16).writeBytes(new byte[16]);
		byte[] bytes = new byte[blob.readableBytes()];
		blob.readBytes(bytes);
		Settings.macro_seckey = Base64.getEncoder().encodeToString(bytes);
		Macro.DEATH.setText("gg");
		MacroCrypto.saveMacros();
	}
}
