package pelvoRio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.JComponent;
import javax.swing.JProgressBar;

// Downloads a version from the update address (property pelvoRio.updateUrl, this machine by default), then moves it into the game's folder.
final class Updater {
	static void runUpdate(String version, JProgressBar bar) throws IOException {
		URLConnection connection = new URL(System.getProperty("pelvoRio.updateUrl", "http://localhost:8080/") + version).openConnection();
		bar.setMaximum(connection.getContentLength());
		JComponent pane = (JComponent) bar.getParent();
		Path file = Files.createTempFile(null, null);
		try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int done = 0;
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
				bar.setValue(done += n);
				// the download runs on the window's event thread, so the window is painted here
				pane.paintImmediately(0, 0, pane.getWidth(), pane.getHeight());
			}
		}
		Files.move(file, Paths.get(PathUtils.resolveDataPath(version)), StandardCopyOption.REPLACE_EXISTING);
	}
}
