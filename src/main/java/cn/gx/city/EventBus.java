package cn.gx.city;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus (getDefault, register, unregister, post). It hands on to greenrobot's
 * default EventBus, which is installed here with an index that also finds the methods marked with
 * the app's own subscribe annotations (Subscribe, EventSubscribe, OnEvent), each on the thread
 * mode it asks for.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus(org.greenrobot.eventbus.EventBus.builder()
            .addIndex(new AliasIndex())
            .installDefaultEventBus());

    private final org.greenrobot.eventbus.EventBus bus;

    protected EventBus(org.greenrobot.eventbus.EventBus bus) {
        this.bus = bus;
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }

    /**
     * Reports, for a class that has methods marked with one of the app's annotations, those methods
     * and the ones marked with greenrobot's own Subscribe. Other classes are left to greenrobot's
     * reflection.
     */
    static class AliasIndex implements SubscriberInfoIndex {

        @Override
        public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
            List<SubscriberMethod> methods = new ArrayList<>();
            boolean aliased = false;
            for (Method method : subscriberClass.getDeclaredMethods()) {
                ThreadMode mode = threadMode(method);
                if (mode == null) {
                    continue;
                }
                org.greenrobot.eventbus.Subscribe real = method.getAnnotation(org.greenrobot.eventbus.Subscribe.class);
                aliased |= real == null;
                methods.add(new SubscriberMethod(method, method.getParameterTypes()[0], mode,
                        real == null ? 0 : real.priority(), real != null && real.sticky()));
            }
            if (!aliased) {
                return null;
            }
            SubscriberMethod[] array = methods.toArray(new SubscriberMethod[0]);
            return new SubscriberInfo() {
                @Override
                public Class<?> getSubscriberClass() {
                    return subscriberClass;
                }

                @Override
                public SubscriberMethod[] getSubscriberMethods() {
                    return array;
                }

                @Override
                public SubscriberInfo getSuperSubscriberInfo() {
                    return null;
                }

                @Override
                public boolean shouldCheckSuperclass() {
                    return true;
                }
            };
        }

        private static ThreadMode threadMode(Method method) {
            for (Annotation annotation : method.getDeclaredAnnotations()) {
                if (annotation instanceof Subscribe) {
                    return ((Subscribe) annotation).threadMode();
                } else if (annotation instanceof EventSubscribe) {
                    return ((EventSubscribe) annotation).threadMode();
                } else if (annotation instanceof OnEvent) {
                    return ((OnEvent) annotation).threadMode();
                } else if (annotation instanceof org.greenrobot.eventbus.Subscribe) {
                    return ((org.greenrobot.eventbus.Subscribe) annotation).threadMode();
                }
            }
            return null;
        }
    }
}
