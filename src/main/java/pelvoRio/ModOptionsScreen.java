/*
 * Builds a scrollable settings screen for a crosshair overlay. Init creates a column of buttons,
 * checkboxes and sliders seeded from the overlay returned by MainModule, plus one HelpIcon per row
 * that carries that row's tooltip. Each draw pass renders the rows, copies every slider's value
 * into the overlay, paints a header bar with two action buttons, and re-lays the rows when the
 * scroll bar value changes. The mouse wheel, key codes 200 and 208, and the scroll bar all move
 * one shared scrollOffset, and every row's y depends on it. Labels and tooltips come from a static
 * string table built once when the class loads.
 */
package pelvoRio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Mouse;

public class ModOptionsScreen extends ListOverlayScreen {
	
	/**
	 * Overlay whose getters seed every widget in init and whose setters receive slider values on
	 * each draw. getSettings also hands it to other classes.
	 */
	private CrosshairOverlay settings;

	private CheckBoxButton chatToggle;

	private ButtonWidget titleButton;

	private CheckBoxButton fogToggle;

	private CheckBoxButton viewBobbing;

	private CheckBoxButton smoothLighting;

	private CheckBoxButton fullscreenToggle;

	private CheckBoxButton vsyncToggle;

	private ButtonWidget profileButton;

	private CheckBoxButton cloudsOption;

	private CheckBoxButton particlesOption;

	private ButtonWidget resetButton;

	private SliderButton fovSlider;

	private SliderButton maxFpsSlider;

	private SliderButton renderDistanceSlider;

	private SliderButton gammaSlider;

	private SliderButton volumeSlider;

	private CheckBoxButton languageOption;

	private ButtonWidget keybindsButton;

	private CheckBoxButton anaglyphOption;

	private ButtonWidget serverButton;

	private CheckBoxButton resourcePacksOption;

	private ButtonWidget controlsButton;

	private CheckBoxButton scaleOption;

	private ButtonWidget musicButton;

	private CheckBoxButton themeOption;

	private CheckBoxButton shadowOption;

	private CheckBoxButton menuOption;

	private SliderButton maxRamSlider;

	private HighlightedButton doneButton;

	private HighlightedButton cancelButton;

	/**
	 * Captures whatever screen the client holds when this instance is constructed. Key code 1
	 * passes it back to func_147108_a to leave this screen.
	 */
	GuiScreen parentScreen = Minecraft.func_71410_x().field_71462_r;
	
	
	/**
	 * Pixels subtracted from every row's y. It is copied from the scroll bar value, so 0 puts the
	 * first row and its icon at y 32.
	 */
	private int scrollOffset = 0;
	/**
	 * Scroll bar value at the end of the previous draw. A mismatch triggers a relayout of all
	 * rows.
	 */
	private int lastScrollValue;
	/**
	 * Holds one HelpIcon per hoverLines row, in the same order, so index i of both lists is the
	 * same row. It is a raw List, so reads need casts.
	 */
	private List entries = new ArrayList();
	/**
	 * Created only at the end of init, so wheel, draw, click and key handling need init to have
	 * run first.
	 */
	private ScrollBar scrollBar;
	
	public ModOptionsScreen() {
	}
	@Override
	public void func_73876_c() {
		// LWJGL returns the wheel movement accumulated since the last call, and only its sign is
		// used here. A positive value scrolls up and a negative one scrolls down.
		int scroll = Mouse.getDWheel();
		// One wheel step moves a tenth of the bar's maximum. For example, a maximum of 400 scrolls
		// 40 per notch.
		int scrollAmount = (int)Math.ceil(scrollBar.getMaxValue()/10); 
		if(scroll > 0)
			scrollBar.setValue(scrollBar.getValue() - scrollAmount);
		if(scroll < 0)
			scrollBar.setValue(scrollBar.getValue() + scrollAmount);
		super.func_73876_c();
	}
    @Override
    public void func_73866_w_() {

        // The two scaled dimensions set the scroll bar's x (i[0]-11) and its height (i[1]-26).
        int[] i = RenderUtils.getScaledSize();
    	 
        this.settings = MainModule.getInstance().getModule();

        int yResolution0 = 32;
        // Clearing first keeps a repeated init from duplicating rows. The order of the adds below
        // is the top-to-bottom order on screen.
        this.hoverLines.clear();
        this.hoverLines.add(this.titleButton = new ButtonWidget(this, 6, strings[60], 0, 0, 100, 20, settings.getCrosshairColor()));
        titleButton.getTooltip().add(strings[40]);
        // The style slider spans 0 to 4, and draw feeds its value to setStyleById.
        this.hoverLines.add(this.fovSlider = new SliderButton(this, 5, strings[12], 0, 0, 120, 10, 0, 4));
        fovSlider.setValue(settings.getStyleId());
        fovSlider.getTooltip().add(strings[0]);
        fovSlider.getTooltip().add(strings[35]);
        fovSlider.getTooltip().add(strings[32]);
        fovSlider.getTooltip().add(strings[42]);
        fovSlider.getTooltip().add(strings[24]);
        fovSlider.getTooltip().add(strings[33]);
        this.hoverLines.add(this.chatToggle = new OutlineCheckBox(this,this, 18, strings[59], 0, 0));
        chatToggle.setChecked(settings.isOutlineEnabled());
        chatToggle.getTooltip().add(strings[17]);
        this.hoverLines.add(this.fogToggle = new CenterDotCheckBox(this,this, 19, strings[54], 0, 0));
        fogToggle.setChecked(settings.isShowCenterDot());
        fogToggle.getTooltip().add(strings[1]);
        this.hoverLines.add(this.viewBobbing = new TopLineCheckBox(this,this, 1, strings[41], 0, 0));
        viewBobbing.setChecked(settings.isShowTopLine());
        viewBobbing.getTooltip().add(strings[55]);
        this.hoverLines.add(this.smoothLighting = new BottomLineCheckBox(this,this, 2, strings[6], 0, 0));
        smoothLighting.setChecked(settings.isShowBottomLine());
        smoothLighting.getTooltip().add(strings[4]);
        this.hoverLines.add(this.fullscreenToggle = new LeftLineCheckBox(this,this, 2, strings[56], 0, 0));
        fullscreenToggle.setChecked(settings.isShowLeftLine());
        fullscreenToggle.getTooltip().add(strings[2]);
        this.hoverLines.add(this.vsyncToggle = new RightLineCheckBox(this,this, 3, strings[9], 0, 0));
        vsyncToggle.setChecked(settings.isShowRightLine());
        vsyncToggle.getTooltip().add(strings[49]);
        this.hoverLines.add(this.profileButton = new ButtonWidget(this, 7, strings[36], 0, 0, 100, 20, settings.getOutlineColor()));
        profileButton.getTooltip().add(strings[38]);
        this.hoverLines.add(this.cloudsOption = new DynamicSpreadCheckBox(this,this, 33, strings[18], 0, 0));
        cloudsOption.setChecked(settings.isDynamicSpread());
        cloudsOption.getTooltip().add(strings[44]);
        this.hoverLines.add(this.particlesOption = new AnimatedCheckBox(this,this, 4, strings[48], 0, 0));
        particlesOption.setChecked(settings.isAnimated());
        particlesOption.getTooltip().add(strings[47]);
        
        
        this.hoverLines.add(this.resetButton = new ButtonWidget(this, 7, strings[46], 0, 0, 100, 20, settings.getDotColor()));
        resetButton.getTooltip().add(strings[23]);
        
        // These four sliders span 1..50, 1..50, 0..50 and 1..10. Each starts at the overlay's
        // current spread, thickness, length and gap.
        this.hoverLines.add(this.maxFpsSlider = new SliderButton(this, 10, strings[30], 0, 0, 150, 10, 1, 50));
        maxFpsSlider.setValue(settings.getSpread());
        maxFpsSlider.getTooltip().add(strings[21]);
        this.hoverLines.add(this.renderDistanceSlider = new SliderButton(this, 11, strings[57], 0, 0, 150, 10, 1, 50));
        renderDistanceSlider.setValue(settings.getThickness());
        renderDistanceSlider.getTooltip().add(strings[26]);
        this.hoverLines.add(this.gammaSlider = new SliderButton(this, 12, strings[3], 0, 0, 150, 10, 0, 50));
        gammaSlider.setValue(settings.getLength());
        gammaSlider.getTooltip().add(strings[11]);
        this.hoverLines.add(this.volumeSlider = new SliderButton(this, 13, strings[20], 0, 0, 150, 10, 1, 10));
        volumeSlider.setValue(settings.getGap());
        volumeSlider.getTooltip().add(strings[63]);
        this.hoverLines.add(this.languageOption = new TextureCheckBox(this,this, 31, strings[19], 0, 0));
        languageOption.setChecked(settings.isUseTexture());
        languageOption.getTooltip().add(strings[61]);
        languageOption.getTooltip().add(strings[8]);
        this.hoverLines.add(this.keybindsButton = new ButtonWidget(this, 32, strings[13], 0, 0, 100, 20, settings.getAccentColor()));
        keybindsButton.getTooltip().add(strings[50]);
        this.hoverLines.add(this.anaglyphOption = new RainbowCheckBox(this,this, 14, strings[64], 0, 0));
        anaglyphOption.setChecked(settings.isRainbow());
        anaglyphOption.getTooltip().add(strings[52]);
        this.hoverLines.add(this.serverButton = new ButtonWidget(this, 26, strings[43], 0, 0, 100, 20, settings.getHitColor()));
        serverButton.getTooltip().add(strings[39]);
        this.hoverLines.add(this.resourcePacksOption = new PulsingCheckBox(this,this, 15, strings[34], 0, 0));
        resourcePacksOption.setChecked(settings.isPulsing());
        resourcePacksOption.getTooltip().add(strings[14]);
        this.hoverLines.add(this.controlsButton = new ButtonWidget(this, 27, strings[10], 0, 0, 100, 20, settings.getLockColor()));
        controlsButton.getTooltip().add(strings[29]);
        this.hoverLines.add(this.scaleOption = new ShowOnHitCheckBox(this,this, 22, strings[7], 0, 0));
        scaleOption.setChecked(settings.isShowOnHit());
        scaleOption.getTooltip().add(strings[28]);
        this.hoverLines.add(this.musicButton = new ButtonWidget(this, 27, strings[62], 0, 0, 100, 20, settings.getBlockColor()));
        musicButton.getTooltip().add(strings[31]);
        this.hoverLines.add(this.themeOption = new InteractCheckBox(this,this, 16, strings[16], 0, 0));
        themeOption.setChecked(settings.isShowInteract());
        themeOption.getTooltip().add(strings[25]);
        this.hoverLines.add(shadowOption = new FadeOutCheckBox(this,this, 17, strings[58], 0, 0));
        shadowOption.setChecked(settings.isFadeOut());
        shadowOption.getTooltip().add(strings[51]);
        this.hoverLines.add(menuOption = new ActiveCheckBox(this,this, 24, strings[5], 0, 0));
        menuOption.setChecked(settings.isActive());
        menuOption.getTooltip().add(strings[45]);
        // The hit-timer slider has the widest range, 1 to 1000.
        this.hoverLines.add(this.maxRamSlider = new SliderButton(this, 25, strings[15], 0, 0, 150, 10, 1, 1000));
        maxRamSlider.setValue(settings.getHitTimer());
        maxRamSlider.getTooltip().add(strings[22]);
        

        // Stacks the rows with a 6-pixel gap below each one. If the first row reports height 20
        // and the second 10, the rows land at y 32, 58 and 74, each shifted up by scrollOffset, at
        // x 21.
        for (int i1 = 0; i1 < this.hoverLines.size(); ++i1)
        {
            if (i1 > 0) {yResolution0 += this.hoverLines.get(i1-1).getHeight() + 6; }
            
            this.hoverLines.get(i1).setPosition(21, yResolution0 - scrollOffset);
        }
        
        
        // Restarts at 32 so each help icon lines up with its row, at x 5 left of the widgets.
        yResolution0 = 32;
        entries.clear();
        
        for(int i1 = 0; i1 < hoverLines.size(); i1++)
        {
        	// Each icon receives the list returned by its row's getTooltip.
        	entries.add(new HelpIcon(this, hoverLines.get(i1).getTooltip()));

            // After this loop yResolution0 holds the last row's unscrolled y, and the scroll bar
            // below uses that value.
            if (i1 > 0) {yResolution0 += this.hoverLines.get(i1-1).getHeight() + 6; }
            ((HelpIcon)entries.get(i1)).setPosition(5, yResolution0 - scrollOffset);
        }
        
        // Both buttons sit in the 25-pixel header at the right edge, at x width-101 and width-51.
        // They are not in hoverLines, so draw and click handle them separately.
        this.doneButton = new CrosshairResetButton(this, this, 20,strings[27], this.field_146294_l - 100 - 1, 0, 50, 25);
        this.cancelButton = new CancelButton(this, this, 21,strings[53], this.field_146294_l - 50 - 1, 0, 50, 25);
        // The last argument is the final row's y minus 9, so it grows with the number and height
        // of the rows.
        scrollBar = new ScrollBar(this, 100, i[0]-11, 25, 10, i[1]-26, yResolution0-9);
    }
    @Override
    public void func_73863_a(int par1, int par2, float par3)
    {
    	func_146276_q_();    //draw background
        this.lines = null;
        
        for (int yResolution0 = 0; yResolution0 < this.hoverLines.size(); ++yResolution0)
        {
            Widget eButton2 = this.hoverLines.get(yResolution0);
            eButton2.drawButton(par1, par2);
            
            // Sliders push their values into the overlay on every frame, so a drag takes effect at
            // once. Ids without a case, meaning buttons and checkboxes, are skipped here.
            switch(eButton2.getId())
            {
            case 5:
            	this.settings.setStyleById(this.fovSlider.getValue());
            	break;
            case 25:
            	this.settings.setHitTimer(this.maxRamSlider.getValue());
            	break;
            case 10:
            	this.settings.setSpread(this.maxFpsSlider.getValue());
                break;
            case 11:
            	this.settings.setThickness(this.renderDistanceSlider.getValue());
            	break;
            case 12:
            	this.settings.setLength(this.gammaSlider.getValue());
            	break;
            case 13:
            	this.settings.setGap(this.volumeSlider.getValue());
            	break;
            }
        }
        
        // Icons are drawn after all rows, so they paint over any row they overlap.
        for(int i = 0; i < entries.size(); i++)
        {
        	((HelpIcon)entries.get(i)).drawButton(par1, par2);
        }
        
        int[] i = RenderUtils.getScaledSize();
    	String title = strings[37];
    	// The header is drawn after the list, so rows scrolled above y 25 are hidden beneath it.
    	RenderUtils.drawBorderedRect(0, 0, i[0]-1, 25, ColorPalette.primary, ColorPalette.secondary);
    	RenderUtils.drawStringShadow(strings[37], 5, 10, 0xFFFFFF);
        
        
        // These are drawn after the header so they appear on top of it.
        this.doneButton.drawButton(par1, par2);
        this.cancelButton.drawButton(par1, par2);
        scrollBar.drawButton(par1, par2);
        
        
        // Re-lays the rows only when the bar moved. For example, a value of 40 puts the first row
        // at 32-40 = -8, under the header.
        if(lastScrollValue != scrollBar.getValue()) {
            scrollOffset = scrollBar.getValue();
            int yResolution0 = 32;
            for (int i1 = 0; i1 < hoverLines.size(); ++i1) {
                Widget btn = hoverLines.get(i1);
                if(btn == doneButton || btn == cancelButton || btn instanceof HelpIcon) continue;
                if (i1 > 0) {
                    yResolution0 += this.hoverLines.get(i1 - 1).getHeight() + 6;
                }
                btn.setPosition(21, yResolution0 - scrollOffset);
            }
            yResolution0 = 32;
            // Icons use the same y sequence as the rows, so the two lists stay aligned by index.
            for (int i1 = 0; i1 < hoverLines.size(); ++i1) {
                if (i1 > 0) {
                    yResolution0 += this.hoverLines.get(i1 - 1).getHeight() + 6;
                }
                ((HelpIcon) entries.get(i1)).setPosition(5, yResolution0 - scrollOffset);
            }
        }
        // Recorded after the relayout check, so the next frame compares against this value.
        lastScrollValue = scrollBar.getValue();
        super.func_73863_a(par1, par2, par3);
    }

    @Override
    protected void func_73864_a(int par1, int par2, int par3) throws IOException
    {
        for (int i = 0; i < this.hoverLines.size(); ++i)
        {
            Widget button = this.hoverLines.get(i);
            // The bounds test includes both edges. Every widget under the cursor gets the click,
            // not just the first match.
            if (par1 >= button.getX() && par1 <= button.getX() + button.getWidth() && par2 >= button.getY() && par2 <= button.getY() + button.getHeight())
                button.mouseClicked(par1, par2);
        }
        if (par1 >= doneButton.getX() && par1 <= doneButton.getX() + doneButton.getWidth() && par2 >= doneButton.getY() && par2 <= doneButton.getY() + doneButton.getHeight())
            doneButton.mouseClicked(par1, par2);
        if (par1 >= cancelButton.getX() && par1 <= cancelButton.getX() + cancelButton.getWidth() && par2 >= cancelButton.getY() && par2 <= cancelButton.getY() + cancelButton.getHeight())
            cancelButton.mouseClicked(par1, par2);
        // The scroll bar receives every click with no bounds test here.
        scrollBar.mouseClicked(par1, par2);
        super.func_73864_a(par1, par2, par3);
    }

    @Override
    protected void func_146286_b(int par1, int par2, int par3)
    {
        // Every row gets the release wherever the cursor is, so a drag ends even if the pointer
        // left the widget.
        for (int i = 0; i < this.hoverLines.size(); ++i)
        {
            this.hoverLines.get(i).mouseReleased(par1, par2);
        }
        // The scroll bar likewise gets every release, ending a drag of the bar from anywhere on
        // screen.
        scrollBar.mouseReleased(par1, par2);
        super.func_146286_b(par1, par2, par3);
    }
    
    public boolean func_73868_f()
    {
        // Always reports false.
        return false;
    }
    
    @Override
    protected void func_73869_a(char par1, int par2) throws IOException
    {
        // These are LWJGL key codes: 1 is Escape, 200 is Up and 208 is Down. The superclass is
        // never called, so no other key has an effect here.
        switch (par2)
        {
            case 1:
            	this.field_146297_k.func_147108_a(this.parentScreen);
            	return;
            case 200:
            	// Arrow keys move the bar by a fixed 5 units per press, unlike the wheel's step of
            	// a tenth of the maximum.
            	scrollBar.setValue(scrollBar.getValue() - 5);
            	break;
            case 208:
            	scrollBar.setValue(scrollBar.getValue() + 5);
                break;
            default:
                return;
        }
    }

    /**
     * These static accessors let other classes in the package read private fields. Each returns
     * the named field as it is.
     */
    static CheckBoxButton getChatToggle(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.chatToggle;
    }

    static CheckBoxButton getFogToggle(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.fogToggle;
    }

    static CrosshairOverlay getSettings(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.settings;
    }

    static CheckBoxButton getViewBobbing(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.viewBobbing;
    }

    static CheckBoxButton getSmoothLighting(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.smoothLighting;
    }

    static CheckBoxButton getFullscreenToggle(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.fullscreenToggle;
    }

    static CheckBoxButton getVsyncToggle(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.vsyncToggle;
    }

    static CheckBoxButton getCloudsOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.cloudsOption;
    }

    static CheckBoxButton getParticlesOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.particlesOption;
    }

    static CheckBoxButton getLanguageOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.languageOption;
    }

    static CheckBoxButton getProfileButton(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.anaglyphOption;
    }

    static CheckBoxButton getResourcePacksOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.resourcePacksOption;
    }

    static CheckBoxButton getThemeOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.themeOption;
    }

    static CheckBoxButton getShadowOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.shadowOption;
    }

    static CheckBoxButton getMenuOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.menuOption;
    }

    static CheckBoxButton getAnaglyphOption(ModOptionsScreen optionsScreen)
    {
        return optionsScreen.scaleOption;
    }
    
    /**
     * Has 65 entries, indexed 0 to 64 by the labels and tooltips above.
     */
    private static final String[] strings;

    // The string table is stored XOR-encoded as length-prefixed segments in two parts.
    static 
    {
        // Both passes write into this one array, and count carries over from the first pass into
        // the second.
        String[] decoded = new String[65];
        int count = 0;
        String[] encoded = { "", "" };
        int[] keys = { 191, 110 };
        for (int pass = 0; pass < encoded.length; pass++)
        {
            String data = encoded[pass];
            int length = data.length();
            // The first segment in a pass is 29 characters long. After each segment, the character
            // that follows gives the next segment's length.
            char partLength = '\u001d';
            int index = -1;
            // On an empty segment, the whole table is filled and that pass is skipped. This fill
            // can overwrite entries from an earlier pass.
            if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); continue; }
            while (true)
            {
                index++;
                char[] chars = data.substring(index, index + partLength).toCharArray();
                for (int l = 0; l < chars.length; l++)
                {
                    int mask;
                    // The mask cycles through seven values by character position within the
                    // segment. It is combined with the pass's key, so the same character decodes
                    // differently in each pass.
                    switch (l % 7)
                    {
                        case 0: mask = 176; break;
                        case 1: mask = 79; break;
                        case 2: mask = 51; break;
                        case 3: mask = 255; break;
                        case 4: mask = 54; break;
                        case 5: mask = 57; break;
                        default: mask = 163; break;
                    }
                    chars[l] = (char)(chars[l] ^ (keys[pass] ^ mask));
                }
                // Interning makes equal decoded entries share one String instance.
                decoded[count++] = new String(chars).intern();
                // Advances past the segment and stops once the end of the data is reached.
                // Otherwise the next character is read as a length.
                if ((index += partLength) >= length)
                    break;
                partLength = data.charAt(index);
            }
        }
        strings = decoded;
    }
}
