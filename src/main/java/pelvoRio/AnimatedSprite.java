/*
 * Holds a textured rectangle for screen drawing whose position, size, opacity and rotation can
 * each move linearly toward a target by a deadline. Each animate method stores a target and a
 * per-millisecond speed. draw calls advanceAnimations first, which steps each property by its
 * speed times the milliseconds since the previous step and then resets every step timestamp, so
 * animations only progress while draw or advanceAnimations keeps being called. The rectangle given
 * to the constructor is kept apart as the origin that scaleTo measures against, and the mouse
 * tests read the current, possibly mid-animation, rectangle.
 */
package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

public class AnimatedSprite {


	/**
	 * Shared across all sprites and incremented once by each constructor.
	 */
	public static int instanceCount = 0;

	/**
	 * Run by handleClick on a hit inside the rectangle; when null, handleClick always reports no
	 * click.
	 */
	Runnable clickAction = null;

	public AnimatedSprite withOpacity(float value) {

		setOpacity(value);

		return this;

	}

	/**
	 * Records the starting rectangle twice: once as the live values the animations change, and
	 * once as the origin that scaleTo scales from.
	 */
	public AnimatedSprite(double startX, double startY, double startWidth, double startHeight, ModResourceLocation texture) {

		++instanceCount;


		this.x = (float) startX;

		this.y = (float) startY;

		this.width = (float) startWidth;

		this.height = (float) startHeight;

		this.texture = texture;

		originX = (float) startX;

		originY = (float) startY;

		originWidth = (float) startWidth;

		originHeight = (float) startHeight;


	}

	/**
	 * Same as the other constructor, but also stores the handler that handleClick runs on a hit.
	 */
	public AnimatedSprite(double startX, double startY, double startWidth, double startHeight, ModResourceLocation texture, Runnable clickHandler) {

		++instanceCount;

		this.clickAction = clickHandler;


		this.x = (float) startX;

		this.y = (float) startY;

		this.width = (float) startWidth;

		this.height = (float) startHeight;

		this.texture = texture;

		originX = (float) startX;

		originY = (float) startY;

		originWidth = (float) startWidth;

		originHeight = (float) startHeight;


	}

	public float getX() {

		return x;

	}

	public float getRotation() {

		return rotation;

	}

	public void setRotation(float value) {

		rotation = value;

	}

	public void setX(float value) {

		x = value;

	}

	public float getY() {

		return y;

	}

	public void setY(float value) {

		y = value;

	}

	public float getWidth() {

		return width;

	}

	public void setWidth(float value) {

		width = value;

	}

	public float getHeight() {

		return height;

	}

	public void setHeight(float value) {

		height = value;

	}

	public ModResourceLocation getTexture() {

		return texture;

	}

	public void setTexture(ModResourceLocation value) {

		texture = value;

	}

	public double getOpacity() {

		return opacity;

	}

	/**
	 * Returns this so calls can be chained, as withOpacity does.
	 */
	public AnimatedSprite setOpacity(double value) {

		opacity = value;

		return this;

	}

	// Scales around the original centre, as a percentage of the original size
	public void scaleTo(float scalePercent, long durationMs) {

		// Each of the four calls reads the clock again, so their end times can differ by a few
		// milliseconds.
		animateWidth((getOriginWidth() * scalePercent) / 100, System.currentTimeMillis() + durationMs);

		animateHeight((getOriginHeight() * scalePercent) / 100, System.currentTimeMillis() + durationMs);

		// Shifts x left by half the added width so the centre stays fixed, e.g. originX 10,
		// originWidth 100, 150 percent gives width 150 and x = 10 - (150 - 100) / 2 = -15.
		animateX(getOriginX() - (((getOriginWidth() * scalePercent) / 100) - getOriginWidth()) / 2, System.currentTimeMillis() + durationMs);

		animateY(getOriginY() - (((getOriginHeight() * scalePercent) / 100) - getOriginHeight()) / 2, System.currentTimeMillis() + durationMs);

	}

	public void animateWidth(float targetWidth, long endTimeMs) {

		this.targetWidth = targetWidth;

		widthStart = System.currentTimeMillis();

		// Speed is in units per millisecond and expects endTimeMs to lie after the current time,
		// e.g. width 50 to 150 ending 1000 ms from now gives 0.1 per ms.
		widthSpeed = (targetWidth - getWidth()) / (endTimeMs - System.currentTimeMillis());

	}

	public void animateOpacity(float targetOpacity, long endTimeMs) {

		// Clearing the callback keeps one left over from an earlier animateOpacityThen from firing
		// when this fade ends.
		finishAction = null;

		this.targetOpacity = targetOpacity;

		opacityStart = System.currentTimeMillis();

		opacitySpeed = (float) ((targetOpacity - getOpacity()) / (endTimeMs - System.currentTimeMillis()));

	}

	public void animateRotation(float targetRotation, long endTimeMs) {

		this.targetRotation = targetRotation;

		rotationStart = System.currentTimeMillis();

		rotationSpeed = (targetRotation - getRotation()) / (endTimeMs - System.currentTimeMillis());

	}

	public void animateOpacityThen(float targetOpacity, long endTimeMs, Runnable callback) {

		// The callback runs inside advanceAnimations on the step that reaches the target opacity.
		finishAction = callback;

		this.targetOpacity = targetOpacity;

		opacityStart = System.currentTimeMillis();

		opacitySpeed = (float) ((targetOpacity - getOpacity()) / (endTimeMs - System.currentTimeMillis()));

	}

	/**
	 * Invoked once when an opacity animation lands on its target, because the speed is zeroed on
	 * that same step.
	 */
	Runnable finishAction;

	public void animateHeight(float targetHeight, long endTimeMs) {

		this.targetHeight = targetHeight;

		heightStart = System.currentTimeMillis();

		heightSpeed = (targetHeight - getHeight()) / (endTimeMs - System.currentTimeMillis());

	}

	public void animateX(float targetX, long endTimeMs) {

		this.targetX = targetX;

		xStart = System.currentTimeMillis();

		xSpeed = (targetX - getX()) / (endTimeMs - System.currentTimeMillis());

	}

	public void animateY(float targetY, long endTimeMs) {

		this.targetY = targetY;

		yStart = System.currentTimeMillis();

		ySpeed = (targetY - getY()) / (endTimeMs - System.currentTimeMillis());

	}

	/**
	 * True only while the latest advanceAnimations step moved opacity, and false once it is idle.
	 */
	boolean opacityAnimating = false;

	boolean rotationAnimating = false;

	public void draw() {

		// Advancing before drawing means each frame shows the values for the current time.
		advanceAnimations();

		GlStateManager.func_179094_E();

		// Translating to the centre, rotating about the z axis, and translating back makes the
		// sprite spin about its own centre rather than the screen origin.
		if (getRotation() != 0.0F) {

			GL11.glTranslatef(
				x + getWidth() / 2,
				y + getHeight() / 2,
				0.0F
			);

			GL11.glRotatef(getRotation(), 0.0F, 0.0F, 1.0F);

			GL11.glTranslatef(
				-x - getWidth() / 2,
				-y - getHeight() / 2,
				0.0F
			);

		}

		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

		GlStateManager.func_179147_l();

		GlStateManager.func_179120_a(770, 771, 1, 0);

		GlStateManager.func_179112_b(770, 771);

		// Opacity is kept as a percentage, so 50 becomes an alpha of 0.5 here.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, (float) getOpacity() / 100.0F);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(getTexture());

		// Skips building geometry when the whole rectangle lies above the top edge, but still
		// makes the closing state call that matches the one made at the start.
		if (y + height < 0.0F) {

			GlStateManager.func_179121_F();

			return;

		}

		// Dividing each corner offset by the size gives texture coordinates from 0 to 1, so the
		// whole texture is stretched over the rectangle whatever its size.
		float oneOverTextureWidth = 1.0F / width;

		float oneOverTextureHeight = 1.0F / height;

		Tessellator tessellator = Tessellator.func_178181_a();

		VertexBuffer vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		// Corners go bottom-left, bottom-right, top-right, top-left.
		vertexbuffer.func_181662_b(x + 0.0F, y + height, 0.0D).func_187315_a((float) (0.0F) * oneOverTextureWidth, (float) (0.0F + height) * oneOverTextureHeight).func_181675_d();

		vertexbuffer.func_181662_b(x + width, y + height, 0.0D).func_187315_a((float) (0.0F + width) * oneOverTextureWidth, (float) (0.0F + height) * oneOverTextureHeight).func_181675_d();

		vertexbuffer.func_181662_b(x + width, y + 0.0F, 0.0D).func_187315_a((float) (0.0F + width) * oneOverTextureWidth, (float) (0.0F) * oneOverTextureHeight).func_181675_d();

		vertexbuffer.func_181662_b(x + 0.0F, y + 0.0F, 0.0D).func_187315_a((float) (0.0F) * oneOverTextureWidth, (float) (0.0F) * oneOverTextureHeight).func_181675_d();

		tessellator.func_78381_a();

		GlStateManager.func_179121_F();


	}

	// Moves every running animation forward by the time elapsed since the last call
	public void advanceAnimations() {

		// Each axis steps only while the target still lies in the direction of its speed, and a
		// step that would overshoot snaps to the target and sets the speed to zero, which marks
		// the axis idle.
		if (widthSpeed > 0.f && targetWidth >= getWidth()) {

			// With speed 0.1 per ms and 16 ms since the last step, width grows by 1.6.
			float newWidth = getWidth() + widthSpeed * (System.currentTimeMillis() - widthStart);

			if (newWidth > targetWidth) {

				setWidth(targetWidth);

				widthSpeed = 0.0f;

			} else

				setWidth(newWidth);

		} else if (widthSpeed < 0.f && targetWidth <= getWidth()) {

			float newWidth = getWidth() + widthSpeed * (System.currentTimeMillis() - widthStart);

			if (newWidth < targetWidth) {

				setWidth(targetWidth);

				widthSpeed = 0.0f;

			} else

				setWidth(newWidth);

		}

		if (heightSpeed > 0.f && targetHeight >= getHeight()) {

			float newHeight = getHeight() + heightSpeed * (System.currentTimeMillis() - heightStart);

			if (newHeight > targetHeight) {

				setHeight(targetHeight);

				heightSpeed = 0.0f;

			} else

				setHeight(newHeight);

		} else if (heightSpeed < 0.f && targetHeight <= getHeight()) {

			float newHeight = getHeight() + heightSpeed * (System.currentTimeMillis() - heightStart);

			if (newHeight < targetHeight) {

				setHeight(targetHeight);

				heightSpeed = 0.0f;

			} else

				setHeight(newHeight);

		}

		if (xSpeed > 0.f && targetX >= getX()) {

			float newX = getX() + xSpeed * (System.currentTimeMillis() - xStart);

			if (newX > targetX) {

				setX(targetX);

				xSpeed = 0.0f;

			} else

				setX(newX);

		} else if (xSpeed < 0.f && targetX <= getX()) {

			float newX = getX() + xSpeed * (System.currentTimeMillis() - xStart);

			if (newX < targetX) {

				setX(targetX);

				xSpeed = 0.0f;

			} else

				setX(newX);

		}

		if (ySpeed > 0 && targetY >= getY()) {

			float newY = getY() + ySpeed * (System.currentTimeMillis() - yStart);

			if (newY > targetY) {

				setY(targetY);

				ySpeed = 0.0f;

			} else

				setY(newY);

		} else if (ySpeed < 0 && targetY <= getY()) {

			float newY = getY() + ySpeed * (System.currentTimeMillis() - yStart);

			if (newY < targetY) {

				setY(targetY);

				ySpeed = 0.0f;

			} else

				setY(newY);

		}

		if (opacitySpeed > 0 && targetOpacity >= getOpacity()) {

			opacityAnimating = true;

			float newOpacity = (float) (getOpacity() + opacitySpeed * (System.currentTimeMillis() - opacityStart));

			// Landing exactly on the target also counts as finished, so the callback still runs.
			if (newOpacity > targetOpacity || newOpacity == targetOpacity) {

				setOpacity(targetOpacity);

				opacitySpeed = 0.0f;

				if (finishAction != null) finishAction.run();

			} else

				setOpacity(newOpacity);

		} else if (opacitySpeed < 0 && targetOpacity <= getOpacity()) {

			opacityAnimating = true;

			float newOpacity = (float) (getOpacity() + opacitySpeed * (System.currentTimeMillis() - opacityStart));

			if (newOpacity < targetOpacity || newOpacity == targetOpacity) {

				setOpacity(targetOpacity);

				opacitySpeed = 0.0f;

				if (finishAction != null) finishAction.run();

			} else

				setOpacity(newOpacity);

		} else opacityAnimating = false;

		// Rotation is in degrees, the unit the draw step passes to the rotate call.
		if (rotationSpeed > 0 && targetRotation >= getRotation()) {

			rotationAnimating = true;

			float newRotation = getRotation() + rotationSpeed * (System.currentTimeMillis() - rotationStart);

			if (newRotation > targetRotation || newRotation == targetRotation) {

				setRotation(targetRotation);

				rotationSpeed = 0.0f;

			} else

				setRotation(newRotation);

		} else if (rotationSpeed < 0 && targetRotation <= getRotation()) {

			rotationAnimating = true;

			float newRotation = getRotation() + rotationSpeed * (System.currentTimeMillis() - rotationStart);

			if (newRotation < targetRotation || newRotation == targetRotation) {

				setRotation(targetRotation);

				rotationSpeed = 0.0f;

			} else

				setRotation(newRotation);

		} else rotationAnimating = false;

		// Resetting every timestamp, including ones for idle axes, makes the next step use only
		// the time since this call and not the time since the animation began.
		rotationStart = System.currentTimeMillis();

		opacityStart = System.currentTimeMillis();

		heightStart = System.currentTimeMillis();

		widthStart = System.currentTimeMillis();

		xStart = System.currentTimeMillis();

		yStart = System.currentTimeMillis();

	}

	float rotation = 0.0F;

	float x;

	float y;

	float width;

	float height;

	/**
	 * The origin rectangle changes only through the constructors and the setOrigin methods, never
	 * through animation, so scaleTo always scales the same base.
	 */
	float originX;

	float originY;

	float originWidth;

	float originHeight;

	ModResourceLocation texture;

	// Percentage, 0 to 100
	double opacity = 100.0f;

	float targetWidth;

	/**
	 * A speed of zero means the axis is not animating.
	 */
	float widthSpeed = 0.f;

	/**
	 * Time of the last step for this axis, in milliseconds from System.currentTimeMillis.
	 */
	long widthStart;

	float targetHeight;

	float heightSpeed = 0.f;

	long heightStart;


	float targetX;

	float xSpeed = 0.f;

	long xStart;

	float targetY;

	float ySpeed = 0.f;

	long yStart;

	float targetOpacity;

	float opacitySpeed = 0.0f;

	long opacityStart;

	float targetRotation;

	float rotationSpeed = 0.0F;

	long rotationStart;

	ImageTexture imageTexture = null;

	public boolean contains(double mouseX, double mouseY) {

		// Edges count as inside, and the test uses the animated rectangle without rotation.
		return (mouseX >= this.getX() && mouseX <= this.getX() + this.getWidth() && mouseY >= this.getY() && mouseY <= this.getY() + this.getHeight());

	}

	/**
	 * Stores whether the pointer is over the sprite in dirty and returns true only when that state
	 * changed since the previous call, e.g. on entering or leaving.
	 */
	public boolean updateHover(double mouseX, double mouseY) {

		boolean old = dirty;

		dirty = (mouseX >= this.getX() && mouseX <= this.getX() + this.getWidth() && mouseY >= this.getY() && mouseY <= this.getY() + this.getHeight());

		return old != dirty;

	}

	public float getOriginX() {

		return originX;

	}

	public void setOriginX(float value) {

		originX = value;

	}

	public float getOriginWidth() {

		return originWidth;

	}

	public void setOriginWidth(float value) {

		originWidth = value;

	}

	public float getOriginHeight() {

		return originHeight;

	}

	public void setOriginHeight(float value) {

		originHeight = value;

	}

	/**
	 * Returns true only when a handler exists and the point hits the rectangle, after running the
	 * handler.
	 */
	public boolean handleClick(double mouseX, double mouseY) {

		if (clickAction == null) return false;

		if (!contains(mouseX, mouseY)) return false;

		clickAction.run();

		return true;

	}

	public float getOriginY() {

		return originY;

	}

	public void setOriginY(float value) {

		originY = value;

	}

	/**
	 * Holds the hover state last set by updateHover.
	 */
	public boolean dirty = false;

}
