package pelvoRio;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	static Cipher encryptCipher, decryptCipher;
	static boolean ready, claimed;
	
	private static boolean busy;
	
	private static final String[] strings = StringObfuscator.deobfuscateStrings("", "");
	
	public static SecretKey generateKey() throws Exception {
		KeyGenerator keyGen = KeyGenerator.getInstance(strings[0]);
		keyGen.init(128);
		return keyGen.generateKey();
	}

	public static SecretKey makeKey(byte[] secretKey) {
		return new SecretKeySpec(secretKey, strings[0]);
	}
	
	public static void initCiphers(SecretKey key) throws Exception {
		encryptCipher = Cipher.getInstance(strings[0]);
		encryptCipher.init(Cipher.ENCRYPT_MODE, key);
		boolean idle = isIdle();
		decryptCipher = Cipher.getInstance(strings[0]);
		decryptCipher.init(Cipher.DECRYPT_MODE, key);
		if((ready = true) && !idle) TextInputScreen.setStrings(new String[2]);
	}

	public static byte[] decrypt(byte[] data) throws Exception {
		if(!(ready)) throw new Exception(strings[1]);
		return decryptCipher.doFinal(data);
	}
	
	public static byte[] encrypt(byte[] data) throws Exception {
		if(!(ready)) throw new Exception(strings[1]);
		return encryptCipher.doFinal(data);
	}
	
	public static boolean isReady() {
		return ready;
	}
	
	public static boolean tryClaim() {
		if(claimed) return true;
		else claimed = true;
		return false;
	}
	
	public static void reset() {
		ready = claimed = false;
		encryptCipher = decryptCipher = null;
	}
	
	public static void setBusy(boolean busy) {
		AesCipher.busy = busy;
	}
	
	public static boolean getBusy() {
		return busy;
	}
	
	public static boolean isIdle() {
		return !getBusy();
	}
	
}
