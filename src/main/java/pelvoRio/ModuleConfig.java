/*
 * Reads and writes named settings files as separator-joined key/value lines, copying each value
 * into a static field of Settings by reflection. The HUD element list is stored as a base64 blob
 * inside one of those settings. load restores it from the blob, or rebuilds it from the
 * per-display flags when the file's version marker does not match. The static members keep an
 * index file that names the active config. loadIndex reads that index, activate makes a config
 * current and loads it, and writeIndex records the current name back into the index.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.apache.commons.compress.utils.IOUtils;
import org.apache.logging.log4j.Logger;

public class ModuleConfig {
	String name;
	File file;
	/**
	 * Reflection target for load; its fields are static, so every set call below passes null as
	 * the instance.
	 */
	Class settingsClass = Settings.class;
	
	/**
	 * Base directory, the per-config directory inside it, and the index file that loadIndex and
	 * writeIndex use.
	 */
	static File baseDir = new File(Strings.strings[7]), configDir = new File(baseDir, Strings.strings[24]), indexFile = new File(baseDir, Strings.strings[12]);
	/**
	 * Config last passed to activate or made by createDefaults; writeIndex reads its name and does
	 * nothing while it is null.
	 */
	static ModuleConfig current;
	
	/**
	 * Macro key seen by the previous load; ciphers are re-initialised only when
	 * Settings.macro_seckey differs from it.
	 */
	static String lastSecKey = "";
	
	public ModuleConfig(String name, File file) {
		super();
		this.name = name;
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	public String getName() {
		return name;
	}

	public void load() {
		// A missing config file is created and filled by save, so it starts with the current
		// in-memory Settings values.
		if(!new File(Strings.strings[7]).exists())new File(Strings.strings[7]).mkdirs();
		if(!getFile().exists()) {
			try {
				getFile().createNewFile();
				save();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(getFile()));
			
			String line = null;
			boolean normalVersion = true;
			while((line = reader.readLine()) != null) {
				try {
					// A line without the separator gives a one-element array, and the value then
					// becomes empty rather than failing.
					String[] str = line.split(Strings.strings[16]);
					String key = str[0];
					String value = str.length > 1?str[1].replace(Strings.strings[14], ""):"";
					// The field lookup comes before the version-key test, so a key that resolves
					// to no declared field is dropped by the per-line catch whatever it is.
					Field field = settingsClass.getDeclaredField(NameMapper.fieldName(settingsClass, key));
					Class type = field.getType();
					// The version key is only compared, never assigned; any value other than the
					// expected marker switches load into the rebuild branch further down.
					if(key.equals(Strings.strings[25])) {
						if(!Strings.strings[11].equals(value))normalVersion = false;
						continue;
					}
					
					if(type == String.class) {
						field.set(null, value);
					}else if(type == int.class) {
						field.setInt(null, Integer.valueOf(value));
					}else if(type == List.class) {
						List objects = new ArrayList<>();
						for(Object r : new FloatList(value)) {
							objects.add(Color2.fromList((FloatList) r));
						}
						field.set(null, objects);
					}else {
						// Any other field type, in practice a primitive, becomes a class name by
						// capitalising its type name after a fixed prefix. For example, float
						// becomes the prefix plus "Float". A static one-String method on that
						// class, found through NameMapper, produces the value.
						String typeName = type.getName();
						type = Class.forName(NameMapper.className(Strings.strings[2]+typeName.substring(0, 1).toUpperCase()+typeName.substring(1, typeName.length())));
	                    Class[] params = new Class[] {String.class};
	                    field.set(null, type.getDeclaredMethod(NameMapper.methodName(Strings.strings[15], type, params), params).invoke(null, value));
					}
				}catch(Exception exception) {
					Colors.getLogger(636).info(Strings.strings[5]);
					exception.printStackTrace();
				}
			}
			
			// The blob has the layout that save writes: an int count followed by that many
			// elements read by HudElement.readFrom. It replaces the whole element list.
			if(!Settings.base64Modules.equals("")) {
				
				ByteBuf buffer = Unpooled.wrappedBuffer(Base64.getDecoder().decode(Settings.base64Modules));
				ClientState.elements().clear();
				int size = buffer.readInt();
				for(int i=0;i<size;i++) {
					ClientState.elements().add(HudElement.readFrom(buffer));
				}
				buffer.release();
				System.out.println(Strings.strings[29]+ ClientState.elements().size()+Strings.strings[23]);
				
			}
			
			// Rebuilds the element list from the separate fps, cps, reach, ping and timer flags.
			// The five displays share one colour, background, scale and formatting.
			if(!normalVersion) {
				Colors.getLogger(935).info(Strings.strings[21]+getFile().getName());
				ClientState.elements().clear();
								
				Color color = new Color(ClientState.parseColor(Settings.cpsfpsreachms_color));
				
				if(Settings.fps_isActivated) {
					FpsDisplay display = new FpsDisplay();
					display.setRed(color.getRed());
					display.setGreen(color.getGreen());
					display.setBlue(color.getBlue());
					display.setBackground(Settings.cpsfpsmsreach_background);
					display.setRainbow(Settings.cpsfpsreachms_color == 11);
					display.setScale(Settings.cpsfpsmsreach_multiplicator);
					display.setFormatting(Settings.cpsfpsmsreach_formatting);
					float x = Settings.multiplicatorXFps;
		    		float y = Settings.multiplicatorYFps;
		    		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		    		// Location 0 keeps the margin as set. Location 1 subtracts the rendered width
		    		// of a fixed sample text from x, and 2 subtracts the font line height from y.
		    		// Location 3 does both: with x 100 and a 30-pixel-wide text, x becomes 70.
		    		switch(Settings.fps_renderLocation) {
		    			case 0:
					    	break;
				    	case 1:
				    		x -= fr.func_78256_a(Strings.strings[19]);
				    		break;
				    	case 2:
					    	y -= fr.field_78288_b;
					    	break;
				    	case 3:
					    	y -= fr.field_78288_b;
					    	x -= fr.func_78256_a(Strings.strings[19]);
					    	break;
		    		}
		    		display.setMarginX(x);
					display.setMarginY(y);
		    		ClientState.elements().add(display);
				}
		
				if(Settings.cps_isActivated) {
					CpsDisplay display = new CpsDisplay();
					display.setRed(color.getRed());
					display.setGreen(color.getGreen());
					display.setBlue(color.getBlue());
					display.setBackground(Settings.cpsfpsmsreach_background);
					display.setRainbow(Settings.cpsfpsreachms_color == 11);
					display.setScale(Settings.cpsfpsmsreach_multiplicator);
					display.setFormatting(Settings.cpsfpsmsreach_formatting);
					float x = Settings.multiplicatorXCps;
		    		float y = Settings.multiplicatorYCps;
		    		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		    		switch(Settings.cps_renderLocation) {
				    	case 0:
					    	break;
				    	case 1:
				    		x -= fr.func_78256_a(Strings.strings[10]);
				    		break;
				    	case 2:
					    	y -= fr.field_78288_b;
					    	break;
				    	case 3:
					    	y -= fr.field_78288_b;
					    	x -= fr.func_78256_a(Strings.strings[10]);
					    	break;
		    		}
					display.setMarginX(x);
					display.setMarginY(y);
		    		ClientState.elements().add(display);
				}
		
				if(Settings.reach_isActivated) {
					ReachDisplay display = new ReachDisplay();
					display.setRed(color.getRed());
					display.setGreen(color.getGreen());
					display.setBlue(color.getBlue());
					display.setBackground(Settings.cpsfpsmsreach_background);
					display.setRainbow(Settings.cpsfpsreachms_color == 11);
					display.setScale(Settings.cpsfpsmsreach_multiplicator);
					display.setFormatting(Settings.cpsfpsmsreach_formatting);
					float x = Settings.multiplicatorXReach;
		    		float y = Settings.multiplicatorYReach;
		    		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		    		switch(Settings.reach_renderLocation) {
				    	case 0:
					    	break;
				    	case 1:
				    		x -= fr.func_78256_a(Strings.strings[22]);
				    		break;
				    	case 2:
					    	y -= fr.field_78288_b;
					    	break;
				    	case 3:
					    	y -= fr.field_78288_b;
					    	x -= fr.func_78256_a(Strings.strings[22]);
					    	break;
		    		}
					display.setMarginX(x);
					display.setMarginY(y);
		    		ClientState.elements().add(display);
				}
		
				if(Settings.ms_isActivated) {
					PingDisplay display = new PingDisplay();
					display.setRed(color.getRed());
					display.setGreen(color.getGreen());
					display.setBlue(color.getBlue());
					display.setBackground(Settings.cpsfpsmsreach_background);
					display.setRainbow(Settings.cpsfpsreachms_color == 11);
					display.setScale(Settings.cpsfpsmsreach_multiplicator);
					display.setFormatting(Settings.cpsfpsmsreach_formatting);
					float x = Settings.multiplicatorXMS;
		    		float y = Settings.multiplicatorYMS;
		    		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		    		switch(Settings.ms_renderLocation) {
				    	case 0:
					    	break;
				    	case 1:
				    		x -= fr.func_78256_a(Strings.strings[4]);
				    		break;
				    	case 2:
					    	y -= fr.field_78288_b;
					    	break;
				    	case 3:
					    	y -= fr.field_78288_b;
					    	x -= fr.func_78256_a(Strings.strings[4]);
					    	break;
		    		}
					display.setMarginX(x);
					display.setMarginY(y);
		    		ClientState.elements().add(display);
				}
		
				if(Settings.timer_isActivated) {
					TimerDisplay display = new TimerDisplay();
					display.setRed(color.getRed());
					display.setGreen(color.getGreen());
					display.setBlue(color.getBlue());
					display.setBackground(Settings.cpsfpsmsreach_background);
					display.setRainbow(Settings.cpsfpsreachms_color == 11);
					display.setScale(Settings.cpsfpsmsreach_multiplicator);
					display.setFormatting(Settings.cpsfpsmsreach_formatting);
					float x = Settings.multiplicatorXTime;
		    		float y = Settings.multiplicatorYTime;
		    		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		    		switch(Settings.time_renderLocation) {
				    	case 0:
					    	break;
				    	case 1:
				    		x -= fr.func_78256_a(Strings.strings[13]);
				    		break;
				    	case 2:
					    	y -= fr.field_78288_b;
					    	break;
				    	case 3:
					    	y -= fr.field_78288_b;
					    	x -= fr.func_78256_a(Strings.strings[13]);
					    	break;
		    		}
					display.setMarginX(x);
					display.setMarginY(y);
		    		ClientState.elements().add(display);
				}
		
				
				// Saving here writes the freshly built list back into the blob field.
				save();
			}
			
			reader.close();
			
			// Runs only after every setting is read, because key bindings and macros depend on the
			// values just loaded.
			HudRenderer.loadKeys();
			
			// A cipher-initialisation failure is only logged, so the macros below are still
			// loaded.
			if(!lastSecKey.equals(Settings.macro_seckey)) {
				try {
					MacroCrypto.initCiphers();
				} catch (Exception e) {
					Colors.getLogger(547).error(Strings.strings[27]);
				}
			}
			lastSecKey = Settings.macro_seckey;
			MacroCrypto.loadMacros();
			
		} catch(Exception e) {
			Colors.getLogger(999).error(Strings.strings[17]);
			e.printStackTrace();
		} finally {
			// Also covers the paths that throw before the explicit close above.
			IOUtils.closeQuietly(reader);
		}
	}
	
	public void save() {
		BufferedWriter writer = null;
		try {
			// The file is deleted and created again, so every save writes a full rewrite rather
			// than an update in place.
			if(getFile().exists())getFile().delete();
			
			try {
				MacroCrypto.saveMacros();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			getFile().createNewFile();
			writer = new BufferedWriter(new FileWriter(getFile()));
			
			try {
				MacroCrypto.saveMacros();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
			
			// Elements are encoded into Settings.base64Modules before the field loop so that the
			// blob is written as an ordinary field. The count comes first, then each element,
			// matching what load reads.
			boolean first = true;
			ByteBuf buffer = Unpooled.buffer();
			buffer.writeInt(ClientState.elements().size());
			for(HudElement m:ClientState.elements()) {
				m.writeTo(buffer);
			}
			byte[] array = new byte[buffer.readableBytes()];
			buffer.readBytes(array);
			Settings.base64Modules = Base64.getEncoder().encodeToString(array);
			array = null;
			buffer.release();
			buffer = null;
			for(Field field : Settings.class.getDeclaredFields()) {
				// Only public fields without NotSaved are written, and first keeps the newline out
				// of the front so the file has no empty leading line.
				if((field.getModifiers() & Modifier.PUBLIC) != 0 && !field.isAnnotationPresent(NotSaved.class)) {
					if(!first)writer.newLine();
					writer.write(field.getName()+Strings.strings[16]+
							(field.getType() == String.class?((String) field.get(null)).replaceAll("", Strings.strings[14]):field.get(null)));
					first = false;
				}
			}
			writer.flush();
			writer.close();
		} catch (IOException e) {
			Colors.getLogger(215).info(Strings.strings[1]);
			e.printStackTrace();
		}catch (IllegalArgumentException e) {
			Colors.getLogger(865).info(Strings.strings[1]);
			e.printStackTrace();
		}catch (IllegalAccessException e) {
			Colors.getLogger(324).info(Strings.strings[1]);
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(writer);
		}
	}
	
	/**
	 * current is assigned before load so that code reached during loading already sees the new
	 * config. writeIn decides whether the index is rewritten to name it.
	 */
	public static void activate(boolean writeIn, ModuleConfig module) {
		current = module;
		current.load();
		if(writeIn) {
			try {
				writeIndex();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void loadIndex() throws Exception {
		if(!baseDir.exists())baseDir.mkdirs();
		
		if(!indexFile.exists()) {
			createDefaults();
			return;
		}
		
		BufferedReader reader = new BufferedReader(new FileReader(indexFile));
		
		String line = null;
		
		boolean createDefaults = false, outdated = true;
		
		while((line = reader.readLine()) != null) {
			// A name line keeps its text after the first 18 characters as the config name. A
			// missing config file only sets a flag, and the defaults are created after the whole
			// index is read.
			if(line.startsWith(Strings.strings[8])) {
				String name = line.substring(18);
				File file = new File(ModuleConfig.configDir, name+Strings.strings[0]);
				if(!file.exists()) {
					createDefaults = true;
					continue;
				}
				ModuleConfig module = new ModuleConfig(name, file);
				activate(false, module);
			}else if(line.startsWith(Strings.strings[3])) {
				// The version line is compared from its tenth character with the same marker that
				// load expects. With no matching line, outdated stays true.
				if(Strings.strings[11].equals(line.substring(9)))outdated = false;
			}
		}
		
		if(createDefaults) {
			createDefaults();
		}
		
		// An outdated index is rewritten from the active config, or replaced by defaults when no
		// config became active.
		if(outdated) {
			ClientState.configOutdated = true;
			if(getCurrent() != null) {
				writeIndex();
			}else {
				createDefaults();
			}
		}
		
		reader.close();
	}

	/**
	 * Writes a fresh two-line index, then makes the default config current. An existing default
	 * file is simply loaded. Otherwise a settings file left in the base directory is moved into
	 * the config directory and marks the config outdated. load then creates the file through save
	 * if it still does not exist.
	 */
	private static void createDefaults() throws Exception {
		indexFile.createNewFile();
		BufferedWriter writer = new BufferedWriter(new FileWriter(indexFile));
		writer.write(Strings.strings[6]);
		writer.newLine();
		writer.write(Strings.strings[26]);
		writer.flush();
		writer.close();
		if(!configDir.exists())configDir.mkdirs();
		File file = new File(ModuleConfig.configDir, Strings.strings[18]);
		
		ModuleConfig module = new ModuleConfig(Strings.strings[28], file);
		current = module;
		if(file.exists()) {
			module.load();
			return;
		}
		
		if(new File(baseDir, Strings.strings[9]).exists()) {
			ClientState.configOutdated = true;
			FileInputStream in = new FileInputStream(new File(baseDir, Strings.strings[9]));
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file);
			IOUtils.copy(in, out);
			in.close();
			out.close();
			new File(baseDir, Strings.strings[9]).delete();
		}
		
		module.load();
	}
	
	/**
	 * Writes the name line with the prefix that loadIndex looks for, so the active config is
	 * reopened on the next start.
	 */
	private static void writeIndex() throws Exception {
		if(current == null) {
			Colors.getLogger(512).error(Strings.strings[20]);
			return;
		}
		
		indexFile.createNewFile();
		BufferedWriter writer = new BufferedWriter(new FileWriter(indexFile));
		
		writer.write(Strings.strings[8]+getCurrent().getName());
		writer.newLine();
		writer.write(Strings.strings[26]);
		writer.flush();
		writer.close();
		
	}

	public static ModuleConfig getCurrent() {
		return current;
	}
	
	public static ModuleConfig[] listConfigs() {
		ArrayList<ModuleConfig> modules = new ArrayList<>();
		if(!configDir.exists())configDir.mkdirs();
		// Each file in the config directory becomes a config named by its file name without the
		// last 8 characters; a 12-character name keeps its first 4.
		for(File f : configDir.listFiles())modules.add(new ModuleConfig(f.getName().substring(0, f.getName().length() - 8), f));
		return modules.toArray(new ModuleConfig[modules.size()]);
	}
}
