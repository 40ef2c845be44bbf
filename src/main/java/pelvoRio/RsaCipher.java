package pelvoRio;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

// Wraps the AES session key for the mod's server with the server's RSA public key. The key is the one the server at
// this machine published (X.509) in the file the system property pelvoRio.serverKey names, by default in the temp folder.
public class RsaCipher {
	public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

	static Cipher cipher;

	public static File getKeyFile() {
		return new File(System.getProperty("pelvoRio.serverKey", new File(System.getProperty("java.io.tmpdir"), "pelvoRio-server.pub").getPath()));
	}

	public static void initCipher() throws Exception {
		cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Files.readAllBytes(getKeyFile().toPath()))));
	}

	public static byte[] encrypt(byte[] data) throws Exception {
		return cipher.doFinal(data);
	}
}
