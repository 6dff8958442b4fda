package app.model;

import java.util.Map;

/**
 * Captures the generic type Map<Integer, ? extends String> for Gson, which reads it from this
 * subclass's superclass.
 */
public final class StringMapTypeToken extends com.google.gson.reflect.TypeToken<Map<Integer, ? extends String>> {
}
