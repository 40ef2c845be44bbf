/*
 * Saves crosshair settings to a text file, one setting per line, and loads them back onto a
 * module's crosshair overlay. A static initializer builds a 112-entry string table once, and the
 * methods look up the file path, header lines, keys and key prefixes in it by index. exportState
 * reads each value from a CrosshairOverlay and passes it to writeSettings; writeDefaults does the
 * same with fixed values. readSettings parses the file and calls the matching overlay setter for
 * each key it recognises. Reading and writing both call RenderUtils.getCache() first, and a null
 * result ends each of them after the first line.
 */
package pelvoRio;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.utils.IOUtils;

// Crosshair settings export/import to the settings file.
public class SettingsManager {

    /**
     * Path of the settings file, taken from slot 100 of the string table at the end of the static
     * initializer. It is fixed for the life of the class, so readSettings and writeSettings always
     * use the same file.
     */
    private static final String SETTINGS_FILE;
    /**
     * Lookup table of 112 entries that is filled once at class load. Every header line, key and
     * key prefix used by readSettings and writeSettings comes from here by fixed index, so
     * reordering the table changes the file format.
     */
    private static final String[] STRINGS;

    static {
        // Filled in order by count, one slot per decoded chunk. If the packed data held more than
        // 112 chunks, the static initializer would fail with an index error and the class could
        // not load.
        String[] table = new String[112];
        int count = 0;
        // Packed source for the first segment: each chunk of characters is followed by one
        // character whose code gives the length of the next chunk.
        String packed = "";
        int packedLength = ""
                .length();
        // A char literal widened to int, so the first chunk's length is its character code, 47.
        int chunkLength = '/';
        int key = 51;
        boolean lastSegment = false;
        // Starts at -1 because the loop increments it before reading. The first chunk therefore
        // starts at index 0, and later chunks start one past their length character.
        int pos = -1;
        // When there is no packed data, every slot gets the same fill value and the decoding loop
        // is skipped, so an index lookup never finds a null slot.
        if (packed.isEmpty()) java.util.Arrays.fill(table, ""); else
        while (true) {
            pos++;
            // Trace: after the first 47-character chunk, pos is 47 and the next length is read
            // from index 47. The pos++ at the top then moves to 48, so the next chunk is
            // substring(48, 48 + length).
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                // The mask repeats every seven characters of a chunk and restarts at 0 for each
                // chunk. For example, the character at index 9 uses case 2, because 9 % 7 is 2.
                switch (i % 7) {
                    case 0:
                        mask = 209;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 85;
                        break;
                    case 3:
                        mask = 197;
                        break;
                    case 4:
                        mask = 121;
                        break;
                    case 5:
                        mask = 189;
                        break;
                    default:
                        mask = 45;
                        break;
                }
                // Each character is XORed with the segment key combined with the position mask.
                // Applying the same XOR again would give back the input.
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            // Interning makes equal entries share one instance. Keys still have to be compared
            // with equals, as readSettings does.
            table[count++] = new String(chars).intern();
            // Moves pos onto the length character that follows this chunk. If that position is
            // still inside the packed data, the character's code becomes the next chunk's length.
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            // The loop ends only after the second segment has been used up. The first time
            // through, control falls to the reset below.
            if (lastSegment) {
                break;
            }
            // second packed segment, decoded with another key
            packed = "";
            packedLength = ""
                    .length();
            // The second segment's first chunk length is this char's code, 52.
            chunkLength = '4';
            // Reset so that decoding of the second segment also starts at index 0. count is not
            // reset, so its entries go after the first segment's entries in the table.
            pos = -1;
            key = 34;
            lastSegment = true;
        }
        STRINGS = table;
        SETTINGS_FILE = STRINGS[100];
    }

    // ── IMPORT ───────────────────────────────────────────────────────────────
    /** Reads the settings file into the given state's crosshair overlay.
     *  Returns false if the file can't be read or a value can't be parsed. */
    public static boolean readSettings(MainModule state) {
        // Fetched once before the file is opened. A null result makes the loop below stop at the
        // first line.
        int[] cacheBaseline = RenderUtils.getCache();
        BufferedReader br = null;
        try {
            // A missing or unreadable file makes FileReader throw, which the catch turns into a
            // false result.
            FileReader fr = new FileReader(SETTINGS_FILE);
            br = new BufferedReader(fr);
            String line;
            while ((line = br.readLine()) != null) {
                // A line counts as a header if it starts with entry 24. writeSettings writes that
                // same entry among its header lines, so those lines are skipped when the file is
                // read back.
                boolean header = line.startsWith(STRINGS[24]);
                // without a cache, the first line's header check is the result
                if (cacheBaseline == null) {
                    // An empty file never enters the loop, so it yields true even when the cache
                    // is null.
                    return header;
                }
                if (header) {  // skip header lines
                    continue;
                }
                String[] parts = line.split("");
                // Lines with fewer than two parts are ignored instead of causing an error.
                if (parts.length <= 1) continue;
                // Both key and value are lowercased and trimmed, so matching ignores case and
                // surrounding spaces. The name is uppercased again before setName.
                String key = parts[0].toLowerCase().trim();
                String val = parts[1].toLowerCase().trim();
                // Keys not in the chain are skipped without error. A key that appears twice is
                // applied twice, so the later value wins. parseBoolean never throws and gives
                // false for any text other than true. A parseInt failure aborts the read with
                // false, and settings applied from earlier lines stay applied.
                if (key.equals(STRINGS[18]))
                    state.setName(val.toUpperCase());
                else if (key.equals(STRINGS[86]))
                    state.getCrosshairOverlay().setStyleById(Integer.parseInt(val));
                else if (key.equals(STRINGS[69]))
                    state.getCrosshairOverlay().setCrosshairHidden(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[49]))
                    state.getCrosshairOverlay().getCrosshairColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[39]))
                    state.getCrosshairOverlay().getCrosshairColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[43]))
                    state.getCrosshairOverlay().getCrosshairColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[48]))
                    state.getCrosshairOverlay().getCrosshairColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[94]))
                    state.getCrosshairOverlay().setOutlineEnabled(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[67]))
                    state.getCrosshairOverlay().setShowCenterDot(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[85]))
                    state.getCrosshairOverlay().setAnimated(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[53]))
                    state.getCrosshairOverlay().setShowBottomLine(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[57]))
                    state.getCrosshairOverlay().setShowLeftLine(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[30]))
                    state.getCrosshairOverlay().setShowRightLine(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[21]))
                    state.getCrosshairOverlay().getOutlineColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[104]))
                    state.getCrosshairOverlay().getOutlineColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[11]))
                    state.getCrosshairOverlay().getOutlineColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[79]))
                    state.getCrosshairOverlay().getOutlineColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[61]))
                    state.getCrosshairOverlay().setShowOnHit(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[60]))
                    state.getCrosshairOverlay().getDotColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[59]))
                    state.getCrosshairOverlay().getDotColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[26]))
                    state.getCrosshairOverlay().getDotColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[52]))
                    state.getCrosshairOverlay().getDotColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[96]))
                    state.getCrosshairOverlay().setSpread(Integer.parseInt(val));
                else if (key.equals(STRINGS[9]))
                    state.getCrosshairOverlay().setThickness(Integer.parseInt(val));
                else if (key.equals(STRINGS[46]))
                    state.getCrosshairOverlay().setLength(Integer.parseInt(val));
                else if (key.equals(STRINGS[45]))
                    state.getCrosshairOverlay().setGap(Integer.parseInt(val));
                else if (key.equals(STRINGS[40]))
                    state.getCrosshairOverlay().setUseTexture(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[37]))
                    state.getCrosshairOverlay().getAccentColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[91]))
                    state.getCrosshairOverlay().getAccentColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[47]))
                    state.getCrosshairOverlay().getAccentColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[7]))
                    state.getCrosshairOverlay().getAccentColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[77]))
                    state.getCrosshairOverlay().setRainbow(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[32]))
                    state.getCrosshairOverlay().getHitColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[36]))
                    state.getCrosshairOverlay().getHitColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[44]))
                    state.getCrosshairOverlay().getHitColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[71]))
                    state.getCrosshairOverlay().getHitColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[50]))
                    state.getCrosshairOverlay().setPulsing(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[73]))
                    state.getCrosshairOverlay().getLockColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[92]))
                    state.getCrosshairOverlay().getLockColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[76]))
                    state.getCrosshairOverlay().getLockColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[31]))
                    state.getCrosshairOverlay().getLockColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[82]))
                    state.getCrosshairOverlay().setShowInteract(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[12]))
                    state.getCrosshairOverlay().getBlockColor().setRed(Integer.parseInt(val));
                else if (key.equals(STRINGS[95]))
                    state.getCrosshairOverlay().getBlockColor().setAlpha(Integer.parseInt(val));
                else if (key.equals(STRINGS[70]))
                    state.getCrosshairOverlay().getBlockColor().setBlue(Integer.parseInt(val));
                else if (key.equals(STRINGS[58]))
                    state.getCrosshairOverlay().getBlockColor().setGreen(Integer.parseInt(val));
                else if (key.equals(STRINGS[87]))
                    state.getCrosshairOverlay().setFadeOut(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[16]))
                    state.getCrosshairOverlay().setActive(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[23]))
                    state.getCrosshairOverlay().setSway(Boolean.parseBoolean(val));
                else if (key.equals(STRINGS[51]))
                    state.getCrosshairOverlay().setSwaySpeed(Integer.parseInt(val));
            }
            // Closing here and again in the finally block is harmless, because closeQuietly
            // swallows any error from the second close.
            br.close();
            // Reaching the end of the file means every line parsed; lines it did not recognise
            // still count as success.
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every exit path, including the early return and an exception, so the reader
            // is released. br is still null if the FileReader constructor threw.
            IOUtils.closeQuietly(br);
        }
    }

    // ── EXPORT ───────────────────────────────────────────────────────────────
    /** Writes the header lines followed by one line per crosshair setting. */
    public static boolean writeSettings(String name,
            int styleId, boolean hidden, int r, int g, int b, int a,
            boolean outline, boolean dot, boolean animated,
            boolean bottom, boolean left, boolean right,
            int oR, int oG, int oB, int oA,
            boolean onHit, int dR, int dG, int dB, int dA,
            int spread, int thick, int length, int gap,
            boolean texture, int aR, int aG, int aB, int aA,
            boolean rainbow, int hR, int hG, int hB, int hA,
            boolean pulse, int lR, int lG, int lB, int lA,
            boolean interact, int bR, int bG, int bB, int bA,
            boolean fadeOut, boolean active, boolean sway, int swaySpeed) {
        // A null result here limits the output to the first header line; see the loop below.
        int[] cache = RenderUtils.getCache();
        BufferedWriter bw = null;
        try {
            // FileWriter truncates any existing file. If writing stops early or fails, the file
            // holds only what was written up to that point.
            FileWriter fw = new FileWriter(SETTINGS_FILE);
            bw = new BufferedWriter(fw);

            // Header lines come first, with entry 98 used twice. Then each setting is written as a
            // table prefix followed by its value through string concatenation, so booleans appear
            // as true or false and ints in decimal. The order here matches the parameter order.
            List<String> lines = new ArrayList<>();
            lines.add(STRINGS[22]);
            lines.add(STRINGS[98]);
            lines.add(STRINGS[110]);
            lines.add(STRINGS[103]);
            lines.add(STRINGS[0]);
            lines.add(STRINGS[72]);
            lines.add(STRINGS[24]);
            lines.add(STRINGS[8]);
            lines.add(STRINGS[111]);
            lines.add(STRINGS[38]);
            lines.add(STRINGS[98]);
            // The name is appended as given, so a null name is written as the text null.
            lines.add(STRINGS[89] + name);
            lines.add(STRINGS[41] + styleId);
            lines.add(STRINGS[17] + hidden);
            lines.add(STRINGS[34] + r);
            lines.add(STRINGS[6] + g);
            lines.add(STRINGS[4] + b);
            lines.add(STRINGS[74] + a);
            lines.add(STRINGS[93] + outline);
            lines.add(STRINGS[88] + dot);
            lines.add(STRINGS[78] + animated);
            lines.add(STRINGS[33] + bottom);
            lines.add(STRINGS[10] + left);
            lines.add(STRINGS[83] + right);
            lines.add(STRINGS[75] + oR);
            lines.add(STRINGS[80] + oG);
            lines.add(STRINGS[108] + oB);
            lines.add(STRINGS[63] + oA);
            lines.add(STRINGS[55] + onHit);
            lines.add(STRINGS[1] + dR);
            lines.add(STRINGS[109] + dG);
            lines.add(STRINGS[84] + dB);
            lines.add(STRINGS[28] + dA);
            lines.add(STRINGS[3] + spread);
            lines.add(STRINGS[62] + thick);
            lines.add(STRINGS[29] + length);
            lines.add(STRINGS[25] + gap);
            lines.add(STRINGS[19] + texture);
            lines.add(STRINGS[99] + aR);
            lines.add(STRINGS[20] + aG);
            lines.add(STRINGS[68] + aB);
            lines.add(STRINGS[65] + aA);
            lines.add(STRINGS[90] + rainbow);
            lines.add(STRINGS[42] + hR);
            lines.add(STRINGS[56] + hG);
            lines.add(STRINGS[64] + hB);
            lines.add(STRINGS[2] + hA);
            lines.add(STRINGS[97] + pulse);
            lines.add(STRINGS[5] + lR);
            lines.add(STRINGS[27] + lG);
            lines.add(STRINGS[102] + lB);
            lines.add(STRINGS[66] + lA);
            lines.add(STRINGS[54] + interact);
            lines.add(STRINGS[14] + bR);
            lines.add(STRINGS[105] + bG);
            lines.add(STRINGS[35] + bB);
            lines.add(STRINGS[13] + bA);
            lines.add(STRINGS[15] + fadeOut);
            lines.add(STRINGS[107] + active);
            lines.add(STRINGS[81] + sway);
            lines.add(STRINGS[101] + swaySpeed);
            // Each line is followed by the platform line separator from newLine(), which
            // readLine() on the read side accepts.
            for (int i = 0; i < lines.size(); i++) {
                bw.write(lines.get(i));
                bw.newLine();
                // without a cache only the first line is written
                if (cache == null) {
                    return true;
                }
            }
            bw.close();
            return true;
        } catch (Exception e) {
            // Any failure while opening, writing or closing gives false, and the partly written
            // file is left in place.
            return false;
        } finally {
            IOUtils.closeQuietly(bw);
        }
    }

    /** Writes the default crosshair settings. */
    public static boolean writeDefaults() {
        // Trace of the defaults: style 0, shown, white opaque crosshair, black opaque outline,
        // white dot, spread 5, thickness 5, length 3 and gap 1. The accent colour is white with
        // alpha 80, the hit colour is red, the lock colour is green and the block colour is blue,
        // all fully opaque. Fade-out and active are on, sway is off, and sway speed is 500. Most
        // boolean flags are on.
        return writeSettings(
            STRINGS[106],
            0,
            false,
            255,
            255,
            255,
            255,
            true,
            true,
            true,
            true,
            true,
            true,
            0,
            0,
            0,
            255,
            true,
            255,
            255,
            255,
            255,
            5,
            5,
            3,
            1,
            true,
            255,
            255,
            255,
            80,
            true,
            255,
            0,
            0,
            255,
            true,
            0,
            255,
            0,
            255,
            true,
            0,
            0,
            255,
            255,
            true,
            true,
            false,
            500
        );
    }

    /**
     * Writes the overlay's current values under the name held by the MainModule singleton. The
     * boolean result of writeSettings is dropped, so a failed write is not reported to the caller.
     */
    public static void exportState(CrosshairOverlay co) {
        try {
            int[] cache = RenderUtils.getCache();
            writeSettings(MainModule.getInstance().getName(), 
                co.getStyleId(), 
                co.isCrosshairHidden(),
                co.getCrosshairColor().getRed(), 
                co.getCrosshairColor().getGreen(), 
                co.getCrosshairColor().getBlue(), 
                co.getCrosshairColor().getAlpha(),
                co.isOutlineEnabled(), 
                co.isShowCenterDot(), 
                co.isAnimated(),
                co.isShowBottomLine(), 
                co.isShowLeftLine(), 
                co.isShowRightLine(),
                co.getOutlineColor().getRed(), 
                co.getOutlineColor().getGreen(), 
                co.getOutlineColor().getBlue(), 
                co.getOutlineColor().getAlpha(),
                co.isShowOnHit(),
                co.getDotColor().getRed(), 
                co.getDotColor().getGreen(), 
                co.getDotColor().getBlue(), 
                co.getDotColor().getAlpha(),
                co.getSpread(), 
                co.getThickness(), 
                co.getLength(), 
                co.getGap(),
                co.isUseTexture(), 
                co.getAccentColor().getRed(), 
                co.getAccentColor().getGreen(), 
                co.getAccentColor().getBlue(), 
                co.getAccentColor().getAlpha(),
                co.isRainbow(), 
                co.getHitColor().getRed(), 
                co.getHitColor().getGreen(), 
                co.getHitColor().getBlue(), 
                co.getHitColor().getAlpha(),
                co.isPulsing(),
                co.getLockColor().getRed(), 
                co.getLockColor().getGreen(), 
                co.getLockColor().getBlue(), 
                co.getLockColor().getAlpha(),
                co.isShowInteract(),
                co.getBlockColor().getRed(), 
                co.getBlockColor().getGreen(), 
                co.getBlockColor().getBlue(), 
                co.getBlockColor().getAlpha(),
                co.isFadeOut(), 
                co.isActive(), 
                co.isSway(), 
                co.getSwaySpeed()
            );
            // With a null cache, the text input screen gets a fresh three-slot array whose slots
            // are all null.
            if (cache == null) TextInputScreen.setStrings(new String[3]);
        } catch (Throwable t) {
            // sneakyThrow always throws and never returns. Its RuntimeException return type lets
            // the compiler accept this throw statement, so even checked exceptions leave
            // exportState without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does no check at run time. T is inferred as
        // RuntimeException at the call site, which lets the original throwable propagate
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
