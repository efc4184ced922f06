// Stand-in for Storm ORM's @Default (ru.noties.storm.a.d, a short name): the column's SQL default value.
package ru.noties.storm.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface d {
    String a();
}
