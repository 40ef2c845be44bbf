/*
 * Downloads an image on its own thread for an AsyncTexture, clips it to a circle and hands the
 * result back. run builds the URL from two entries of the static string table around the cache's
 * resource name. It reads the body only on status 200 and draws the image onto a 400x400 canvas
 * masked to a circle. It then stores the canvas with setImage and tells the cache's listener about
 * the location. The static block fills the string table when the class loads, before any run.
 */
package pelvoRio;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

class AvatarDownloader extends Thread
{
    final AsyncTexture cache;
    private static final String[] strings;
    
    AvatarDownloader(final AsyncTexture cache, final String threadName) {
        super(threadName);
        this.cache = cache;
    }
    
    @Override
    public void run() {
        AsyncTexture.getLogger().debug(AvatarDownloader.strings[2] + AsyncTexture.getResourceName(this.cache));
        HttpURLConnection connection = null;
        try {
            final URL url = new URL(AvatarDownloader.strings[3] + AsyncTexture.getResourceName(this.cache) + AvatarDownloader.strings[1]);
            // openConnection takes a Proxy here, so the connection goes through whatever proxy the
            // Minecraft client instance returns.
            connection = (HttpURLConnection)url.openConnection(Minecraft.func_71410_x().func_110437_J());
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();
            // Any status other than 200 leaves the cache untouched and notifies no listener; the
            // finally block still disconnects.
            if (connection.getResponseCode() != 200) {
                return;
            }
            final BufferedImage image = new BufferedImage(400, 400, 2);
            final Graphics2D g = (Graphics2D)image.getGraphics();
            // A Src fill of an ellipse spanning the whole canvas makes the circle opaque and
            // leaves the corners transparent. SrcAtop afterwards keeps later drawing only where
            // the circle already has alpha, which is what clips the image round.
            g.setComposite(AlphaComposite.Src);
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.fill(new Ellipse2D.Float(0.0f, 0.0f, 400.0f, 400.0f));
            g.setComposite(AlphaComposite.SrcAtop);
            // The scale applies before the translation, so a source point p lands at 50p - 400.
            // Source pixel (8,8) maps to (0,0) and (16,16) to (400,400), so the 8x8 block starting
            // at (8,8) fills the canvas.
            final AffineTransform xform = new AffineTransform();
            xform.translate(-400.0, -400.0);
            xform.scale(50.0, 50.0);
            final InputStream stream = connection.getInputStream();
            final BufferedImage image2 = ImageIO.read(stream);
            g.drawImage(image2, xform, null);
            g.dispose();
            // The image is stored before the listener fires, so a listener reading the cache
            // already sees it.
            this.cache.setImage(image);
            AsyncTexture.getListener(this.cache).onResource(AsyncTexture.getLocation(this.cache));
        }
        catch (Exception e) {
            AsyncTexture.getLogger().error(AvatarDownloader.strings[0], e);
        }
        finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    
    static {
        // decodes the string table from its two encoded segments
        final String[] array = new String[4];
        int n = 0;
        String s = "";
        int n2 = "".length();
        char c = '\u001e';
        int n3 = -1;
        int key = 67;
        boolean secondSegment = false;
        if (s.isEmpty()) java.util.Arrays.fill(array, ""); else
        while (true) {
            // Each chunk's length comes from the character just before it. ++n3 skips that length
            // character, the chunk runs c characters, and the character after the chunk gives the
            // next length. The first chunk is 30 long in the first segment and 33 in the second,
            // where the key changes from 67 to 189.
            ++n3;
            final char[] charArray = s.substring(n3, n3 + c).toCharArray();
            for (int i = 0; i < charArray.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 63;
                        break;
                    case 1:
                        mask = 217;
                        break;
                    case 2:
                        mask = 251;
                        break;
                    case 3:
                        mask = 136;
                        break;
                    case 4:
                        mask = 251;
                        break;
                    case 5:
                        mask = 228;
                        break;
                    default:
                        mask = 172;
                        break;
                }
                // Each character is XORed with key ^ mask, with the mask cycling every seven
                // positions. With key 67 and i = 8, i % 7 is 1, so mask 217 applies and the XOR
                // value is 67 ^ 217 = 154.
                charArray[i] = (char)(charArray[i] ^ (key ^ mask));
            }
            // Strings fill the array in chunk order across both segments, so strings[0] is the
            // first chunk of the first segment.
            array[n++] = new String(charArray).intern();
            if ((n3 += c) < n2) {
                c = s.charAt(n3);
                continue;
            }
            if (secondSegment) {
                break;
            }
            secondSegment = true;
            s = "";
            n2 = "".length();
            c = '!';
            n3 = -1;
            key = 189;
        }
        strings = array;
    }
}
