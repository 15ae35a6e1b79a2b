/*
 * Helpers for host-call values. defaultValue gives the zero value for the numeric and boolean
 * wrapper and primitive types, and resolve unwraps one level and checks the type.
 */
package ad.util;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 值工具类
 */
public final class ValueUtils {

    /**
     * 获取指定类型的默认值.
     * @param clazz 类
     * @return 默认值
     */
    public static <T> T defaultValue(final Class<T> clazz) {
        if (clazz == Boolean.class || clazz == Boolean.TYPE) {
            return (T) Boolean.FALSE;
        }

        if (clazz == Integer.class || clazz == Integer.TYPE) {
            return (T) Integer.valueOf(0);
        }

        if (clazz == Long.class || clazz == Long.TYPE) {
            return (T) Long.valueOf(0L);
        }

        if (clazz == Float.class || clazz == Float.TYPE) {
            return (T) Float.valueOf(0f);
        }

        if (clazz == Double.class || clazz == Double.TYPE) {
            return (T) Double.valueOf(0d);
        }

        // Any other class, for example String, gets null.
        return null;
    }

    public static <T> T resolve(Object raw, Class<T> clazz, T defaultValue) {
        // A ValueGetter is unwrapped first. A Supplier is unwrapped only when it is neither a
        // Function nor a ValueSet. Unwrapping happens once, not repeatedly.
        if (raw instanceof ValueSet.ValueGetter) {
            raw = ((ValueSet.ValueGetter) raw).get();
        } else if (!(raw instanceof Function) && (raw instanceof Supplier) && !(raw instanceof ValueSet)) {
            raw = ((Supplier) raw).get();
        }

        // A null raw, or one of another type, gives defaultValue. For example, raw Integer 3 with
        // clazz String returns defaultValue.
        return clazz.isInstance(raw) ? (T) raw : defaultValue;
    }
}
