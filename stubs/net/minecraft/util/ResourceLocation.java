// Stand-in for the game's resource location (domain:path name of a resource).
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	protected ResourceLocation(int unused, String... domainAndPath) {
		this.domain = domainAndPath[0] == null || domainAndPath[0].isEmpty() ? "minecraft" : domainAndPath[0].toLowerCase();
		this.path = domainAndPath[1];
	}

	public ResourceLocation(String location) {
		this(0, split(location));
	}

	private static String[] split(String location) {
		int i = location.indexOf(':');
		return i < 0 ? new String[] { null, location } : new String[] { location.substring(0, i), location.substring(i + 1) };
	}

	public String func_110624_b() {
		return domain;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
