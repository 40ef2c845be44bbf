package pelvoRio;

// The name a member of the game has at run time, for reflection: the remapper's own maps, read back (RemapperHelper)
public class MappingHelper {
	public static String methodName(String name, Class clazz, Class[] parameterTypes) {
		return RemapperHelper.unmapMethodName(name, clazz.getName().replace('.', '/'));
	}

	public static String fieldName(Class clazz, String name) {
		return RemapperHelper.unmapFieldName(name, clazz.getName().replace('.', '/'));
	}
}
