package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JProgressBar;

import org.junit.Assume;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class UpdaterWindowTest {
	@Test
	public void buttonDownloadsTheChosenVersionUntilTheHiddenGameFolder() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		byte[] data = new byte[100000];
		AtomicReference<String> asked = new AtomicReference<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", x -> {
			asked.set(x.getRequestURI().getPath());
			x.sendResponseHeaders(200, data.length);
			x.getResponseBody().write(data);
			x.close();
		});
		server.start();
		System.setProperty("pelvoRio.updateUrl", "http://localhost:" + server.getAddress().getPort() + "/");
		SetupWindow[] window = new SetupWindow[1];
		EventQueue.invokeAndWait(() -> (window[0] = new SetupWindow(new String[] { "v1", "v2" })).setVisible(true));
		Container pane = window[0].getContentPane();
		JButton button = (JButton) pane.getComponent(2);
		JProgressBar bar = (JProgressBar) pane.getComponent(4);
		try {
			EventQueue.invokeAndWait(button::doClick);
			fail();
		} catch (InvocationTargetException e) {
			// PathUtils' key for the OS name is a hidden (blank) string: System.getProperty("") refuses it
			assertTrue(e.getCause() instanceof IllegalArgumentException);
		} finally {
			server.stop(0);
			EventQueue.invokeAndWait(window[0]::dispose);
		}
		assertEquals("/v1", asked.get());
		assertFalse(button.isVisible());
		assertTrue(bar.isVisible());
		assertEquals(data.length, bar.getMaximum());
		assertEquals(data.length, bar.getValue());
	}
}
