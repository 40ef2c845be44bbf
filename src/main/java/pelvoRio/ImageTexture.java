/*
 * Wraps an in-memory BufferedImage as a Minecraft texture that uploads lazily. registerTexture
 * hands it to the client's texture manager under its location. The first request for its GL id
 * uploads the image once, and the loaded flag then blocks any further upload.
 */
package pelvoRio;

import java.awt.image.BufferedImage;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SideOnly(Side.CLIENT)
public class ImageTexture extends SimpleTexture {
   private static final Logger LOGGER = LogManager.getLogger();
   public BufferedImage image;
   private boolean loaded;

   public ImageTexture(BufferedImage image, ResourceLocation location) {
      super(location);
      this.image = image;
   }

   public void registerTexture() {
      Minecraft.func_71410_x().func_110434_K().func_110579_a(this.field_110568_b, this);
   }

   private void ensureLoaded() {
      if(this.loaded) {
         return;
      }
      // A null image leaves loaded false, so a later call can still upload.
      if(this.image == null) {
         return;
      }
      if(this.field_110568_b != null) {
         this.func_147631_c();
      }

      // Uses the superclass getter rather than the override, so the upload cannot recurse back
      // into ensureLoaded.
      TextureUtil.func_110987_a(super.func_110552_b(), this.image);
      this.loaded = true;
   }

   @Override
   public int func_110552_b() {
      this.ensureLoaded();
      return super.func_110552_b();
   }

   /**
    * Left empty, so a resource reload never reads this texture from resource files.
    */
   public void func_110551_a(IResourceManager resourceManager) throws IOException {
   }

   public void setImage(BufferedImage image) {
      this.image = image;
   }

   public BufferedImage getImage() {
      return this.image;
   }
}
