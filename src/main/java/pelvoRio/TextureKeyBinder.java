/*
 * Callback that stores each resource it receives in MenuScreen.textures under the key given at
 * construction, replacing any earlier entry.
 */
package pelvoRio;

import net.minecraft.util.ResourceLocation;

final class TextureKeyBinder implements ResourceCallback {
    final Integer key;

    TextureKeyBinder(Integer num) {
        this.key = num;
    }

    @Override
    public void onResource(ResourceLocation resourceLocation) {
        MenuScreen.textures.remove(this.key);
        MenuScreen.textures.put(this.key, resourceLocation);
    }
}
