package pelvoRio;

// The names ModuleConfig looks up by reflection (a class, a method, a Settings field) as the running build names them;
// this build keeps the names it is written with
public class NameMapper {
	public static String className(String className) {
		return className;
	}

	public static String methodName(String method, Class owner, Class[] params) {
		return method;
	}

	public static String fieldName(Class owner, String field) {
		return field;
	}
}
