// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
  final List<Method> listeners = new ArrayList<>();
  public void register(Class<?> type) {
    for (Method m : type.getDeclaredMethods())
      if (m.isAnnotationPresent(SubscribeEvent.class))
        listeners.add(m);
    listeners.sort(Comparator.comparing(m -> m.getAnnotation(SubscribeEvent.class).priority()));
  }
  public boolean post(Event event) {
    try {
      for (Method m : listeners)
        if (!event.isCanceled() && m.getParameterTypes()[0].isInstance(event))
          m.invoke(null, event);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e.getCause());
    }
    return event.isCanceled();
  }
}
