/*
 * Finds the Unsafe singleton by reflection and can run as a privileged action.
 */
package app.proto.messages;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public final static Unsafe getUnsafe() throws IllegalAccessException {
        // Each declared field is made accessible and read statically; the first value that is an
        // Unsafe is returned, and null is returned if none matches.
        for(Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            final Object object = field.get(null);
            if(Unsafe.class.isInstance(object))
                return Unsafe.class.cast(object);
        }
        return null;
    }

    /**
     * Delegates to getUnsafe so the lookup can be passed around as a PrivilegedExceptionAction.
     */
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
