package pelvoRio;

// The names ModuleConfig looks up by reflection (a class, a method, a Settings field) as the running build names them;
// this build keeps the names it is written with
public class NameMapper {
	public static String a(String className) {
		return className;
	}

	public static String b(String method, Class owner, Class[] params) {
		return method;
	}

	public static String c(Class owner, String field) {
		return field;
	}
}
