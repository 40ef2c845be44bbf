package pelvoRio;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class MacroCrypto {

	public static void doNothing() {}
	
	private static Exception passthrough(Exception ex) { return ex; }
	
	private static final String[] strings = StringObfuscator.deobfuscateStrings("", "");

	private static Cipher encryptCipher, decryptCipher;
	
	static boolean initialized;
	
	public static void initCiphers() throws Exception {
		// Stored key blob: a skipped header of readShort() bytes, then an int-prefixed key
		ByteBuf buf = Unpooled.wrappedBuffer(Base64.getDecoder().decode(Settings.macro_seckey));
		buf.skipBytes(buf.readShort());
		int length = buf.readInt();
		if(length < 0 || length > buf.readableBytes())
			throw new IndexOutOfBoundsException("Key length " + length + " exceeds readable bytes " + buf.readableBytes());
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		buf.release();
		buf = null;
		SecretKey secretKey = AesCipher.makeKey(bytes);
		encryptCipher = Cipher.getInstance(strings[0]);
		encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey);
		decryptCipher = Cipher.getInstance(strings[0]);
		decryptCipher.init(Cipher.DECRYPT_MODE, secretKey);
	}
	
	static int state;
	public static void loadMacros() throws Exception {
		String[] macroStrings = Macro.getStrings();
		try {
			if(decryptCipher == null)
				initCiphers();
		} catch(Exception ex) {
			throw passthrough(ex);
		}
		Base64.Decoder base64 = Base64.getDecoder();
		try {
			Macro.DEATH.setText(new String(decryptCipher.doFinal(base64.decode(Settings.macro_death)), strings[1]));
			Macro.WIN  .setText(new String(decryptCipher.doFinal(base64.decode(Settings.macro_win  )), strings[1]));
			Macro.LOSE .setText(new String(decryptCipher.doFinal(base64.decode(Settings.macro_lose )), strings[1]));
			Macro.JOIN .setText(new String(decryptCipher.doFinal(base64.decode(Settings.macro_join )), strings[1]));
			Macro.POINT.setText(new String(decryptCipher.doFinal(base64.decode(Settings.macro_point)), strings[1]));
			Macro.BADPOINT.setText(new String(decryptCipher.doFinal(base64.decode(Settings.macro_badpoint)), strings[1]));
			initialized = true;
			if(macroStrings != null) {
				TextInputScreen.setStrings(new String[3]);
			}
		} catch(Exception ex) {
			throw passthrough(ex);
		}
	}
	public static void saveMacros() throws Exception {
		Macro.getStrings();
		try {
			if(!initialized)
				loadMacros();
		} catch(Exception ex) {
			throw passthrough(ex);
		}
		Base64.Encoder base64 = Base64.getEncoder();
		try {
			Settings.macro_death = base64.encodeToString(encryptCipher.doFinal(Macro.DEATH.getText().getBytes(strings[1])));
			Settings.macro_win   = base64.encodeToString(encryptCipher.doFinal(Macro.WIN  .getText().getBytes(strings[1])));
			Settings.macro_lose  = base64.encodeToString(encryptCipher.doFinal(Macro.LOSE .getText().getBytes(strings[1])));
			Settings.macro_join  = base64.encodeToString(encryptCipher.doFinal(Macro.JOIN .getText().getBytes(strings[1])));
			Settings.macro_point = base64.encodeToString(encryptCipher.doFinal(Macro.POINT.getText().getBytes(strings[1])));
			Settings.macro_badpoint = base64.encodeToString(encryptCipher.doFinal(Macro.BADPOINT.getText().getBytes(strings[1])));
			if(TextInputScreen.getStrings() == null) {
				Macro.setStrings(new String[4]);
			}
		} catch(Exception ex) {
			throw passthrough(ex);
		}
	}
	
}
