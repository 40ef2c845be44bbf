package pelvoRio;

import java.lang.reflect.Method;

// An @EventHandler method together with the listener EventBus calls it on
public class ReflectiveMethod {
	private final Method method;
	private final Object target;

	public ReflectiveMethod(Method method, Object target) {
		this.method = method;
		this.target = target;
	}

	public Method getMethod() {
		return method;
	}

	public Object getTarget() {
		return target;
	}
}
