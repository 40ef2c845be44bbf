package pelvoRio;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class RemoteIcon {
	ModResourceLocation texture;
	private final ChannelSearch callback;
	private final String name;
	private final String label;
	private final String tag;
	private final String imageUrl;
	private final String key;
	private final BufferedImage image;
	private int rank=0;
	String formatted;
	private static boolean busy;
	private static final String prefix;
	
	public RemoteIcon(String name, String label, String tag, String imageUrl, String key, ChannelSearch callback) throws IllegalStateException, ClientProtocolException, IOException {
		this.name=name;
		this.label=label;
		this.tag=tag;
		this.imageUrl=imageUrl;
		this.key=key;
		this.formatted="";
		if(imageUrl.equals(""))
			image=null;
		else {
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, 4500);
			final DefaultHttpClient client = new DefaultHttpClient(params);
			HttpGet get = new HttpGet(imageUrl);
			CloseableHttpResponse executed = client.execute(get);
			try {
				image=ImageIO.read(executed.getEntity().getContent());
			}finally {
				executed.close();
				client.getConnectionManager().shutdown();
				client.close();
			}
			texture = TextInputScreen.applyImage(new ModResourceLocation(prefix+name+""+key), image);
		}
		this.callback=callback;
		refreshFormatted();
	}
	public String getName() {
		return name;
	}
	public String getLabel() {
		return label;
	}
	public String getTag() {
		return tag;
	}
	public ModResourceLocation getTexture() {
		return texture;
	}
	public int getRank() {
		return rank;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public BufferedImage getImage() {
		return image;
	}
	public void refreshFormatted() throws ClientProtocolException, IOException {
		rank=callback.fetchCount(this);
		if(isBusy())return;
		// groups the digits by three, separated by spaces
		String result="";
		char chars[] = Integer.valueOf(rank).toString().toCharArray();
		for(int i=chars.length-1; i>=0; i--) {
			if(((chars.length-i-1)%3)==0)result=" "+result;
			result=chars[i]+result;
		}
		formatted=result.substring(0, result.length()-1);
	}
	public String getKey() {
		return key;
	}
	public String getFormatted() {
		return formatted;
	}
	public static void setBusy(boolean busy) {
		RemoteIcon.busy=busy;
	}
	public static boolean isBusy() {
		return busy;
	}
	public static boolean isIdle() {
		return !isBusy();
	}
	static {
		setBusy(false);
		char[] chars=("").toCharArray();
        for (int index=0, length=chars.length; index<length; index++){
            chars[index] = (char)(chars[index]^(253^(index%7==0 ? 136 :
            	(index%7==1 ? 132 : (index%7==2 ? 140 : (index%7==3 ? 146 :
            	(index%7==4 ? 62 : (index%7==5 ? 175 : 38))))))));
        }
        prefix=new String(chars).intern();
	}
}
