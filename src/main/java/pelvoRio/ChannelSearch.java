package pelvoRio;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

// The channel search the picker runs, on the search service (its address from -DpelvoRio.searchUrl, this machine by default):
// "search?q=" answers a channel a line (id, label, tag, avatar URL, title, tab-separated), "count?id=" the channel's count
class ChannelSearch {
	ArrayList<RemoteIcon> search(String query) throws ClientProtocolException, IOException {
		ArrayList<RemoteIcon> icons = new ArrayList<>();
		for (String line : get("search?q=" + URLEncoder.encode(query, "UTF-8")).split("\n")) {
			String[] fields = line.split("\t", -1);
			if (fields.length == 5)
				icons.add(new RemoteIcon(fields[0], fields[1], fields[2], fields[3], fields[4], this));
		}
		return icons;
	}

	int fetchCount(RemoteIcon icon) throws ClientProtocolException, IOException {
		return Integer.parseInt(get("count?id=" + URLEncoder.encode(icon.getName(), "UTF-8")).trim());
	}

	private String get(String path) throws ClientProtocolException, IOException {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 4500);
		DefaultHttpClient client = new DefaultHttpClient(params);
		try {
			return EntityUtils.toString(client.execute(new HttpGet(System.getProperty("pelvoRio.searchUrl", "http://localhost:8081/") + path)).getEntity(), "UTF-8");
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
