/*
 * Resource location that keeps its own namespace and path, either split from a "namespace:path"
 * string or given separately. A missing or empty namespace falls back to defaultNamespace, and a
 * given namespace is lowercased. The path must be non-null. The getters, toString, equals and
 * hashCode all work from these two fields.
 */
package pelvoRio;

import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class ModResourceLocation extends ResourceLocation {
	protected final String namespace;
	protected final String path;
	private static final String defaultNamespace;

	static {
		final char[] toCharArray = "".toCharArray();
		final int length = toCharArray.length;
		array:
		for (int i = 0;; ++i) {
			final char c;
			if (length <= i) {
				defaultNamespace = new String(toCharArray).intern();
				break;
			} else {
				c = toCharArray[i];
			}
			switch (i % 7) {
				case 0: {
					toCharArray[i] = (char) (c ^ 53 ^ 0xF9);
					break;
				}
				case 1: {
					toCharArray[i] = (char) (c ^ 53 ^ 0x2);
					continue;
				}
				case 2: {
					toCharArray[i] = (char) (c ^ 53 ^ 0x9D);
					continue;
				}
				case 3: {
					toCharArray[i] = (char) (c ^ 53 ^ 0x56);
					continue;
				}
				case 4: {
					toCharArray[i] = (char) (c ^ 53 ^ 0x3E);
					continue;
				}
				case 5: {
					toCharArray[i] = (char) (c ^ 53 ^ 0x8D);
					continue;
				}
				default: {
					toCharArray[i] = (char) (c ^ 53 ^ 0x9);
					continue;
				}
			}
		}
	}

	/**
	 * namespaceAndPath needs at least two entries: index 0 is the namespace, which may be null or
	 * empty, and index 1 is the path.
	 */
	public ModResourceLocation(final int unused, final String[] namespaceAndPath) {
		super(unused, namespaceAndPath);

		// Example: {"Foo", "bar"} gives namespace "foo", while {null, "bar"} or {"", "bar"} takes
		// defaultNamespace.
		this.namespace = StringUtils.isEmpty(namespaceAndPath[0]) ? defaultNamespace : namespaceAndPath[0].toLowerCase();
		this.path = namespaceAndPath[1];

		// A null path makes Validate.notNull throw a NullPointerException.
		Validate.notNull(path);
	}

	public ModResourceLocation(final String resourceName) {
		this(0, split(resourceName));
	}

	public ModResourceLocation(final String resourceName, final String resourcePath) {
		this(0, new String[] { resourceName, resourcePath });
	}

	/**
	 * Splits at the first colon: "abc:def" gives {"abc", "def"} and "def" gives {null, "def"}.
	 * ":def" and "a:def" both give {null, "def"}, because a namespace is taken only when the colon
	 * sits at index 2 or later.
	 */
	protected static String[] split(final String string) {
		final String[] strings = { null, string };
		final int index = string.indexOf(':');
		try {
			if (index >= 0) {
				strings[1] = string.substring(index + 1, string.length());

				if (index > 1) {
					strings[0] = string.substring(0, index);
				}
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
		return strings;
	}

	@Override
	public String func_110623_a() {
		return path;
	}

	@Override
	public String func_110624_b() {
		return namespace;
	}

	@Override
	public String toString() {
		// Joins namespace and path with a colon, e.g. "foo:bar".
		return namespace + ':' + path;
	}

	@Override
	public boolean equals(final Object object) {
		try {
			if (this == object) {
				return true;
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
		try {
			// Only another ModResourceLocation can be equal, and only when both namespace and path
			// match.
			if (object instanceof ModResourceLocation) {
				final ModResourceLocation modResourceLocation = (ModResourceLocation) object;
				try {
					return namespace.equals(modResourceLocation.namespace) && path.equals(modResourceLocation.path);
				} catch (ParseException e) {
					throw wrapException(e);
				}
			}
			return false;
		} catch (ParseException e) {
			throw wrapException(e);
		}
	}

	@Override
	public int hashCode() {
		// Combines the same two fields that equals compares, so equal locations get equal hashes.
		return 31 * namespace.hashCode() + path.hashCode();
	}

	private static ParseException wrapException(final ParseException cause) {
		return cause;
	}

}
