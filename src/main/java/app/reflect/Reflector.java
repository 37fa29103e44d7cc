/*
 * Wraps either a class or an object and calls its methods by name through reflection. call first
 * asks findMethod for a method with the given parameter types. findMethod tries public methods
 * including inherited ones, then declared methods up the superclass chain, then a public method
 * with compatible parameters. If that fails, findSimilarMethod scans public and declared methods
 * with matchesSignature. invokeMethod opens non-public access, runs the method and wraps the
 * result in a new Reflector, so calls can be chained; failures surface as ReflectException.
 */
package app.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class Reflector {

    /**
     * Placed in a parameter-type array, this class makes matchesSignature accept any type at that
     * position.
     */
    public static final class NullMarker {

    }


    /**
     * Either the Class itself, for static calls, or the instance whose methods run; it is passed
     * unchanged to Method.invoke.
     */
    public final Object target;
    /**
     * True only when built through the Class constructor; it decides how getTargetClass resolves
     * the lookup type.
     */
    public final boolean isClassTarget;


    /**
     * 如果对象是类型，那么将调用静态方法和字段.
     */
    public Reflector(@NonNull Class<?> clazz) {
        this.target = clazz;
        this.isClassTarget = true;
    }

    // 如果不是类型，那么它将被处理为实例静态方法和字段.
    public Reflector(@NonNull Object obj) {
        this.target = obj;
        this.isClassTarget = false;
    }

    @NonNull
    public final Class<?> getTargetClass() {
        // A class target is its own lookup type, while an instance target uses its runtime class,
        // so methods declared by subclasses are found.
        if (isClassTarget) {
            return (Class<?>) target;
        } else {
            return target.getClass();
        }
    }

    /**
     * 进行反射调用方法.
     * 
     * @param methodName 被调用的方法名.
     * @return 反射结果
     * @throws ReflectException 反射调用过程中出现的异常.
     */
    @NonNull
    public Reflector call(@NonNull String methodName) {
        return call(methodName, null);
    }

    /**
     * 进行反射调用方法.
     * 
     * @param methodName 被调用方法名.
     * @param cls        参数类型.
     * @param arg        参数.
     * @return 反射结果.
     * @throws ReflectException 反射调用过程中出现的异常.
     */
    @NonNull
    public Reflector call(@NonNull String methodName, Class<?>[] cls, Object... arg) throws ReflectException {
        try {
            // Exact lookup runs first and the looser compatible-type search runs on its failure;
            // only when both fail is the second exception wrapped in ReflectException.
            Method method = findMethod(methodName, cls);
            return invokeMethod(method, target, arg);
        } catch (NoSuchMethodException e) {
            try {
                Method method = findSimilarMethod(methodName, cls);
                return invokeMethod(method, target, arg);
            } catch (NoSuchMethodException e1) {
                throw new ReflectException(e1);
            }
        }
    }


    /**
     * 查找需要调用的方法.
     *
     * @param methodName 方法名称.
     * @return 反射方法.
     * @throws NoSuchMethodException 如果找不到指定方法.
     */
    @NonNull
    public final Method findMethod(@NonNull String methodName, @NonNull Class<?>... cls) throws NoSuchMethodException {
        Class<?> type = getTargetClass();
        try {
            // getMethod sees only public members, inherited ones included; when it fails, declared
            // lookup also reaches private and protected methods, walking superclasses until
            // getSuperclass returns null.
            return type.getMethod(methodName, cls);
        } catch (NoSuchMethodException e) {
            do {
                try {
                    return type.getDeclaredMethod(methodName, cls);
                } catch (NoSuchMethodException ex) {
                    ex.printStackTrace();
                }
                type = type.getSuperclass();
            } while (type != null);
        }
        // Last resort: the first public method with the same name and parameter count whose
        // parameter types are compatible.
        Method[] methods = getTargetClass().getMethods();
        for (Method method : methods) {
            if (methodName.equals(method.getName())) {
                Class<?>[] params = method.getParameterTypes();
                // A name match alone is not enough: the parameter count must equal cls.length and
                // each parameter must accept the requested type after primitive wrapping.
                if (params != null && params.length == cls.length && matchesSignature(method, methodName, cls)) {
                    return method;
                }
            }
        }
        throw new NoSuchMethodException();
    }

    @NonNull
    public final Method findSimilarMethod(@NonNull String name, @NonNull Class<?>[] types) throws NoSuchMethodException {
        Class<?> type = getTargetClass();
        // Public methods are scanned before declared ones and the first match is returned, so a
        // public match is taken ahead of a non-public overload.
        for (Method method : type.getMethods()) {
            if (matchesSignature(method, name, types)) {
                return method;
            }
        }
        // Declared methods of each class from the target upward cover the non-public members that
        // getMethods leaves out.
        do {
            for (Method method : type.getDeclaredMethods()) {
                if (matchesSignature(method, name, types)) {
                    return method;
                }
            }
            type = type.getSuperclass();
        } while (type != null);
        throw new NoSuchMethodException("No similar method " + name + " with params " + Arrays.toString(types) +
                " could be found on type " + getTargetClass() + ".");
    }

    public static boolean matchesSignature(@NonNull Method method, @NonNull String name, @NonNull Class<?>[] types) {
        if (!method.getName().equals(name)) return false;
        final Class<?>[] methodParameterTypes = method.getParameterTypes();
        // Counts must match exactly; a varargs method is compared by its single array parameter,
        // not by spread arguments.
        if (methodParameterTypes.length != types.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == NullMarker.class)
                continue;
            // Both sides are wrapped so int and Integer compare equal: foo(int, Object) checked
            // with {Integer.class, String.class} matches, and {NullMarker.class, String.class}
            // skips the first slot and matches too; widening is not applied, so a long parameter
            // rejects Integer.class.
            final Class<?> methodParameterType = wrapPrimitive(methodParameterTypes[i]);
            final Class<?> parameterType = wrapPrimitive(types[i]);
            if (!methodParameterType.isAssignableFrom(parameterType))
                return false;
        }
        return true;
    }

    public static Class<?> wrapPrimitive(Class<?> clazz) {
        // Null comes back as null, reference types come back unchanged, and void maps to Void.
        if (clazz == null) {
            return null;
        } else if (clazz.isPrimitive()) {
            if (boolean.class == clazz) {
                return Boolean.class;
            } else if (int.class == clazz) {
                return Integer.class;
            } else if (long.class == clazz) {
                return Long.class;
            } else if (short.class == clazz) {
                return Short.class;
            } else if (byte.class == clazz) {
                return Byte.class;
            } else if (double.class == clazz) {
                return Double.class;
            } else if (float.class == clazz) {
                return Float.class;
            } else if (char.class == clazz) {
                return Character.class;
            } else if (void.class == clazz) {
                return Void.class;
            }
        }
        return clazz;
    }

    /**
     * 调用一个方法.
     *
     * @return 调用结果;
     * @throws ReflectException 调用时出现的异常.
     */
    @NonNull
    public static Reflector invokeMethod(@Nullable Method method, @NonNull Object target, @Nullable Object... args) throws ReflectException {
        try {
            if (method != null) {
                int modifiers = method.getModifiers();
                // Access is opened when either the method or its declaring class is not public, so
                // a public method of a non-public class is opened too.
                if ((!Modifier.isPublic(modifiers) || !Modifier.isPublic(method.getDeclaringClass().getModifiers()))
                        && !method.isAccessible()) {
                    method.setAccessible(true);
                }
            }
            // For void methods the chain keeps the same target: a static call on a Class stays a
            // class target, while anything else becomes an instance wrapper, including an instance
            // method called on a Class object.
            if (method.getReturnType() == void.class) {
                method.invoke(target, args);
                return (target instanceof Class && Modifier.isStatic(method.getModifiers()))
                        ? new Reflector((Class<?>) target) : new Reflector(target);
            } else {
                Object result = method.invoke(target, args);
                // A returned value becomes the next target, always as an instance wrapper because
                // result is typed Object.
                return new Reflector(result);
            }
        } catch (Exception e) {
            // Every Exception, including an InvocationTargetException carrying the method's own
            // exception, is rethrown unchecked.
            throw new ReflectException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their targets are equal, whatever isClassTarget holds.
        return (obj instanceof Reflector) && target.equals(((Reflector) obj).target);
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return target.toString();
    }


}
