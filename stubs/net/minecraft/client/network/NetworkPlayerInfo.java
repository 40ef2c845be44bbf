// Stand-in for the game's entry of one player in the server's player list.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class NetworkPlayerInfo {
	private final GameProfile profile;
	private final int responseTime;

	public NetworkPlayerInfo(GameProfile profile, int responseTime) {
		this.profile = profile;
		this.responseTime = responseTime;
	}

	public GameProfile func_178845_a() {
		return profile;
	}

	public int func_178853_c() {
		return responseTime;
	}

	// The stand-in world has no scoreboard teams.
	public ScorePlayerTeam func_178850_i() {
		return null;
	}

	public ITextComponent func_178854_k() {
		return null;
	}

	public ResourceLocation func_178837_g() {
		return new ResourceLocation("skins/" + profile.getName());
	}
}
