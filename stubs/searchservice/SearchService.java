// Stands in for the outside channel search service the picker (ChannelSearch) asks: it holds the channels it is given and
// answers "search?q=" (the channels whose id or title holds the text, a line each: id, label, tag, avatar URL, title,
// tab-separated), "count?id=" (the channel's count) and "avatar?id=" (a PNG). Start: java -cp <classes>
// searchservice.SearchService <port> [<id> <title> <count>]...  and run the game with -DpelvoRio.searchUrl=http://localhost:<port>/
package searchservice;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SearchService {
	final Map<String, String[]> channels = new ConcurrentHashMap<>();
	final HttpServer server;

	public static void main(String[] args) throws IOException {
		SearchService service = new SearchService(Integer.parseInt(args[0]));
		for (int i = 1; i + 2 < args.length; i += 3)
			service.add(args[i], args[i + 1], Integer.parseInt(args[i + 2]));
	}

	// listens on this machine (port 0: any free one)
	public SearchService(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	public void add(String id, String title, int count) {
		channels.put(id, new String[] { id, title, Integer.toString(count) });
	}

	public void stop() {
		server.stop(0);
	}

	void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		String value = query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
		byte[] body;
		if (path.equals("/search")) {
			StringBuilder out = new StringBuilder();
			for (String[] c : channels.values())
				if (c[0].contains(value) || c[1].toLowerCase().contains(value.toLowerCase()))
					out.append(c[0]).append('\t').append(c[1]).append("\t\t").append(getUrl()).append("avatar?id=").append(c[0]).append('\t').append(c[1]).append('\n');
			body = out.toString().getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/count") && channels.containsKey(value)) {
			body = channels.get(value)[2].getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/avatar") && channels.containsKey(value)) {
			BufferedImage image = new BufferedImage(88, 88, BufferedImage.TYPE_INT_ARGB);
			for (int x = 0; x < 88; x++)
				for (int y = 0; y < 88; y++)
					image.setRGB(x, y, 0xFF000000 | value.hashCode());
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			body = png.toByteArray();
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
