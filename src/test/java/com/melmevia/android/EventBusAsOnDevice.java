package com.melmevia.android;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The app's subscribers are mostly private inner classes (EventHandlers) with public @Subscribe
 * methods: ART lets EventBus call those, a JVM refuses it to another package. Before each test's
 * application is created, this gives the default EventBus a subscriber index that hands EventBus
 * the same methods its own lookup finds, made callable as on a device, and drops the previous
 * test's bus so no destroyed screen stays subscribed.
 */
public final class EventBusAsOnDevice implements TestEnvironmentLifecyclePlugin {

    private static final int IGNORED = Modifier.ABSTRACT | Modifier.STATIC | 0x40 | 0x1000;

    private static final SubscriberInfoIndex INDEX = type -> new SubscriberInfo() {
        @Override
        public Class<?> getSubscriberClass() {
            return type;
        }

        @Override
        public SubscriberMethod[] getSubscriberMethods() {
            List<SubscriberMethod> methods = new ArrayList<>();
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && (method.getModifiers() & Modifier.PUBLIC) != 0
                        && (method.getModifiers() & IGNORED) == 0 && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(new SubscriberMethod(method, method.getParameterTypes()[0], subscribe.threadMode(),
                            subscribe.priority(), subscribe.sticky()));
                }
            }
            return methods.toArray(new SubscriberMethod[0]);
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

    private static EventBusBuilder indexed;

    @Override
    public void onSetupApplicationState() {
        try {
            Field builder = EventBus.class.getDeclaredField("DEFAULT_BUILDER");
            builder.setAccessible(true);
            EventBusBuilder defaults = (EventBusBuilder) builder.get(null);
            if (indexed != defaults) {
                defaults.addIndex(INDEX);
                indexed = defaults;
            }
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        EventBus.clearCaches();
    }
}
