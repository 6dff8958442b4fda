/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (version 1.0.0-alpha03 is not
 * served; later versions dropped the annotation). It marks the constructor a view model is built
 * with; the app's component (app/di) builds the view model itself, so nothing reads the mark.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
