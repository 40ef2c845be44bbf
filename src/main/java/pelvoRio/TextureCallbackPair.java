/*
 * Event that carries a ClientSession and a ProfileData, set once at construction and read back
 * through two getters.
 */
package pelvoRio;

public class TextureCallbackPair extends Event {
    ClientSession texture;
    ProfileData callback;
    public TextureCallbackPair(ClientSession texture, ProfileData callback) {
        this.texture = texture;
        this.callback = callback;
    }

    public ClientSession getTexture() {
        return texture;
    }

    public ProfileData getCallback() {
        return callback;
    }
}
