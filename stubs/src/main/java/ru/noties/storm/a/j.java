// Stand-in for Storm ORM's @Table (ru.noties.storm.a.j, a short name): the table name of an entity class.
package ru.noties.storm.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface j {
    String a();
}
