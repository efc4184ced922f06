// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): delivers posted events to the
// @Subscriber methods of registered objects, matching the tag and the parameter type.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    /** The tag of posts and subscribers that name none. */
    static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Target> targets = new CopyOnWriteArrayList<Target>();
    private Handler mainHandler;
    private ExecutorService worker;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Finds the @Subscriber methods of the object's class and its superclasses. A method
     * overridden in a subclass is called through the override, once, even when only the
     * superclass declaration carries the annotation.
     */
    public void register(Object subscriber) {
        for (Target t : targets) {
            if (t.subscriber == subscriber) return;
        }
        Set<String> seen = new HashSet<String>();
        // the platform's and the support library's classes declare no subscribers
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || m.isBridge() || m.getParameterTypes().length != 1) continue;
                String key = m.getName() + "(" + m.getParameterTypes()[0].getName() + ")";
                if (Modifier.isPrivate(m.getModifiers())) key = c.getName() + "#" + key;
                if (!seen.add(key)) continue;
                m.setAccessible(true);
                Class<?> type = m.getParameterTypes()[0];
                if (type.isPrimitive()) type = MethodType.methodType(type).wrap().returnType();
                targets.add(new Target(subscriber, m, type, s.tag(), s.mode()));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Target t : targets) {
            if (t.subscriber == subscriber) targets.remove(t);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /** A null tag counts as the default tag. */
    public void post(final Object event, String tag) {
        if (tag == null) tag = DEFAULT_TAG;
        for (final Target t : targets) {
            if (!t.tag.equals(tag) || !t.type.isInstance(event)) continue;
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    // an object unregistered before a queued delivery runs gets nothing
                    if (targets.contains(t)) t.invoke(event);
                }
            };
            switch (t.mode) {
                case POST:
                    call.run();
                    break;
                case ASYNC:
                    worker().execute(call);
                    break;
                default:
                    if (Looper.myLooper() == Looper.getMainLooper()) call.run();
                    else mainHandler().post(call);
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private synchronized ExecutorService worker() {
        if (worker == null) {
            worker = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "EventBus-async");
                thread.setDaemon(true);
                return thread;
            });
        }
        return worker;
    }

    private static final class Target {
        final Object subscriber;
        final Method method;
        final Class<?> type;
        final String tag;
        final ThreadMode mode;

        Target(Object subscriber, Method method, Class<?> type, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.type = type;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
