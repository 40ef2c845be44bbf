package pelvoRio;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventBus {
	private static HashMap<Class<? super Event>, ArrayList<ReflectiveMethod>> listenersByType=new HashMap<Class<? super Event>, ArrayList<ReflectiveMethod>>();
	private static ArrayList<Object> registered=new ArrayList<Object>();
	public static void register(Object listener) {
		if(registered.contains(listener))return;
		registered.add(listener);
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				Class<?>[] types = method.getParameterTypes();
				if(types.length==1 && types[0].getSuperclass()==Event.class) {
					if(!listenersByType.containsKey(types[0]))
						listenersByType.put((Class<? super Event>) types[0], new ArrayList<>());
					List<ReflectiveMethod> list = listenersByType.get(types[0]);
					list.add(new ReflectiveMethod(method, listener));
				}
			}
		}
	}
	public static boolean isRegistered(Object listener) {
		return registered.contains(listener);
	}
	public static void unregister(Object listener) {
		if(!registered.contains(listener))return;
		registered.remove(listener);
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				Class<?>[] types = method.getParameterTypes();
				if(types.length==1 && types[0].getSuperclass()==Event.class) {
					if(!listenersByType.containsKey(types[0]))return;
					ArrayList<ReflectiveMethod> toRemove=new ArrayList<>();
					List<ReflectiveMethod> list = listenersByType.get(types[0]);
					for(ReflectiveMethod ref : list) {
						if(ref.getTarget()==listener)
							toRemove.add(ref);
					}
					for(ReflectiveMethod ref : toRemove)
						list.remove(ref);
				}
			}
		}
	}
	public static void post(Event element) {
		if(!listenersByType.containsKey(element.getClass()))return;
		for(ReflectiveMethod listener : listenersByType.get(element.getClass())) {
			try {
				listener.getMethod().invoke(listener.getTarget(), element);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
