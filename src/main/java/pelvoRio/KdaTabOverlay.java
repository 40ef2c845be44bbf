/*
 * Replaces the player list overlay with one that can show kill, death and assist counts beside
 * players. The render method sorts the connected players with a shared comparator and measures
 * name and score widths. It then splits the rows into columns of at most 20 rows and caps the list
 * at 80 players. It draws the footer text box above the list, then one row per player with head,
 * name, score hook and ping icon, and then the header text box below the list. Whether any KDA
 * values were drawn is kept in doubleColumns, which widens the layout on the next render call.
 */
package pelvoRio;

import com.google.common.collect.Ordering;
import com.mojang.authlib.GameProfile;
import com.mojang.realmsclient.gui.ChatFormatting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiPlayerTabOverlay;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public
class KdaTabOverlay
extends GuiPlayerTabOverlay {
    /**
     * Reflective handle to a no-argument NetworkPlayerInfo method whose name comes from the string
     * table; the render method compares the text of its result with a table entry to mark
     * spectators.
     */
    static Method gameTypeGetter;
    final int indexZero = 0;
    final int indexOne = 1;
    final int indexTwo = 2;
    final int indexThree = 3;
    final int indexFour = 4;
    final int indexFive = 5;
    final int indexSix = 6;
    final int indexSeven = 7;
    final int indexEight = 8;
    final int indexNine = 9;
    final int indexTen = 10;
    final int indexEleven = 11;
    /**
     * Built once in the static block from a PlayerComparator; each render call uses it to sort a
     * copy of the player list.
     */
    private static final Ordering playerOrdering;
    private final Minecraft mc;
    private final GuiIngame ingame;
    private ITextComponent header;
    private ITextComponent footer;
    /**
     * Set only when the overlay goes from hidden to shown.
     */
    private long lastRefreshTime;
    private boolean visible;
    /**
     * Written at the end of each render call with whether any KDA row was drawn and read by the
     * next one. When true, it doubles the column count, adds a 10 pixel heading band and adds a
     * second background cell to each row.
     */
    boolean doubleColumns = false;
    /**
     * Static and shared by every instance; the static block sets it to true, and isEnabled returns
     * its negation.
     */
    private static boolean disabled;
    /**
     * Seven interned entries built in the static block. They supply the reflective method names,
     * the two team-prefix markers, the two profile names whose heads are flipped, and the
     * spectator game-type text.
     */
    private static final String[] stringTable;

    static {
        // Seven slots, matching the indexes 0 to 6 read elsewhere in the class.
        String[] table = new String[7];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int length = 11;
        KdaTabOverlay.setDisabled(true);
        int key = 204;
        boolean secondPart = false;
        int pos = -1;
        // Decodes the string table from two length-prefixed parts.
        if (data.isEmpty()) java.util.Arrays.fill(table, ""); else
        while (true) {
            ++pos;
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 56;
                        break;
                    case 1:
                        mask = 28;
                        break;
                    case 2:
                        mask = 204;
                        break;
                    case 3:
                        mask = 214;
                        break;
                    case 4:
                        mask = 80;
                        break;
                    case 5:
                        mask = 208;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                // Each character is XORed with the current part's key combined with a mask picked
                // by the character's position modulo 7, so the same key gives different masks
                // across an entry.
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            table[count++] = new String(chars).intern();
            // After an entry, pos points just past it. The character there is the next entry's
            // length, and the increment at the top of the loop skips that length character.
            if ((pos += length) < dataLength) {
                length = data.charAt(pos);
                continue;
            }
            // When the first part runs out, the loop restarts on the second part with its own
            // starting length and key; when the second part ends, decoding stops.
            if (secondPart) {
                break;
            }
            data = "";
            dataLength = data.length();
            length = 9;
            pos = -1;
            key = 97;
            secondPart = true;
        }
        stringTable = table;
        try {
            Class playerInfoClass = NetworkPlayerInfo.class;
            String methodName = ModEnvironment.deobfuscated ? stringTable[3] : stringTable[0];
            gameTypeGetter = playerInfoClass.getDeclaredMethod(methodName);
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        playerOrdering = Ordering.from(new PlayerComparator(null));
    }

    public KdaTabOverlay(Minecraft mcIn, GuiIngame ingameGUIIn) {
        super(mcIn, ingameGUIIn);
        this.mc = mcIn;
        this.ingame = ingameGUIIn;
    }

    /**
     * Uses the player's formatted custom display name when one is set; otherwise it formats the
     * profile name with the player's team.
     */
    public String func_175243_a(NetworkPlayerInfo p_175243_1_) {
        if (p_175243_1_.func_178854_k() != null) {
            return p_175243_1_.func_178854_k().func_150254_d();
        }
        return ScorePlayerTeam.func_96667_a(p_175243_1_.func_178850_i(), p_175243_1_.func_178845_a().getName());
    }

    /**
     * Only a false-to-true change stamps the time; for example, two calls with true in a row set
     * it once.
     */
    public void func_175246_a(boolean visibleIn) {
        if (!(!visibleIn || this.visible)) {
            this.lastRefreshTime = Minecraft.func_71386_F();
        }
        this.visible = visibleIn;
    }

    /**
     * Takes the screen width, the scoreboard and the objective shown in the list, which may be
     * null.
     */
    public void func_175249_a(int p_175249_1_, Scoreboard p_175249_2_, ScoreObjective p_175249_3_) {
        boolean enabled = KdaTabOverlay.isEnabled();
        NetHandlerPlayClient connection = this.mc.field_71439_g.field_71174_a;
        // The sorted copy is a new list, so the connection's own player collection is never
        // reordered.
        List players = KdaTabOverlay.playerOrdering.sortedCopy(connection.func_175106_d());
        int nameWidth = 0;
        int scoreWidth = 0;
        Iterator iterator = players.iterator();
        while (true) {
            if (iterator.hasNext()) {
                NetworkPlayerInfo info = (NetworkPlayerInfo) iterator.next();
                // The widest name is measured over every player before the list is cut to 80.
                int textWidth = this.mc.field_71466_p.func_78256_a(this.func_175243_a(info));
                nameWidth = Math.max(nameWidth, textWidth);
                if (enabled) {
                    break;
                }
                // Hearts objectives are not measured because they get a fixed 90 pixel score
                // column below.
                if (p_175249_3_ != null && p_175249_3_.func_178766_e() != IScoreCriteria.EnumRenderType.HEARTS) {
                    textWidth = this.mc.field_71466_p.func_78256_a(" " + p_175249_2_.func_96529_a(info.func_178845_a().getName(), p_175249_3_).func_96652_c());
                    scoreWidth = Math.max(scoreWidth, textWidth);
                }
                if (!enabled) {
                    continue;
                }
                TextInputScreen.setStrings(new String[4]);
            }
            // Only the first 80 sorted players are laid out and drawn.
            players = players.subList(0, Math.min(players.size(), 80));
            break;
        }
        int playerCount = players.size();
        int rows = playerCount;
        int columns = 1;
        while (true) {
            // Adds columns until no column has more than 20 rows. For example, 45 players give 23
            // rows with 2 columns, then 15 rows with 3 columns.
            if (rows > 20) {
                ++columns;
                rows = (playerCount + columns - 1) / columns;
                if (enabled) {
                    break;
                }
                if (!enabled) {
                    continue;
                }
            }
            // Doubling gives each player column a paired stats column, so 3 player columns become
            // 6 slots.
            if (this.doubleColumns) {
                columns *= 2;
            }
            break;
        }
        // Heads are drawn when an integrated server is running or the network connection is
        // encrypted.
        boolean showHeads = this.mc.func_71387_A() || this.mc.func_147114_u().func_147298_b().func_179292_f();
        int scoreColumnWidth;
        if (p_175249_3_ == null || enabled) {
            scoreColumnWidth = 0;
        } else if (p_175249_3_.func_178766_e() == IScoreCriteria.EnumRenderType.HEARTS) {
            scoreColumnWidth = 90;
        } else {
            scoreColumnWidth = scoreWidth;
        }
        // Each column needs 9 pixels for a head, the name, the score and 13 of padding; the total
        // is capped at the screen width minus 50 and then split. For example, width 400, 2
        // columns, names 60 and scores 20 give min(204, 350) / 2 = 102.
        int columnWidth = Math.min(columns * ((showHeads ? 9 : 0) + nameWidth + scoreColumnWidth + 13), p_175249_1_ - 50) / columns;
        // Centers the whole block, counting the 5 pixel gaps between column pairs.
        int left = p_175249_1_ / 2 - (columnWidth * columns + (columns / 2 - 1) * 5 + columns / 2 + 1) / 2;
        int top = 10;
        // Starts as the width of the column block and is widened by any wrapped text line, so the
        // text boxes and the list share one width.
        int maxLineWidth = columnWidth * columns + (columns / 2 - 1) * 5 + columns;
        List<String> footerLines = null;
        List<String> headerLines = null;
        topText: {
            headerText: {
                footerText: {
                    if (this.footer != null) {
                        // The footer text is wrapped to the screen width minus 50 and drawn at the
                        // top of the overlay.
                        footerLines = this.mc.field_71466_p.func_78271_c(this.footer.func_150254_d(), p_175249_1_ - 50);
                        for (String line : footerLines) {
                            maxLineWidth = Math.max(maxLineWidth, this.mc.field_71466_p.func_78256_a(line));
                            if (enabled) {
                                break footerText;
                            }
                        }
                    }
                    if (this.header == null) {
                        break headerText;
                    }
                }
                headerLines = this.mc.field_71466_p.func_78271_c(this.header.func_150254_d(), p_175249_1_ - 50);
                for (String line : headerLines) {
                    maxLineWidth = Math.max(maxLineWidth, this.mc.field_71466_p.func_78256_a(line));
                    if (enabled) {
                        break topText;
                    }
                }
            }
            if (footerLines != null) {
                // Integer.MIN_VALUE is ARGB 0x80000000, half-transparent black, and the box is as
                // tall as the wrapped lines.
                func_73734_a(p_175249_1_ / 2 - maxLineWidth / 2 - 1, top - 1, p_175249_1_ / 2 + maxLineWidth / 2 + 1, top + footerLines.size() * this.mc.field_71466_p.field_78288_b, Integer.MIN_VALUE);
                Iterator<String> lineIterator = footerLines.iterator();
                while (true) {
                    if (lineIterator.hasNext()) {
                        String line = lineIterator.next();
                        int lineWidth = this.mc.field_71466_p.func_78256_a(line);
                        this.mc.field_71466_p.func_175063_a(line, p_175249_1_ / 2 - lineWidth / 2, top, -1);
                        top += this.mc.field_71466_p.field_78288_b;
                        if (enabled) {
                            break;
                        }
                        if (!enabled) {
                            continue;
                        }
                    }
                    // Leaves a one pixel gap between the text box and the player list.
                    ++top;
                    break;
                }
            }
        }
        // Headings use the first configured color and the numbers use the second.
        int kdaColor = ClientState.parseColor(Settings.kda_color);
        int kdaValueColor = ClientState.parseColor(Settings.kda_color2);
        // Background for the rows, 9 pixels each, plus 10 for the heading band in double mode.
        func_73734_a(p_175249_1_ / 2 - maxLineWidth / 2 - 1, top - 1, p_175249_1_ / 2 + (maxLineWidth / 2 + 1), top + rows * 9 + (this.doubleColumns ? 10 : 0), Integer.MIN_VALUE);
        if (this.doubleColumns) {
            top += 10;
        }
        MemberLocation mode = MemberLocation.current();
        boolean kdaShown = false;
        int lastColumn = -1;
        int index = 0;
        // Holds the double-column flag while rows are drawn, then the left edge of the bottom box.
        int footerLeft;
        while (true) {
            if (index < playerCount) {
                // Players fill columns top to bottom. For example, with 15 rows, index 17 lands in
                // column 1, row 2.
                int column = index / rows;
                footerLeft = this.doubleColumns ? 1 : 0;
                if (enabled) {
                    break;
                }
                // A heading is drawn once per column, on its first row, and only in double mode.
                boolean drawHeading = footerLeft != 0 && column != lastColumn;
                lastColumn = column;
                if (this.doubleColumns && column > 0) {
                    // In double mode, player columns move to even slots, so column 1 becomes slot
                    // 2 and column 2 becomes slot 4, leaving each odd slot for stats.
                    column = (column + 1) * 2 - 2;
                }
                int row = index % rows;
                // Each column also gets a 3 pixel gap.
                int x = left + column * columnWidth + column * 3;
                int rowY = top + row * 9;
                if (drawHeading) {
                    // The three headings sit 9 pixels above the rows in the paired column, aligned
                    // left, center and right like the values drawn below them.
                    func_73731_b(this.mc.field_71466_p, "", x + columnWidth + 1, top - 9, kdaColor);
                    func_73732_a(this.mc.field_71466_p, "", x + 1 + columnWidth / 2 * 3, top - 9, kdaColor);
                    func_73731_b(this.mc.field_71466_p, "", x + columnWidth + columnWidth - this.mc.field_71466_p.func_78256_a(""), top - 9, kdaColor);
                }
                // 0x20FFFFFF is a faint white cell behind each row.
                func_73734_a(x, rowY, x + columnWidth, rowY + 8, 0x20FFFFFF);
                if (this.doubleColumns) {
                    func_73734_a(x + columnWidth + 1, rowY, x + columnWidth + 1 + columnWidth, rowY + 8, 0x20FFFFFF);
                }
                if (index < players.size()) {
                    NetworkPlayerInfo info = (NetworkPlayerInfo) players.get(index);
                    String gameType = "";
                    try {
                        // Errors from the reflective call are printed and the row is still drawn.
                        gameType = gameTypeGetter.invoke(info).toString();
                    }
                    catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    String name = this.func_175243_a(info);
                    GameProfile profile = info.func_178845_a();
                    ScorePlayerTeam team = p_175249_2_.func_96509_i(profile.getName());
                    // KDA values need the setting switched on and one of the six listed game
                    // modes.
                    if (Settings.kda_isActivated && (mode == MemberLocation.RUSH || mode == MemberLocation.RUSH_MDT || mode == MemberLocation.FAST_RUSH_MDT || mode == MemberLocation.FAST_RUSH_MDT_2V2 || mode == MemberLocation.HIKABRAIN || mode == MemberLocation.FAST_RUSH_MDT_1V1)) {
                        // The player's team prefix text must contain one of two marker entries
                        // from the table.
                        if (team != null && team.func_96668_e() != null && (team.func_96668_e().contains(stringTable[1]) || team.func_96668_e().contains(stringTable[4]))) {
                            // In the three listed modes, the player's name with formatting codes
                            // removed must also be in ClientState.trackedNames.
                            if (!(mode == MemberLocation.HIKABRAIN || mode == MemberLocation.FAST_RUSH_MDT_2V2 || mode == MemberLocation.FAST_RUSH_MDT_1V1) || ClientState.trackedNames.contains(ChatFormatting.stripFormatting(name))) {
                                PlayerRecord data = PlayerRecord.of(profile.getName());
                                // Kills are drawn left-aligned, deaths centered and assists
                                // right-aligned inside the paired column, using counts from
                                // PlayerRecord.
                                func_73731_b(this.mc.field_71466_p, data.kills + "", x + columnWidth + 2, rowY, kdaValueColor);
                                func_73732_a(this.mc.field_71466_p, data.deaths + "", x + columnWidth + 1 + columnWidth / 2, rowY, kdaValueColor);
                                func_73731_b(this.mc.field_71466_p, data.assists + "", x + columnWidth * 2 - this.mc.field_71466_p.func_78256_a("" + data.assists), rowY, kdaValueColor);
                                kdaShown = true;
                            }
                        }
                    }
                    // Resets the color to opaque white and turns on alpha blending before the head
                    // texture is drawn.
                    GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
                    GlStateManager.func_179141_d();
                    GlStateManager.func_179147_l();
                    GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
                    if (showHeads) {
                        EntityPlayer player = this.mc.field_71441_e.func_152378_a(profile.getId());
                        // The flip applies only to the two profile names from the table, and only
                        // when their cape part is shown.
                        boolean upsideDown = player != null && player.func_175148_a(EnumPlayerModelParts.CAPE) && (profile.getName().equals(stringTable[2]) || profile.getName().equals(stringTable[6]));
                        this.mc.func_110434_K().func_110577_a(info.func_178837_g());
                        // Flipping starts at the face's bottom edge with a negative height:
                        // normally v is 8 and height 8, flipped v is 16 and height is -8, on a 64
                        // by 64 skin.
                        int textureV = 8 + (upsideDown ? 8 : 0);
                        int textureHeight = 8 * (upsideDown ? -1 : 1);
                        Gui.func_152125_a(x, rowY, 8.0f, textureV, 8, textureHeight, 8, 8, 64.0f, 64.0f);
                        if (player != null && player.func_175148_a(EnumPlayerModelParts.HAT)) {
                            int hatV = 8 + (upsideDown ? 8 : 0);
                            int hatHeight = 8 * (upsideDown ? -1 : 1);
                            // The hat layer sits at u 40 of the skin and is drawn over the face
                            // with the same flip.
                            Gui.func_152125_a(x, rowY, 40.0f, hatV, 8, hatHeight, 8, 8, 64.0f, 64.0f);
                        }
                        // Moves the name right past the 8 pixel head and a 1 pixel gap.
                        x += 9;
                    }
                    boolean spectator = gameType.equals(stringTable[5]);
                    drawName: {
                        if (spectator) {
                            name = TextFormatting.ITALIC + name;
                            // -1862270977 is ARGB 0x90FFFFFF, a translucent white for italic
                            // spectator names.
                            this.mc.field_71466_p.func_175063_a(name, x, rowY, -1862270977);
                            if (!enabled) {
                                break drawName;
                            }
                        }
                        this.mc.field_71466_p.func_175063_a(name, x, rowY, -1);
                    }
                    // Spectators get no score, and the score hook is called only when the span is
                    // wider than 5 pixels.
                    if (p_175249_3_ != null && !spectator) {
                        int scoreLeft = x + nameWidth + 1;
                        int scoreRight = scoreLeft + scoreColumnWidth;
                        if (scoreRight - scoreLeft > 5) {
                            this.drawScoreboardValues(p_175249_3_, rowY, profile.getName(), scoreLeft, scoreRight, info);
                        }
                    }
                    // The head offset is taken back out, so the ping icon lines up with the
                    // column's right edge.
                    this.func_175245_a(columnWidth, x - (showHeads ? 9 : 0), rowY, info);
                }
                ++index;
                if (!enabled) {
                    continue;
                }
            }
            // Saves whether any KDA value was drawn so the next call lays out paired columns.
            this.doubleColumns = kdaShown;
            if (headerLines == null) {
                return;
            }
            // The header box starts one pixel below the last row.
            top = top + rows * 9 + 1;
            footerLeft = p_175249_1_ / 2 - maxLineWidth / 2 - 1;
            break;
        }
        func_73734_a(footerLeft, top - 1, p_175249_1_ / 2 + maxLineWidth / 2 + 1, top + headerLines.size() * this.mc.field_71466_p.field_78288_b, Integer.MIN_VALUE);
        for (String line : headerLines) {
            int lineWidth = this.mc.field_71466_p.func_78256_a(line);
            this.mc.field_71466_p.func_175063_a(line, p_175249_1_ / 2 - lineWidth / 2, top, -1);
            top += this.mc.field_71466_p.field_78288_b;
            if (enabled) {
                break;
            }
        }
    }

    /**
     * Draws one ping icon from the icons texture at the right edge of a cell, given its width,
     * left x and y. The latency picks the icon row: below 0 gives level 5, below 150 level 0,
     * below 300 level 1, below 600 level 2, below 1000 level 3, and otherwise level 4. For
     * example, 250 ms gives v = 176 + 8 = 184.
     */
    protected void func_175245_a(int p_175245_1_, int p_175245_2_, int p_175245_3_, NetworkPlayerInfo p_175245_4_) {
        boolean enabled = KdaTabOverlay.isEnabled();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        this.mc.func_110434_K().func_110577_a(field_110324_m);
        int iconColumn = 0;
        int pingLevel = 0;
        selectIcon: {
            if (p_175245_4_.func_178853_c() < 0) {
                pingLevel = 5;
                if (!enabled) {
                    break selectIcon;
                }
            }
            if (p_175245_4_.func_178853_c() < 150) {
                pingLevel = 0;
                if (!enabled) {
                    break selectIcon;
                }
            }
            if (p_175245_4_.func_178853_c() < 300) {
                pingLevel = 1;
                if (!enabled) {
                    break selectIcon;
                }
            }
            if (p_175245_4_.func_178853_c() < 600) {
                pingLevel = 2;
                if (!enabled) {
                    break selectIcon;
                }
            }
            if (p_175245_4_.func_178853_c() < 1000) {
                pingLevel = 3;
                if (!enabled) {
                    break selectIcon;
                }
            }
            pingLevel = 4;
        }
        // Lifts the icon 100 units toward the viewer so it draws over the row, and the next step
        // restores the level.
        this.field_73735_i += 100.0f;
        this.func_73729_b(p_175245_2_ + p_175245_1_ - 11, p_175245_3_, 0 + iconColumn * 10, 176 + pingLevel * 8, 10, 8);
        this.field_73735_i -= 100.0f;
        if (TextInputScreen.getStrings() != null) {
            return;
        }
        KdaTabOverlay.setDisabled(!enabled);
    }

    private void drawScoreboardValues(ScoreObjective objective, int y, String name, int left, int right, NetworkPlayerInfo info) {
    }

    /**
     * Stores the text that the render method draws in the box below the player rows.
     */
    public void func_175248_a(ITextComponent p_175248_1_) {
        this.header = p_175248_1_;
    }

    /**
     * Stores the text that the render method wraps and draws above the player rows.
     */
    public void func_175244_b(ITextComponent p_175244_1_) {
        this.footer = p_175244_1_;
    }

    /**
     * Clears both text boxes, so the next render call draws only the player rows.
     */
    public void func_181030_a() {
        this.footer = null;
        this.header = null;
    }

    public static void setDisabled(boolean disabled) {
        KdaTabOverlay.disabled = disabled;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static boolean isEnabled() {
        boolean disabledNow = KdaTabOverlay.isDisabled();
        if (!disabledNow) {
            return true;
        }
        return false;
    }

}
